/*
 * Payment result whose six fields are all non-null strings, monto included.
 */
package com.dradatro.babuymodule.data.response

data class BABPaymentDAPPResponse(
    val fechaHora: String,
    val numeroMovimiento: String,
    val concepto: String,
    val referencia: String,
    val monto: String,
    val folioPDD: String
)
