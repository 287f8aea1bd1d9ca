/*
 * Carries five string values: session code, channel, country, phone number and matricula.
 */
package com.dradatro.bamobileservices.data.domain.request

data class BaseRequest(
    val codigoSesion: String,
    val idCanal: String,
    val idPais: String,
    val numeroTelefono: String,
    val matricula: String
)
