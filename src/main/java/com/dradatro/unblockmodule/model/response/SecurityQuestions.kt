/*
 * Pairs a question id with its text; Gson matches JSON keys to these exact property names.
 */
package com.dradatro.unblockmodule.model.response

data class SecurityQuestions(
        val idPregunta: Int,
        val pregunta: String
)
