package com.dradatro.bamovementsmodule.models.consultaccount

import app.config.AppConfig
import app.config.PrefKey
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.google.gson.annotations.SerializedName

// Session values default to what is kept in the encrypted storage
data class BAMConsultAccountResquest(
    @SerializedName("idPais") private val country: Int = 1,
    @SerializedName("matricula") private val enrollment: String = BACUAppInit.getBACUSecurity().getData(PrefKey.MATRICULA.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,
    @SerializedName("idCanal") private val channelId: Int = AppConfig.channelId,
    @SerializedName("codigoSesion") private val sessionCode: String = BACUAppInit.getBACUSecurity().getData(PrefKey.CODE_SESSION.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,
    @SerializedName("numeroTelefono") private val phone: String = BACUAppInit.getBACUSecurity().getData(PrefKey.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String
)
