/*
 * Immutable holder pairing idPregunta1 and idPregunta2 with respuesta1 and respuesta2, plus
 * channel, country and matricula.
 */
package com.dradatro.baupdatetokenmodule.data.request

data class UTKValidateQuestionsRequest(
    val idCanal: Int,
    val idPais: Int,
    val respuesta1: String,
    val respuesta2: String,
    val matricula: String,
    val idPregunta1: String,
    val idPregunta2: String,
)
