/*
 * Holds the request body for generating a reference. Most fields are filled at construction from
 * encrypted session storage, channel settings and helpers, so callers pass only the password,
 * agent, subsidiary and coordinates. Kotlin evaluates each default whenever an instance is built
 * without that argument, so every new instance reads the stored session values afresh and gets a
 * new random unique identifier.
 */
package com.dradatro.babuymodule.data.request

import protection.strings.StringDecoder
import com.dradatro.babuymodule.utils.Utils
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.common.BACUCommons
import app.config.PrefKey as BACUKeysSecurity
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import java.util.UUID

/**
 * An instance made with copy() keeps the original idUnico and session values unless they are
 * passed again.
 */
data class BABRequestGenerateReference (

    var codigoSesion: String = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.CODE_SESSION.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString(),

    var contrasenia: String?,
    var idAgente: String,
    var idCanal: String = BACUCommons.getCHANNEL_ID().toString(),
    var idPais: String = StringDecoder.decode("16124"),

    var numeroTelefono: String = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString(),

    var subsidiaria: String,

    var latitud: String,

    var longitud: String,
    // Last 16 characters of a random UUID
    var idUnico: String? = UUID.randomUUID().toString().substring(20),

    var idClienteUnico: String? = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.UNIQUE_CLIENT.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String?,

    var tokenOperacion: String? = Utils.getTokenUser(),
    var matricula: String? = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.MATRICULA.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString()

)
