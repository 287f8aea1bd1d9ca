/*
 * Wraps a single password string in one immutable request value.
 */
package com.dradatro.baregistermodule.domain.request

data class URValidaPasswordRequest(
    val contrasenia: String
)
