/*
 * Immutable request holding idCanal, idPais and numeroTelefono as plain values.
 */
package com.dradatro.bamovementsmodule.ui.edocuenta.data

data class BAMConsultaPeriodoRequest(
    val idCanal: Int,
    val idPais: Int,
    val numeroTelefono: String
)
