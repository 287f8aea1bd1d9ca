package com.dradatro.unblockmodule.model.codeverification

import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted

import app.config.AppConfig
import app.config.PrefKey

// Phone number and matricula default to the values kept in the encrypted session storage.
data class validateCodeOTPEmail(
    val numeroTelefono: String = BACUAppInit.getBACUSecurity().getData(PrefKey.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,
    val idPais: Int =1,
    val codigoConfirmacion: String,
    val idCanal: String = AppConfig.channelId.toString(),
    val matricula: String = BACUAppInit.getBACUSecurity().getData(PrefKey.MATRICULA.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,
    val tipoConsumo: Int
)
