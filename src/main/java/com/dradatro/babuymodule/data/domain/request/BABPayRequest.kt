/*
 * Carries everything a payment needs: session, phone, scanned QR code, password, agent, subsidiary
 * and location.
 */
package com.dradatro.babuymodule.data.domain.request

class BABPayRequest(
        var idPais: String,
        var idCanal: String,
        var codigoSesion: String,
        var numeroTelefono: String,
        var codigoQR: String,
        var contrasenia: String,
        var idAgente: String,
        var subsidiaria: String,
        var latitud: String,
        var longitud: String,
        var tokenP: String = ""
)
