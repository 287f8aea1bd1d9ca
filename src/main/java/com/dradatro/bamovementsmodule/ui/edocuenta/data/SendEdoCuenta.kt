/*
 * A data holder with seven mutable fields, all used by the generated equals, hashCode and copy.
 */
package com.dradatro.bamovementsmodule.ui.edocuenta.data

data class SendEdoCuenta(
    var numeroTelefono: String,
    var idPais: Int,
    var idCanal: Int,
    var periodo: String,
    var email: String,
    var codigoSesion: String,
    var idTipoConsulta: Int
)
