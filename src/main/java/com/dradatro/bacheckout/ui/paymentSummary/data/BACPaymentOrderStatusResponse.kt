/*
 * Payment-order status fields, all held as Strings as returned.
 */
package com.dradatro.bacheckout.ui.paymentSummary.data

data class BACPaymentOrderStatusResponse(
    val comision: String,
    val folioPDD: String,
    val iva: String,
    val legales: String,
    val montoCobro: String,
    val remitente: String
)
