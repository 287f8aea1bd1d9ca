/*
 * Immutable value bundling names, email, phone, password, country and channel ids, and two
 * identifier strings.
 */
package com.dradatro.baregistermodule.domain.request

data class RAFRecuperaCuenta(
    val nombre: String,
    val segundoNombre: String,
    val apellidoPaterno: String,
    val apellidoMaterno: String,
    val email: String,
    val idPais: Int,
    val idCanal: Int,
    val numeroTelefono: String,
    val contrasenia: String,
    val matricula: String,
    val folio: String
)
