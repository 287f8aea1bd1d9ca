/*
 * Bundles a request keyed by folioPDD, with the session code, password and phone number read from
 * BACUAppInit's security store when the object is created.
 */
package com.dradatro.bawithdrawcashmodule.model.data

import app.config.AppConfig
import app.config.PrefKey
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted

/**
 * Only folioPDD lacks a default, so BAWCRequestCancel(folioPDD = x) fills every other field at
 * construction.
 */
data class BAWCRequestCancel(
    val codigoSesion: String = BACUAppInit.getBACUSecurity().getData(PrefKey.CODE_SESSION.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString(),
    val contrasenia: String = BACUAppInit.getBACUSecurity().properties.password,
    val folioPDD:String,
    val idCanal: Int = AppConfig.channelId,
    val idPais: Int = 1,
    val numeroTelefono: String = BACUAppInit.getBACUSecurity().getData(PrefKey.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString()
)
