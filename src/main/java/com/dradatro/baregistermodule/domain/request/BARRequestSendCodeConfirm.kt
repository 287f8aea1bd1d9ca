/*
 * Carries the phone, country, channel, name and email strings plus an Int tipoConsumo, all set
 * through the constructor.
 */
package com.dradatro.baregistermodule.domain.request

class BARRequestSendCodeConfirm (
        var numeroTelefono: String,
        var idPais: String,
        var idCanal: String,
        var nombre: String,
        var segundoNombre: String = "",
        var apPaterno: String,
        var apMaterno: String,
        var email: String,
        var tipoConsumo: Int,
)
