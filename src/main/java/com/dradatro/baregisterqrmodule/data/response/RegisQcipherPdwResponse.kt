/*
 * Immutable response model carrying one required string field, contrasenia.
 */
package com.dradatro.baregisterqrmodule.data.response

data class RegisQcipherPdwResponse (
    val contrasenia: String
)
