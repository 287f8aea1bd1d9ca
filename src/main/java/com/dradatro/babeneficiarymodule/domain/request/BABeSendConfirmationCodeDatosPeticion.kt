/*
 * Carries nine required, immutable strings for a send-confirmation-code request, with generated
 * equality, copy and text form.
 */
package com.dradatro.babeneficiarymodule.domain.request

data class BABeSendConfirmationCodeDatosPeticion(
    val apMaterno: String,
    val apPaterno: String,
    val email: String,
    val idCanal: String,
    val idPais: String,
    val nombre: String,
    val numeroTelefono: String,
    val segundoNombre: String,
    val tipoConsumo: String
)
