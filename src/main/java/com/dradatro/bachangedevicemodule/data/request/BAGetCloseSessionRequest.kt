/*
 * Carries the session code, channel, country and phone number needed to close a session.
 */
package com.dradatro.bachangedevicemodule.data.request

data class BAGetCloseSessionRequest(
    val codigoSesion: String,
    val idCanal: Int,
    val idPais: String,
    val numeroTelefono: String
)
