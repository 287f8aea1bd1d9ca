/*
 * Holds channel, country, enrollment and phone values, all as Strings, with no renaming
 * annotations.
 */
package com.dradatro.batutordata.data.domain.request

data class BATDStatesRequest(
    val idCanal: String,
    val idPais: String,
    val matricula: String,
    val numeroTelefono: String,
)
