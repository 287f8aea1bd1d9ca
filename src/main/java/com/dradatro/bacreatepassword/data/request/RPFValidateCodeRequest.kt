/*
 * Pairs a codigo string with a phone number and integer channel and country ids.
 */
package com.dradatro.bacreatepassword.data.request

data class RPFValidateCodeRequest (
    val codigo: String,
    val numeroTelefono: String,
    val idCanal: Int,
    val idPais: Int
)
