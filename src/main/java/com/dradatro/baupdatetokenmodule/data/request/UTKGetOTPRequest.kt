/*
 * Immutable holder for a phone number, three Int codes and six non-null name, matricula and email
 * strings.
 */
package com.dradatro.baupdatetokenmodule.data.request

data class UTKGetOTPRequest(
    val numeroTelefono: String,
    val idPais: Int,
    val idCanal: Int,
    val tipoConsumo: Int,
    val nombre: String,
    val segundoNombre: String,
    val apPaterno: String,
    val apMaterno: String,
    val matricula: String,
    val email: String,
)
