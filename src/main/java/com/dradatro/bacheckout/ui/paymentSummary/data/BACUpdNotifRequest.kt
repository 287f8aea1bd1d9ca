/*
 * Request body for a notification update; Gson serializes each property under its @SerializedName
 * key, and only idNotificacion has no default.
 */
package com.dradatro.bacheckout.ui.paymentSummary.data

import app.config.AppConfig
import app.config.PrefKey
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.google.gson.annotations.SerializedName

/**
 * Defaults are evaluated for each new instance: codigoSesion and numeroTelefono are read through
 * BACUSecurity.getData, and the as String casts throw if that returns null or a non-String.
 */
data class BACUpdNotifRequest(

    @SerializedName("codigoSesion")
    var codigoSesion: String = BACUAppInit.getBACUSecurity().getData(
        PrefKey.CODE_SESSION.name,
        BACUTypeObjectEncrypted.STRING_OBJECT
    ) as String,

    @SerializedName("idCanal")
    var idCanal: Int = AppConfig.channelId,

    @SerializedName("idPais")
    var idPais: String = "1",

    @SerializedName("numeroTelefono")
    var numeroTelefono: String = BACUAppInit.getBACUSecurity().getData(
        PrefKey.NUMERO_TELEFONO.name,
        BACUTypeObjectEncrypted.STRING_OBJECT
    ) as String,

    @SerializedName("idNotificacion")
    var idNotificacion: String

)
