/*
 * Pairs the anio and mes values, both held as strings rather than numbers.
 */
package com.dradatro.bamovementsmodule.ui.edocuenta.data

data class Periodo(
    val anio: String,
    val mes: String
)
