/*
 * Pairs a fecha string with a list of BAMMovimiento entries.
 */
package com.dradatro.bamovementsmodule.models.data

data class BAMFechaMovimiento(

    val fecha: String,
    val BAMMovimientos: List<BAMMovimiento>

) {
}
