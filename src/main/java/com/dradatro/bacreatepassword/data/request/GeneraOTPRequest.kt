/*
 * Holds country and channel ids, names, email, phone number and matricula as one request value.
 */
package com.dradatro.bacreatepassword.data.request

data class GeneraOTPRequest(
    val idPais: Int,
    val idCanal: Int,
    val tipoConsumo: Int = 0,
    val nombre: String,
    val segundoNombre: String,
    val apPaterno: String,
    val apMaterno: String,
    val email: String,
    val numeroTelefono: String,
    val matricula:String
    )
