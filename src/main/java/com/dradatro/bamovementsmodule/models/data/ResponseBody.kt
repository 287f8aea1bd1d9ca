/*
 * Immutable data class of a response; only datosSalida may be null, so readers must handle its
 * absence.
 */
package com.dradatro.bamovementsmodule.models.data

data class ResponseBody(val codigoOperacion: Int, val tipoMensaje: String, val mensaje: String,
    val detalleMensaje: String, val datosSalida: String?)
