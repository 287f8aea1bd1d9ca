/*
 * Response model pairing an integer clienteNuevo with a string alias.
 */
package com.dradatro.baregisterqrmodule.data.response

data class RegisQvalidRegisClientv4Response (
    val clienteNuevo: Int,
    val alias: String
)
