/*
 * Pairs the fechaNacimiento and usuario strings into one immutable request payload.
 */
package com.dradatro.bacreatepassword.data.request

data class ValidateUserRequest(
    val fechaNacimiento: String,
    val usuario: String,
)
