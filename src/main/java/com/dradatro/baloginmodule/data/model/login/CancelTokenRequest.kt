/*
 * Immutable request value; the data class supplies equals, hashCode and copy.
 */
package com.dradatro.baloginmodule.data.model.login

data class CancelTokenRequest(
    val idCanal: Int,
    val idUnico: String,
    val idClienteUnico: String,
    val numeroTelefono: String,
    val matricula: String
)
