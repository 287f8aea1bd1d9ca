/*
 * Pairs a numeric question id with the question text shown to the user.
 */
package com.dradatro.baupdatedatausermodule.data.response

data class SecurityQuestions(
    val idPregunta: Int,
    val pregunta: String
)
