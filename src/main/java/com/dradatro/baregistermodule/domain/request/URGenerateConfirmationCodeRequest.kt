/*
 * Immutable request carrying phone, String country and channel ids, an integer tipoConsumo, names
 * and email.
 */
package com.dradatro.baregistermodule.domain.request

data class URGenerateConfirmationCodeRequest(
    val numeroTelefono: String,
    val idPais: String,
    val idCanal: String,
    val tipoConsumo: Int,
    val nombre: String,
    val segundoNombre: String,
    val apPaterno: String,
    val apMaterno: String,
    val email: String
)
