/*
 * Same fields as BAMEstadoCuentaResponse, except datosSalida is typed as DatosSalida instead of
 * Any.
 */
package com.dradatro.bamovementsmodule.ui.edocuenta.data

data class PeriodsResponse(
    val codigoOperacion: Int,
    val datosSalida: DatosSalida,
    val detalleMensaje: String,
    val mensaje: String,
    val tipoMensaje: String
)
