/*
 * Holds a request body that combines caller-supplied location and card strings with channel,
 * session, enrollment and phone values filled from app config and encrypted storage.
 */
package com.dradatro.badigitalcardmodule.ui.priteRixView.data.request

import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.google.gson.annotations.SerializedName
import app.config.AppConfig
import app.config.PrefKey

/**
 * Latitude, longitude and card have no defaults, so every caller must pass them. The other fields
 * are read at construction, and a stored value that is null or not a String makes its cast throw.
 * Renaming properties leaves the JSON keys unchanged.
 */
data class TurnOffPriteRixRequest(
    @SerializedName("idCanal") val chanelId: String = "${AppConfig.channelId}",
    @SerializedName("codigoSesion") val sessionCode: String = BACUAppInit.getBACUSecurity().getData(PrefKey.CODE_SESSION.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,
    @SerializedName("latitud") val latitud: String,
    @SerializedName("longitud") val longitud: String,
    @SerializedName("idPais") val countryCode: String = "1",
    @SerializedName("matricula") val matricula: String = BACUAppInit.getBACUSecurity().getData(PrefKey.MATRICULA.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,
    @SerializedName("tarjeta") val tarjeta: String,
    @SerializedName("numeroTelefono") val phoneNumber: String = BACUAppInit.getBACUSecurity().getData(PrefKey.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,
)
