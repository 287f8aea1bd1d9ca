/*
 * Holds one contrasenia string as an immutable request payload.
 */
package com.dradatro.bacreatepassword.data.request

data class CipherPasswordRequest (
    val contrasenia: String
)
