/*
 * Immutable request payload carrying two question ids, each with its answer, plus country,
 * channel, session, phone and matricula.
 */
package com.dradatro.basecurityquestions.models.request

data class BASQRequestSecurityQuestions(
    val idPais: Int,
    val idCanal: Int,
    val codigoSesion: String,
    val numeroTelefono: String,
    val matricula: String,
    val idPregunta1: Int,
    val respuesta1: String,
    val idPregunta2: Int,
    val respuesta2: String
)
