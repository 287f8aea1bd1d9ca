/*
 * Holds fechaNacimiento and usuario as plain strings; nothing here checks their format.
 */
package com.dradatro.bacreatepassword.data.request

data class RPFValidateUserRequest (
    val fechaNacimiento: String,
    val usuario: String
)
