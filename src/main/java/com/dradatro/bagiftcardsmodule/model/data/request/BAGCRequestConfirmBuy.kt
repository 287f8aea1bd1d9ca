/*
 * Bundles the confirmation code, session, amount, commission, operator, device, network and
 * location details of one purchase into a single immutable value.
 */
package com.dradatro.bagiftcardsmodule.model.data.request

/**
 * Every field is a String, including the channel and country ids that BAGCRequestCards holds as
 * Int; only tokenP has a default, so it alone may be omitted.
 */
data class BAGCRequestConfirmBuy(
    val codigoConfirmacion: String,
    val codigoSesion: String,
    val comision: String,
    val equipo: String,
    val dominio: String,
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
    val correoOpcional: String,
    val tokenP: String = ""
)
