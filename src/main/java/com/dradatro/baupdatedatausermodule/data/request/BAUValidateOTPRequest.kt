package com.dradatro.baupdatedatausermodule.data.request

/**
 * description:
 * Request model for OTP validation.
 * */
data class BAUValidateOTPRequest(
    val idCanal: Int,
    val idPais: Int,
    val matricula: String,
    val codigoConfirmacion: String,
    val numeroTelefono: String
)
