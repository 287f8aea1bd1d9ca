/*
 * Holds a consulting request that combines the code and folioPDD from Utils.dataReference with the
 * session code and phone number from the encrypted store.
 */
package com.dradatro.babuymodule.data.request

import com.dradatro.babuymodule.utils.Utils
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.common.BACUCommons
import app.config.PrefKey as BACUKeysSecurity
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted

/**
 * Defaults are read at construction, so Utils.dataReference must already be set. Every field is a
 * mutable String, and tokenP starts empty.
 */
data class BABRequestConsulting(
    var codigo: String  = Utils.dataReference.codigo.toString(),
    var codigoSesion: String  = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.CODE_SESSION.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString(),
    var folioPDD: String  = Utils.dataReference.folioPDD.toString(),
    var idCanal: String  = BACUCommons.CHANNEL_ID.toString(),
    var idPais: String  = "1",
    var numeroTelefono: String  = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString(),
    var tokenP: String  = ""
)
