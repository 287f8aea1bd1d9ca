/*
 * Bundles the session code, channel, country and phone number for a request that has no password
 * and no values passed in by the caller.
 */
package com.dradatro.bawithdrawcashmodule.model.data

import app.config.AppConfig
import app.config.PrefKey
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted

/**
 * Every field has a default, so BAWCRequestCheckBar() reads both stored values from the security
 * store at construction time.
 */
data class BAWCRequestCheckBar(
    val codigoSesion: String = BACUAppInit.getBACUSecurity().getData(PrefKey.CODE_SESSION.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString(),
    val idCanal: Int = AppConfig.channelId,
    val idPais: Int = 1,
    val numeroTelefono: String = BACUAppInit.getBACUSecurity().getData(PrefKey.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString()
)
