/*
 * Immutable value pairing two question ids with their two answers, plus matricula and the channel
 * and country ids; none of its fields has a default.
 */
package com.dradatro.baupdatedatausermodule.data.request

data class BAUValidateQuestionsRequest(
    val idCanal:Int,
    val idPais:Int,
    val respuesta1 : String,
    val respuesta2 : String,
    val matricula : String,
    val idPregunta1: String,
    val idPregunta2 : String
)
