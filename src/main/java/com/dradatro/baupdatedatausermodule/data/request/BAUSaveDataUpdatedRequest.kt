package com.dradatro.baupdatedatausermodule.data.request

/**
 * description:
 * Request model for saving the updated user data.
 * */
data class BAUSaveDataUpdatedRequest(
    val idCanal: Int,
    val idPais: Int,
    val matricula: String,
    val celular: String,
    val correo: String,
    val curp: String,
    var tokenP: String
)
