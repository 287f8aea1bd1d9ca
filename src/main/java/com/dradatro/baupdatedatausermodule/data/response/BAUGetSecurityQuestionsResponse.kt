/*
 * Holds the list of security questions parsed from the service response.
 */
package com.dradatro.baupdatedatausermodule.data.response

data class BAUGetSecurityQuestionsResponse(
    val preguntas: List<SecurityQuestions>
)
