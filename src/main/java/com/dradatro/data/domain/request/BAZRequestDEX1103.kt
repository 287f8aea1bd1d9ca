/*
 * Single-field request holding plataforma; var allows changing it after the object is built.
 */
package com.dradatro.data.domain.request

data class BAZRequestDEX1103(
    var plataforma: String
)
