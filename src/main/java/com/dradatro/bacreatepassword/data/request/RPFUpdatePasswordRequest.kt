/*
 * Bundles channel, country, contrasenia, icu and phone; tokenP alone stays reassignable after
 * construction.
 */
package com.dradatro.bacreatepassword.data.request

data class RPFUpdatePasswordRequest(
    val idCanal: Int,
    val idPais: Int,
    val contrasenia: String,
    val icu:String,
    val numeroTelefono:String,
    var tokenP:String
)
