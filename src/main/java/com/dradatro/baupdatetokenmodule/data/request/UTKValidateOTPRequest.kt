/*
 * Immutable holder pairing a phone number and matricula with codigoConfirmacion, plus three Int
 * ids.
 */
package com.dradatro.baupdatetokenmodule.data.request

data class UTKValidateOTPRequest(
    val numeroTelefono: String,
    val idPais: Int,
    val idCanal: Int,
    val tipoConsumo: Int,
    val matricula: String,
    val codigoConfirmacion: String,
)
