package com.dradatro.unblockmodule.model.codeverification

import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted

import app.config.AppConfig
import app.config.PrefKey

// User fields default to the values kept in the encrypted session storage.
data class codeVerificationOTPRequest(
    val idPais: String = "1",
    val idCanal: String = AppConfig.channelId.toString(),
    val tipoConsumo: Int = 0,
    val nombre: String = BACUAppInit.getBACUSecurity().getData(PrefKey.FIRST_NAME_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,
    val segundoNombre: String = BACUAppInit.getBACUSecurity().getData(PrefKey.SECOND_NAME_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,
    val apPaterno: String = BACUAppInit.getBACUSecurity().getData(PrefKey.AP_PATERNO_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,
    val apMaterno: String = BACUAppInit.getBACUSecurity().getData(PrefKey.AP_MATERNO_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,
    val email: String = BACUAppInit.getBACUSecurity().getData(PrefKey.EMAIL_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,
    val numeroTelefono: String = BACUAppInit.getBACUSecurity().getData(PrefKey.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,
    val matricula: String = BACUAppInit.getBACUSecurity().getData(PrefKey.MATRICULA.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String
)
