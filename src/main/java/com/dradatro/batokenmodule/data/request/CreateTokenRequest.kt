/*
 * Immutable value holder for eight values: channel, device type, device id, idUnico,
 * idClienteUnico, phone number, matricula and firmaDigital.
 */
package com.dradatro.batokenmodule.data.request

data class CreateTokenRequest(
    val idCanal:Int,
    val idTipoDispositivo:Int,
    val idDispositivo:String,
    val idUnico:String,
    val idClienteUnico:String,
    val numeroTelefono:String,
    val matricula:String,
    val firmaDigital:String
)
