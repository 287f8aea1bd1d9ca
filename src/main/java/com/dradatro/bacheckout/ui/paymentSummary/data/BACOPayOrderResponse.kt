/*
 * Holds a pay order response as strings, including tax and commission fields, with value equality.
 */
package com.dradatro.bacheckout.ui.paymentSummary.data

data class BACOPayOrderResponse(
    val uid: String,
    val legales: String,
    val folioPDD: String,
    val iva: String,
    val comision: String,
    val remitente: String,
    val montoCobro: String)
