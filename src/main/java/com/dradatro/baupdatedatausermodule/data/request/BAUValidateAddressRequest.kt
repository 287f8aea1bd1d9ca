package com.dradatro.baupdatedatausermodule.data.request

/**
 * description:
 * Request model for address validation.
 * */
data class BAUValidateAddressRequest(
    val matricula: String,
    val codigoPostal: String,
    val colonia: String,
    val idCanal: Int,
    val idPais: Int
)
