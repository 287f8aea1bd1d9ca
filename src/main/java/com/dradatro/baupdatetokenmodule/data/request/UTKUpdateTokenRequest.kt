/*
 * Immutable holder of an Int channel id and four required strings.
 */
package com.dradatro.baupdatetokenmodule.data.request

data class UTKUpdateTokenRequest(
    val idCanal: Int,
    val idUnico: String,
    val idClienteUnico: String,
    val matricula: String,
    val firmaDigital: String,
)
