/*
 * Same single mutable plataforma field as BAZRequestDEX1101, but declared as a separate type.
 */
package com.dradatro.data.domain.request

data class BAZRequestDEX1102(
    var plataforma: String
)
