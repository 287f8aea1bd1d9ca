/*
 * Immutable request holding the plataforma, mapeoFacial and imagenAuditoria strings, none of which
 * may be null.
 */
package com.dradatro.data.domain.request

data class BAZRequestDEX1100(
    val plataforma: String,
    val mapeoFacial: String,
    val imagenAuditoria: String
)
