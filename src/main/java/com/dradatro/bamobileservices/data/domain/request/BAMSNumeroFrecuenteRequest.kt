package com.dradatro.bamobileservices.data.domain.request

/**
 * Represents the request body for a frequent number
 *
 * @property aliasFrecuente Frequent number alias
 * @property codigoSesion Session code
 * @property idPais Country ID
 * @property matricula Registration number
 * @property numeroTelefono Phone number
 * @property idCanal Channel ID
 * @property numeroFrecuente Frequent phone number
 */
data class BAMSNumeroFrecuenteRequest (
    var idCanal: String,
    var aliasFrecuente: String,
    var codigoSesion: String,
    var idPais: String,
    var matricula: String,
    var numeroTelefono: String,
    var numeroFrecuente: String,
)
