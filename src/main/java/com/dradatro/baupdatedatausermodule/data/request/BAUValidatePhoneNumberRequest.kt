/*
 * Immutable value holder that bundles the country and channel ids with the name fields, email,
 * numeroTelefono and matricula; every field except tipoConsumo must be supplied.
 */
package com.dradatro.baupdatedatausermodule.data.request

/**
 * tipoConsumo defaults to 0, so callers can leave it out, and data-class equality compares all ten
 * fields.
 */
data class BAUValidatePhoneNumberRequest(
    val idPais: Int,
    val idCanal: Int,
    val tipoConsumo : Int = 0,
    val nombre: String,
    val segundoNombre: String,
    val apPaterno: String,
    val apMaterno: String,
    val email:String,
    val numeroTelefono: String,
    val matricula: String,
)
