/*
 * Wraps a single contrasenia string; data class equality compares only that value.
 */
package com.dradatro.bacreatepassword.data.request

data class RPFCipherPasswordRequest(
    val contrasenia: String
)
