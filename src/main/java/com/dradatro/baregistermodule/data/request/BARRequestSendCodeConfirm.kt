/*
 * Request body for sending a confirmation code, carrying the contact's names, email, phone,
 * country, channel and tipoConsumo.
 */
package com.dradatro.baregistermodule.data.request

import protection.strings.StringDecoder

/**
 * segundoNombre defaults to whatever StringDecoder.decode returns at construction, and here idPais
 * and idCanal are strings, not numbers.
 */
class BARRequestSendCodeConfirm(
    var numeroTelefono: String,
    var idPais: String,
    var idCanal: String,
    var nombre: String,
    var segundoNombre: String = StringDecoder.decode("28964"),
    var apPaterno: String,
    var apMaterno: String,
    var email: String,
    var tipoConsumo: Int
)
