package com.dradatro.bacommonutils.geolocation

import app.config.AppConfig
import app.config.PrefKey
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.google.gson.annotations.SerializedName

/**
 * Gson request body for the distance service, with Spanish JSON keys set by SerializedName. The
 * channel, country and phone fields have defaults, so only the coordinates are passed. The phone
 * is read from encrypted storage at construction time.
 */
data class BACUDistanceValidatorRequest(
    @SerializedName("idCanal") val chanelId: Int = AppConfig.channelId,
    @SerializedName("latitud") val latitude: String,
    @SerializedName("longitud") val longitude: String,
    @SerializedName("idPais") val countryCode: Int = 1,
    @SerializedName("numeroTelefono") val phone: String = BACUAppInit.getBACUSecurity().getData(
        PrefKey.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT
    ) as String
)
