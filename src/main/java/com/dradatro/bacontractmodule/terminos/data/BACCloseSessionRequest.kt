/*
 * Builds the JSON body for closing a session, with the same secure-storage defaults as the other
 * requests but no enrollment field.
 */
package com.dradatro.bacontractmodule.terminos.data

import app.config.PrefKey
import app.config.AppConfig
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.google.gson.annotations.SerializedName

data class BACCloseSessionRequest(
    @SerializedName("codigoSesion") val sessionCode: String = BACUAppInit.getBACUSecurity().getData(PrefKey.CODE_SESSION.name,BACUTypeObjectEncrypted.STRING_OBJECT) as String,
    @SerializedName("idCanal") var chanelId: Int = AppConfig.channelId,
    @SerializedName("idPais") var countryId: Int = 1,
    val numeroTelefono : String = BACUAppInit.getBACUSecurity().getData(PrefKey.NUMERO_TELEFONO.name,BACUTypeObjectEncrypted.STRING_OBJECT).toString(),
)
