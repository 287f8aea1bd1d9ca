/*
 * Holds the session, password, agent, channel, country, phone, subsidiary and coordinates used to
 * generate a reference; as a data class, its equality compares every field.
 */
package com.dradatro.babuymodule.data.domain.request

data class BABRequestGenerateReference(
        var codigoSesion: String,
        var contrasenia: String,
        var idAgente: String,
        var idCanal: String,
        var idPais: String,
        var numeroTelefono: String,
        var subsidiaria: String,
        var latitud: String,
        var longitud: String
)
