/*
 * Holds the single password string returned as a cipher response.
 */
package com.dradatro.bacreatepassword.data.response

data class RPFCipherPasswordResponse(
    val contrasenia: String
)
