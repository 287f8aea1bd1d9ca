/*
 * Immutable value holder for a channel id, idUnico, idClienteUnico, phone number and matricula,
 * without firmaDigital.
 */
package com.dradatro.batokenmodule.data.request

data class CancelTokenRequest(
    val idCanal: Int,
    val idUnico: String,
    val idClienteUnico: String,
    val numeroTelefono: String,
    val matricula: String
)
