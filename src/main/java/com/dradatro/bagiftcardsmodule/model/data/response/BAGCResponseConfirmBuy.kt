/*
 * Holds a confirmed purchase's amounts, fees, date, operator and reference, all as strings.
 */
package com.dradatro.bagiftcardsmodule.model.data.response

data class BAGCResponseConfirmBuy(
    val comision: String,
    val descuento: String,
    val fechaOperacion: String,
    val monto: String,
    val montoTotal: String,
    val nombreOperador: String,
    val referencia: String
)
