/*
 * Builds the Gson request body for the turn-off call. As in the other request, channel, session,
 * country, enrollment and phone take their defaults from config and the encrypted store at
 * construction.
 */
package com.dradatro.bamovementsmodule.models.data.priterix

import app.config.AppConfig
import app.config.PrefKey
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.google.gson.annotations.SerializedName

/**
 * Callers must pass latitud, longitud and tarjeta because they have no defaults. They sit between
 * defaulted parameters, so naming them avoids having to pass chanelId and sessionCode by position.
 */
data class BAMTurnOffPriteRixRequest(
    @SerializedName("idCanal")
    val chanelId: String = AppConfig.channelId.toString(),
    @SerializedName("codigoSesion")
    val sessionCode: String =  BACUAppInit.getBACUSecurity().getData(PrefKey.CODE_SESSION.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,
    @SerializedName("latitud")
    val latitud: String,
    @SerializedName("longitud")
    val longitud: String,
    @SerializedName("idPais")
    val countryCode: String = "1",
    @SerializedName("matricula")
    val matricula: String = BACUAppInit.getBACUSecurity().getData(PrefKey.MATRICULA.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,
    @SerializedName("tarjeta")
    val tarjeta: String,
    @SerializedName("numeroTelefono")
    val phoneNumber: String = BACUAppInit.getBACUSecurity().getData(PrefKey.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String
)
