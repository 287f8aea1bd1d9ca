/*
 * Collects a person's names, email, phone, channel, country and consumption type, all as Strings,
 * into one immutable value.
 */
package com.dradatro.bagiftcardsmodule.model.data.request

/**
 * No parameter has a default, so callers must supply all nine.
 */
data class BAGCRequestGetCode(
    val apMaterno: String,
    val apPaterno: String,
    val email: String,
    val idCanal: String,
    val idPais: String,
    val nombre: String,
    val numeroTelefono: String,
    val segundoNombre: String,
    val tipoConsumo: String,
)
