/*
 * Immutable request value with CancelTokenRequest's fields plus idTipoDispositivo and
 * idDispositivo, compared field by field.
 */
package com.dradatro.baloginmodule.data.model.login

data class HasTokenRequest(
    val idCanal: Int,
    val idTipoDispositivo: Int,
    val idDispositivo: String,
    val idUnico: String,
    val idClienteUnico: String,
    val numeroTelefono: String,
    val matricula: String
)
