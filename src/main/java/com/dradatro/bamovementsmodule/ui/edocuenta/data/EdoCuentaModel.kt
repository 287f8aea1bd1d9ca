/*
 * Mutable record of a boolean activo flag and two strings, titulo and subtitulo.
 */
package com.dradatro.bamovementsmodule.ui.edocuenta.data

data class EdoCuentaModel(
    var activo: Boolean,
    var titulo: String,
    var subtitulo: String
)
