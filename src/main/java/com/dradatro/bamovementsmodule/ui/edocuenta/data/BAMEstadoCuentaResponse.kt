/*
 * Groups an integer operation code, three message strings and an output payload left untyped as
 * Any.
 */
package com.dradatro.bamovementsmodule.ui.edocuenta.data

data class BAMEstadoCuentaResponse (
    val codigoOperacion: Int,
    val datosSalida: Any,
    val detalleMensaje: String,
    val mensaje: String,
    val tipoMensaje: String
)
