/*
 * Carries a QR code together with country, channel, session code and phone number, so callers need
 * to supply only codigoQR.
 */
package com.dradatro.babuymodule.data.request

import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.common.BACUCommons
import app.config.PrefKey as BACUKeysSecurity
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted

/**
 * Defaults run on each construction, so session code and phone number are read from BACUAppInit
 * security storage when the request is built.
 */
internal data class BAGetDataQRRequest (
    var idPais                              : String   = "1",
    var idCanal                             : String   = BACUCommons.getCHANNEL_ID().toString(),
    var codigoSesion                        : String   = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.CODE_SESSION.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString(),
    var numeroTelefono                      : String   = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString(),
    var codigoQR                            : String
)
