/*
 * Describes one gift card and its operator; amount and commission are strings, not numbers.
 */
package com.dradatro.bagiftcardsmodule.model.data.response

data class GiftCard(
    val id: String,
    val nombreOperador: String,
    val comision: String,
    val monto: String
)
