/*
 * Groups names, email, country and channel ids, phone, contrasenia, matricula and folio into one
 * request value.
 */
package com.dradatro.barecoveryaccountmodule.data.requests

/**
 * All fields are non-null, so every value must be supplied at construction.
 */
data class RAFRecuperaCuenta(
    val nombre : String,
    val segundoNombre : String,
    val apellidoPaterno : String,
    val apellidoMaterno : String,
    val email : String,
    val idPais : Int,
    val idCanal : Int,
    val numeroTelefono : String,
    val contrasenia: String,
    val matricula : String,
    val folio: String
)
