/*
 * Immutable request payload holding channel and country ids, three name fields and curp, all
 * required.
 */
package com.dradatro.barurecoveryusermodule.data.request

data class BARURecoveryUserRequest(
    val idCanal: Int,
    val idPais: Int,
    val apellidoMaterno: String,
    val apellidoPaterno: String,
    val curp: String,
    val nombre: String,
)
