/*
 * Bundles phone number, country, channel, tipoConsumo and personal details into one request value.
 */
package com.dradatro.barecoveryaccountmodule.data.requests

/**
 * Country and channel ids are strings here, unlike the Int ids in RAFRecuperaCuenta.
 */
data class RAFGeneraCodigoConfirmacionRequest(
    val numeroTelefono: String,
    val idPais : String,
    val idCanal : String,
    val tipoConsumo : Int,
    val nombre: String,
    val segundoNombre: String,
    val apPaterno: String,
    val apMaterno: String,
    val matricula: String,
    val email : String
)
