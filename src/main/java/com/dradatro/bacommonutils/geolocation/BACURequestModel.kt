/*
 * Request body that Gson serializes with the JSON keys from the annotations. Channel id, country
 * 1, phone number and session token are filled in by default, the last two from encrypted storage
 * at construction time, so only ip has to be passed.
 */
package com.dradatro.bacommonutils.geolocation

import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import app.config.AppConfig
import app.config.PrefKey

data class BACURequestModel(
    @SerializedName("idCanal")
    val chanelId: Int = AppConfig.channelId,
    @SerializedName("idPais")
    val countryId: Int = 1,

    @SerializedName("numeroTelefono")
    val phoneNUmber: String =
        BACUAppInit.getBACUSecurity().getData(PrefKey.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,
    @SerializedName("token")
    val token: String = BACUAppInit.getBACUSecurity().getData(PrefKey.CODE_SESSION.name,
        BACUTypeObjectEncrypted.STRING_OBJECT
    ) as String,
    @SerializedName("ip")
    val ip: String
) {
    override fun toString(): String {
        // Returns the JSON body, e.g. {"idCanal":…,"ip":"…"}.
        return Gson().toJson(this)
    }
}
