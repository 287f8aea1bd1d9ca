package com.dradatro.baupdatedatausermodule.data.request

/**
 * description:
 * Request model for fetching the security questions.
 * */
data class BAUGetSecurityQuestionsRequest(
    val idCanal: Int,
    val idPais: Int,
    val matricula: String
)
