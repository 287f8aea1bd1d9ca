/*
 * Carries the payment-order data that the model's validatePaymentOrder flow returns, with every
 * field, including amount, date and attempt count, typed as String.
 */
package com.dradatro.bacheckout.ui.main.data

/**
 * With no SerializedName annotations, Gson maps JSON keys to these property names exactly, as with
 * uId and statusMTCN.
 */
data class BACPaymentOrderResponse(
    val agenteDispersion: String,
    val apMaternoRemitente: String,
    val apPaternoRemitente: String,
    val clienteId: String,
    val conceptoCaja: String,
    val fechaEnvio: String,
    val folioIdentificacion: String,
    val idDispersion: String,
    val idProgramaGob: String,
    val matricula: String,
    val montoEnvio: String,
    val mtcn: String,
    val nombrePaisOrigen: String,
    val nombreRemitente: String,
    val numeroIntentos: String,
    val periodo: String,
    val remitenteId: String,
    val statusMTCN: String,
    val subsidiariaDispersion: String,
    val tipoIdentificacion: String,
    val topCaja: String,
    val uId: String
)
