/*
 * Groups a session code, channel id, country id and phone number into one immutable value.
 */
package com.dradatro.bagiftcardsmodule.model.data.request

data class BAGCRequestCards(
    val codigoSesion: String,
    val idCanal: Int,
    val idPais: Int,
    val numeroTelefono: String
)
