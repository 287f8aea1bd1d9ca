package com.dradatro.bamobileservices.data.domain.request

/**
 * @param codigoSesion codigo de sesion.
 * @param idCanal canal.
 * @param idPais codigo de pais.
 * @param numeroTelefono numero telefonico.
 */
data class BAMSConsultaOperadoresRequest(
    val codigoSesion: String,
    val idCanal: String,
    val idPais: String,
    val numeroTelefono: String
)
