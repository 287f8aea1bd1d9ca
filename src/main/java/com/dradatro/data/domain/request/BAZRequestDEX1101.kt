/*
 * Request with one non-null plataforma string that, being a var, can be reassigned after
 * construction.
 */
package com.dradatro.data.domain.request

data class BAZRequestDEX1101(
    var plataforma: String
)
