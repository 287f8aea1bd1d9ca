/*
 * Holds a folio, a hexadecimal string and an amount, kept as plain strings.
 */
package com.dradatro.bawithdrawcashmodule.model.data

data class BAWCResponseQR(
    val folioPDD: String,
    val hexadecimal: String,
    val monto: String
)
