/*
 * Immutable data class of eleven read-only properties, all String except the Int idCanal and
 * idPais.
 */
package com.dradatro.bamovementsmodule.models.data

/**
 * The amount, date and time are kept as plain text, with no format checks.
 */
data class DoClarification(
    val codigoSesion: String,
    val concepto: String,
    val descripcion: String,
    val idCanal: Int,
    val idPais: Int,
    val numeroCajero: String,
    val numeroTelefono: String,
    val fechaOperacion: String,
    val horaEnvio: String,
    val montoOperacion: String,
    val numeroOperacion: String
)
