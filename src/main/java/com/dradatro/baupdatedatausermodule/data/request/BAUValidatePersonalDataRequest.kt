package com.dradatro.baupdatedatausermodule.data.request

/**
 * description:
 * Request model for validation of personal data.
 * */
data class BAUValidatePersonalDataRequest(
    val curp: String,
    val nombre: String,
    val apPaterno: String,
    val apMaterno: String,
    val idCanal: Int,
    val idPais: Int
)
