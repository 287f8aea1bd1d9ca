/*
 * Registration-intent request carrying the user's names, curp, birth date, folioDex, phone,
 * country, ip and matricula.
 */
package com.dradatro.baregistermodule.data.request

/**
 * Every field except idCanal must be supplied, and idCanal stays null unless the caller sets it.
 */
class BARRequestRegisterIntent(
    var apPaterno: String,
    var apMaterno: String,
    var nombre: String,
    var curp: String,
    var fechaNacimiento: String,
    var folioDex: String,
    var numeroTelefono: String,
    var paisId: Int,
    var idCanal: Int? = null,
    var ip: String,
    var matricula: String
)
