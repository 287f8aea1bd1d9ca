/*
 * Builds a request body from the session code, channel id, country 1 and phone number.
 * @SerializedName maps the English property names to Spanish JSON keys.
 */
package com.dradatro.bamobileservicesmodule.data.request

import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.common.BACUCommons
import app.config.PrefKey as BACUKeysSecurity
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.google.gson.annotations.SerializedName

/**
 * sessionCode and phone use as String casts, so building this object with defaults throws if
 * either stored value is null or not a String. Passing them explicitly skips the store.
 */
data class BAMSGetCompanyRequest (
    @SerializedName("codigoSesion")
    val sessionCode: String = BACUAppInit.getBACUSecurity().getData(
        BACUKeysSecurity.CODE_SESSION.name,
        BACUTypeObjectEncrypted.STRING_OBJECT
    ) as String,
    @SerializedName("idCanal")
    val chanelId: Int = BACUCommons.CHANNEL_ID,
    @SerializedName("idPais")
    val countryId: Int = 1,
    @SerializedName("numeroTelefono")
    val phone: String = BACUAppInit.getBACUSecurity().getData(
        BACUKeysSecurity.NUMERO_TELEFONO.name,
        BACUTypeObjectEncrypted.STRING_OBJECT
    ) as String
)
