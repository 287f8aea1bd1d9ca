/*
 * Immutable holder of flags and integer bounds with no defaults, so every value must be supplied.
 */
package com.dradatro.bapayofservicemodule.util

data class BAPSConfigUtil(
    val areEqual: Boolean,
    val min: Int,
    val max: Int,
    val inicioMonto: Int,
    val finMonto: Int,
    val alfanum: Boolean,
    val consultaSaldo: Boolean,
    val index: Int
)
