package com.dradatro.bamovementsmodule.models.blockaccount

import app.config.AppConfig
import app.config.PrefKey
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.google.gson.annotations.SerializedName

// Session values default to what is kept in the encrypted storage
data class BAMBlockAccountResquest(
    @SerializedName("idPais") var country: Int = 1,
    @SerializedName("matricula") private val enrollment: String = BACUAppInit.getBACUSecurity()
        .getData(PrefKey.MATRICULA.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,
    @SerializedName("idCanal") var chanelId: Int = AppConfig.channelId,
    @SerializedName("codigoSesion") var sessionCode: String = BACUAppInit.getBACUSecurity()
        .getData(PrefKey.CODE_SESSION.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,
    @SerializedName("numeroTelefono") var phone: String = BACUAppInit.getBACUSecurity()
        .getData(PrefKey.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String
)
