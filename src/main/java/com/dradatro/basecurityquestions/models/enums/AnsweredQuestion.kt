/*
 * Immutable value pairing an answer string with an integer id.
 */
package com.dradatro.basecurityquestions.models.enums

data class AnsweredQuestion(
    val respuesta: String,
    val idRespuestas : Int
)
