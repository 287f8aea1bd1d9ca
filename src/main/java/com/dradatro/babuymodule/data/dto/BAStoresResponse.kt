/*
 * Immutable response wrapper whose datosSalida may be null, unlike its other fields.
 */
package com.dradatro.babuymodule.data.dto

data class BAStoresResponse(
    val codigoOperacion: Int,
    val datosSalida: BABuDatosSalida?,
    val detalleMensaje: String,
    val mensaje: String,
    val tipoMensaje: String
)
