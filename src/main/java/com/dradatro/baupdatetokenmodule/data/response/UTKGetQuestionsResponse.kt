/*
 * Immutable pair of a question's numeric id and its text.
 */
package com.dradatro.baupdatetokenmodule.data.response

data class UTKGetQuestionsResponse (
    val idPregunta: Int,
    val pregunta: String
)
