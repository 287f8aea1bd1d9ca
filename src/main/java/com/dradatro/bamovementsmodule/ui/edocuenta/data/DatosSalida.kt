/*
 * Wraps a list of Periodo entries, which PeriodsResponse carries as datosSalida.
 */
package com.dradatro.bamovementsmodule.ui.edocuenta.data

data class DatosSalida(
    val periodos: List<Periodo>
)
