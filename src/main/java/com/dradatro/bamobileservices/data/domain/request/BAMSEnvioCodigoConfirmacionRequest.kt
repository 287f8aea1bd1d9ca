/*
 * Immutable data class of nine required String fields, with value equality and copy generated by
 * Kotlin.
 */
package com.dradatro.bamobileservices.data.domain.request

data class BAMSEnvioCodigoConfirmacionRequest(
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
