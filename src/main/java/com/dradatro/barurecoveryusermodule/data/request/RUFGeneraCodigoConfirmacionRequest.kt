/*
 * Immutable request payload with nine required fields: name parts, correo, numeroTelefono,
 * codigoConfirmacion, tokenP, and channel and country ids.
 */
package com.dradatro.barurecoveryusermodule.data.request

data class RUFGeneraCodigoConfirmacionRequest(
    val apellidoMaterno: String,
    val apellidoPaterno: String,
    val codigoConfirmacion: String,
    val correo: String,
    val idCanal: Int,
    val idPais: Int,
    val nombre: String,
    val numeroTelefono: String,
    val tokenP: String,

    )
