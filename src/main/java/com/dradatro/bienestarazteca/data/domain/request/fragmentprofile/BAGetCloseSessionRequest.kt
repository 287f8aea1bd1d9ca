/*
 * Plain body carrying session, channel, country and phone for closing a session.
 */
package com.dradatro.bienestarazteca.data.domain.request.fragmentprofile

data class BAGetCloseSessionRequest(
    val codigoSesion: String,
    val idCanal: Int,
    val idPais: String,
    val numeroTelefono: String
)
