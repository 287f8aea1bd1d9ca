/*
 * Request data for the contracts fragment; only session, channel, notification id, country and
 * phone must be passed.
 */
package com.dradatro.bienestarazteca.data.domain.request.fragmentcontracts

/**
 * contrato, solicitudApertura and solicitudHistorialCrediticio default to 1, and tipoNotificacion
 * defaults to the string "2".
 */
data class BAContractsRequest(
    var codigoSesion: String,
    var contrato: Int = 1,
    var idCanal: String,
    var idNotificacion: Int,
    var idPais: String,
    var numeroTelefono: String,
    var solicitudApertura: Int = 1,
    var solicitudHistorialCrediticio: Int = 1,
    var tipoNotificacion: String = "2",
    var latitud: String = "-99.0369562",
    var longitud: String  = "-99.0369562",
)
