/*
 * Immutable value holder for a session code, channel id, country id and phone number.
 */
package com.dradatro.batokenmodule.data.request

data class CloseSessionRequest(
    val codigoSesion: String,
    val idCanal: Int,
    val idPais: String,
    val numeroTelefono: String
)
