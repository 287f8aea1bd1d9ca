/*
 * Pairs a phone and confirmation code with Int country and String channel ids.
 */
package com.dradatro.baregistermodule.domain.request

data class URValidateConfirmationCode(
    val numeroTelefono: String,
    val idPais: Int,
    val codigoConfirmacion: String,
    val idCanal: String
)
