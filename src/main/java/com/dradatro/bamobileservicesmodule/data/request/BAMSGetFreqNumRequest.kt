/*
 * Holds request fields whose session code, phone number and matricula default to values read from
 * encrypted storage, plus the channel id and a fixed country id of 1.
 */
package com.dradatro.bamobileservicesmodule.data.request

import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.common.BACUCommons
import app.config.PrefKey as BACUKeysSecurity
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted

/**
 * Defaults are read anew at each construction; the two as String casts throw on a non-String
 * value, whereas matricula takes toString() of whatever is stored.
 */
data class BAMSGetFreqNumRequest(
    val codigoSesion: String = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.CODE_SESSION.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,
    val idCanal: Int = BACUCommons.CHANNEL_ID,
    val idPais: Int = 1,
    val numeroTelefono: String = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,
    val matricula: String = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.MATRICULA.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString()
)
