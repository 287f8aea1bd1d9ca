/*
 * Holds an amount as integer-part text, decimal-part text and a Double, all defaulting to zero.
 */
package com.dradatro.bapayofservicemodule.util

data class BAPSAmountUtil(
    val parteEntera: String = "0",
    val parteDecimal: String = "00",
    val montoDecimal: Double = 0.0
)
