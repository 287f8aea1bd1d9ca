/*
 * Immutable value holder with the CreateTokenRequest fields except device type and device id.
 */
package com.dradatro.batokenmodule.data.request

data class TokenValidationRequest(
    val idCanal: Int,
    val idUnico: String,
    val idClienteUnico: String,
    val numeroTelefono: String,
    val matricula: String,
    val firmaDigital: String
)
