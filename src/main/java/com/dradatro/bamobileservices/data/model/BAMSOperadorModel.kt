/*
 * Holds one operator's commission, phone number format, id, amounts and name.
 */
package com.dradatro.bamobileservices.data.model

data class BAMSOperadorModel(
    val comision: String,
    val formatoNumeroTelefono: String,
    val id: String,
    val montos: List<String>,
    val nombreOperador: String,
)
