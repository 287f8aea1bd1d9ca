/*
 * Has the same eight fields in the same order as CreateTokenRequest, but it is a distinct type, so
 * their instances never compare equal.
 */
package com.dradatro.batokenmodule.data.request

data class ReactivateTokenRequest(
    val idCanal: Int,
    val idTipoDispositivo: Int,
    val idDispositivo: String,
    val idUnico: String,
    val idClienteUnico: String,
    val numeroTelefono: String,
    val matricula: String,
    val firmaDigital: String
)
