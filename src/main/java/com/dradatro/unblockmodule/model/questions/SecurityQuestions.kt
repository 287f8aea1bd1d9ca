/*
 * Holds one security question as a numeric id paired with its text.
 */
package com.dradatro.unblockmodule.model.questions

data class SecurityQuestions(
    val idPregunta :Int,
    val pregunta :String
)
