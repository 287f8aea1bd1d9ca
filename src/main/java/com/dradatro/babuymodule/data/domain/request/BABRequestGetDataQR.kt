/*
 * Holds the country, channel, session, phone and QR code used to fetch a QR code's data.
 */
package com.dradatro.babuymodule.data.domain.request

class BABRequestGetDataQR(
        var idPais: String,
        var idCanal: String,
        var codigoSesion: String,
        var numeroTelefono: String,
        var codigoQR: String
)
