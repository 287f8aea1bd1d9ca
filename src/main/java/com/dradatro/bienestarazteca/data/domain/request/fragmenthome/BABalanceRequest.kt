/*
 * Holds a balance request body whose JSON keys are set by the SerializedName annotations, filling
 * omitted fields from the channel config and encrypted preferences.
 */
package com.dradatro.bienestarazteca.data.domain.request.fragmenthome

import app.config.AppConfig
import app.config.PrefKey
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.google.gson.annotations.SerializedName

/**
 * Defaults are read at each construction, and the String casts throw if a stored value is missing.
 */
data class BABalanceRequest(
    @SerializedName("idPais")
    var country: String = "1",
    @SerializedName("numeroTelefono")
    var phone: String = BACUAppInit.getBACUSecurity().getData(PrefKey.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,
    @SerializedName("idCanal")
    var chanelId: String = AppConfig.channelId.toString(),
    @SerializedName("codigoSesion")
    var sessionCode: String = BACUAppInit.getBACUSecurity().getData(PrefKey.CODE_SESSION.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,
)
