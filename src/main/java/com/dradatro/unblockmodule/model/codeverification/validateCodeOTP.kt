package com.dradatro.unblockmodule.model.codeverification

import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted

import app.config.AppConfig
import app.config.PrefKey

// Matricula and phone number default to the values kept in the encrypted session storage.
data class validateCodeOTP(
    val idCanal: Int = AppConfig.channelId,
    val idPais: Int = 1,
    val matricula: String = BACUAppInit.getBACUSecurity().getData(PrefKey.MATRICULA.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,
    val codigoConfirmacion: String,
    val numeroTelefono: String = BACUAppInit.getBACUSecurity().getData(PrefKey.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String
)
