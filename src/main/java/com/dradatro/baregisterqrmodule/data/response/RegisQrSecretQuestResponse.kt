/*
 * Response model wrapping a list of questions, which defaults to empty.
 */
package com.dradatro.baregisterqrmodule.data.response

data class RegisQrSecretQuestResponse(
    val preguntas: List<SecurityQuestions> = emptyList()
) {
    /**
     * Each entry pairs an integer id with question text.
     */
    data class SecurityQuestions(
        val idPregunta: Int = 0,
        val pregunta: String = ""
    )
}
