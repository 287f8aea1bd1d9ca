/*
 * Immutable holder for the six values that make up a token validation request.
 */
package com.dradatro.baupdatetokenmodule.data.request

data class UTKValidateTokenRequest (
    val idCanal: Int,
    val idUnico: String,
    val idClienteUnico: String,
    val numeroTelefono: String,
    val matricula: String,
    val firmaDigital: String,
)
