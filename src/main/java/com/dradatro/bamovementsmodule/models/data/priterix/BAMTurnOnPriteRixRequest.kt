/*
 * Describes the request body that turns PriteRix on for a card. Gson writes each property under
 * its @SerializedName key. The caller supplies latitud, longitud and tarjeta. The channel id comes
 * from AppConfig, and the country code is fixed at "1". Session code, matricula and phone number
 * are read from encrypted storage.
 */
package com.dradatro.bamovementsmodule.models.data.priterix

import app.config.AppConfig
import app.config.PrefKey
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.google.gson.annotations.SerializedName

/**
 * These defaults are evaluated on each construction that omits them. Each stored entry must
 * therefore hold a String when the request is built, or the `as String` cast throws.
 */
data class BAMTurnOnPriteRixRequest(
    @SerializedName("idCanal")
    val chanelId: String = "${AppConfig.channelId}",
    @SerializedName("codigoSesion")
    val sessionCode: String = BACUAppInit.getBACUSecurity().getData(
        PrefKey.CODE_SESSION.name,
        BACUTypeObjectEncrypted.STRING_OBJECT
    ) as String,
    @SerializedName("latitud")
    val latitud: String,
    @SerializedName("longitud")
    val longitud: String,
    @SerializedName("idPais")
    val countryCode: String = "1",
    @SerializedName("matricula")
    val matricula: String = BACUAppInit.getBACUSecurity().getData(
        PrefKey.MATRICULA.name,
        BACUTypeObjectEncrypted.STRING_OBJECT
    ) as String,
    @SerializedName("tarjeta")
    val tarjeta: String,
    @SerializedName("numeroTelefono")
    val phoneNumber: String = BACUAppInit.getBACUSecurity().getData(
        PrefKey.NUMERO_TELEFONO.name,
        BACUTypeObjectEncrypted.STRING_OBJECT
    ) as String,
)
