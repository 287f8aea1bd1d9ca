/*
 * Payment service result where every field, including monto and fechaHora, is a non-null String.
 */
package com.dradatro.babuymodule.data.response

data class BABPaymentServiceResponse(
    val idPrograma: String,
    val monto: String,
    val folioPDD: String,
    val fechaHora: String,
    val concepto: String,
    val referencia: String,
    val numeroMovimiento: String
)
