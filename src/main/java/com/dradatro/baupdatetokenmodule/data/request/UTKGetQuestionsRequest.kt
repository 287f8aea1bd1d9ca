/*
 * Immutable holder of channel and country ids plus a matricula string.
 */
package com.dradatro.baupdatetokenmodule.data.request

data class UTKGetQuestionsRequest(
    val idCanal: Int,
    val idPais: Int,
    val matricula: String,
)
