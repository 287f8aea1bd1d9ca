/*
 * Holds the Gson request body for a payment order, whose JSON keys match the property names; by
 * default the phone number, session code and matricula are read from BACUAppInit's security store
 * and the channel from AppConfig.
 */
package com.dradatro.bacheckout.ui.main.data

import app.config.AppConfig
import app.config.PrefKey
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.google.gson.annotations.SerializedName

/**
 * Kotlin evaluates each default when the constructor runs, so each request built without arguments
 * reads the stored values at that moment.
 */
data class BACPaymentOrderRequest(
    @SerializedName("idPais") val idPais: String = "1",
    @SerializedName("numeroTelefono") val numeroTelefono: String = BACUAppInit.getBACUSecurity().getData(PrefKey.NUMERO_TELEFONO.name,
        BACUTypeObjectEncrypted.STRING_OBJECT) as String,
    @SerializedName("idCanal") val idCanal: Int = AppConfig.channelId,
    @SerializedName("codigoSesion") val codigoSesion: String = BACUAppInit.getBACUSecurity().getData(PrefKey.CODE_SESSION.name,
        BACUTypeObjectEncrypted.STRING_OBJECT) as String,
    @SerializedName("matricula") val matricula: String = BACUAppInit.getBACUSecurity().getData(PrefKey.MATRICULA.name,
        BACUTypeObjectEncrypted.STRING_OBJECT) as String,
)
