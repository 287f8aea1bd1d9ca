/*
 * Carries the icu value, phone number and email returned when a user is validated.
 */
package com.dradatro.bacreatepassword.data.response

data class RPFValidateUserResponse(
    val icu: String,
    val numeroTelefono: String,
    val correo: String
)
