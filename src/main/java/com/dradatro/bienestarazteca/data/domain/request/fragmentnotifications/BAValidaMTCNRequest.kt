/*
 * Builds the Gson request body for MTCN validation; every field except the references defaults
 * from encrypted stored session data or app config.
 */
package com.dradatro.bienestarazteca.data.domain.request.fragmentnotifications

import app.config.AppConfig
import app.config.PrefKey
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.google.gson.annotations.SerializedName

data class BAValidaMTCNRequest constructor(
    @SerializedName(value = "codigoSesion")
    val sessionCode: String = BACUAppInit.getBACUSecurity().getData(PrefKey.CODE_SESSION.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,

    @SerializedName(value = "idCanal")
    val chanelId: Int = AppConfig.channelId,

    @SerializedName(value = "idPais")
    val country: String = 1.toString(),

    @SerializedName(value = "numeroTelefono")
    val phone: String = BACUAppInit.getBACUSecurity().getData(PrefKey.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,

    @SerializedName(value = "referencias")
    val references: String
)
