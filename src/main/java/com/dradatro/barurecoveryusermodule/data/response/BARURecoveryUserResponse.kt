/*
 * Response holding correo and numeroTelefono, both defaulting to empty, so it can be built without
 * arguments.
 */
package com.dradatro.barurecoveryusermodule.data.response

data class BARURecoveryUserResponse(
    val correo: String = "",
    val numeroTelefono: String = "",
)
