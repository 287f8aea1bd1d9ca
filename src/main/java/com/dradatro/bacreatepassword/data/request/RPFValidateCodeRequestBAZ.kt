/*
 * Pairs codigoConfirmacion with matricula, phone, channel and country, unlike
 * RPFValidateCodeRequest, which has no matricula.
 */
package com.dradatro.bacreatepassword.data.request

data class RPFValidateCodeRequestBAZ(
    val idCanal: Int,
    val idPais:Int,
    val matricula: String,
    val codigoConfirmacion: String,
    val numeroTelefono: String
)
