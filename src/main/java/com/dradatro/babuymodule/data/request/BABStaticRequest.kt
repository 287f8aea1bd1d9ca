/*
 * Holds a request carrying a QR code, which is its only required field. Channel, session code,
 * registration and phone number are read from encrypted session storage each time an instance is
 * built without them.
 */
package com.dradatro.babuymodule.data.request

import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.common.BACUCommons
import app.config.PrefKey as BACUKeysSecurity
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted

/**
 * Unlike the reference request, channel and country are Int here, and the country defaults to 1.
 */
data class BABStaticRequest(
    var idCanal: Int = BACUCommons.getCHANNEL_ID(),
    var codigoSesion: String = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.CODE_SESSION.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString(),
    var idPais: Int = 1,
    var matricula: String = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.MATRICULA.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString(),
    var codigoQR: String,
    var numeroTelefono: String = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString()
)
