/*
 * Immutable value carrying folio, idValor, valor and ip, with idCanal and idPais typed as String
 * rather than Int.
 */
package com.dradatro.baupdatedatausermodule.data.request

data class BAUValisCurpRequest(
    val folio: String,
    val idCanal: String,
    val idPais: String,
    val idValor: String,
    val ip: String,
    val valor: String
)
