package com.dradatro.bamobileservices.data.domain.request

/**
 * Represents the request body for registering a recharge
 *
 * @property codigoConfirmacion Confirmation code
 * @property codigoSesion Session code
 * @property comision Commission amount
 * @property equipo Device information
 * @property dominio Domain information
 * @property formatoTelefonoRecarga Phone recharge format
 * @property idCanal Channel ID
 * @property idOperador Operator ID
 * @property idPais Country ID
 * @property ip IP address
 * @property latitud Latitude
 * @property longitud Longitude
 * @property mac MAC address
 * @property monto Recharge amount
 * @property nombreOperador Operator name
 * @property numeroTelefono Phone number
 * @property numeroTelefonoRecarga Phone recharge number
 * @property tokenP Token P
 */
data class BAMSRegistraRecargaRequest(
    val codigoConfirmacion: String,
    val codigoSesion: String,
    val comision: String,
    val equipo: String,
    val dominio: String,
    val formatoTelefonoRecarga: String,
    val idCanal: String,
    val idOperador: String,
    val idPais: String,
    val ip: String,
    val latitud: String,
    val longitud: String,
    val mac: String,
    val monto: String,
    val nombreOperador: String,
    val numeroTelefono: String,
    val numeroTelefonoRecarga: String,
    val tokenP: String = ""
)
