/*
 * A registration-intent request with names, CURP, birth date, folio, phone, country, channel, IP
 * and matricula.
 */
package com.dradatro.baregistermodule.domain.request

class BARRequestRegisterIntent (var apPaterno: String,
                                var apMaterno: String,
                                var nombre: String,
                                var curp: String,
                                var fechaNacimiento: String,
                                var folioDex: String,
                                var numeroTelefono: String,
                                var paisId: Int,
                                var idCanal: Int? = null,
                                var ip: String,
                                var matricula: String)
