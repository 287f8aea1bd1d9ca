/*
 * Builds the JSON body for a confirmation call; any argument left out falls back to country 1, the
 * configured channel, or a value read from secure storage.
 */
package com.dradatro.bacontractmodule.newAccountDone.data

import app.config.PrefKey
import app.config.AppConfig
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.google.gson.annotations.SerializedName

/**
 * Each default is read when the constructor runs; the `as String` casts throw on a null or
 * non-String value, while the phone number's toString() turns a null into "null".
 */
data class BACConfirmationDataRequest(
    @SerializedName("idPais")var countryId: Int = 1,
    @SerializedName("idCanal")var chanelId: Int = AppConfig.channelId,
    @SerializedName("matricula") private val enrollment: String = BACUAppInit.getBACUSecurity().getData(PrefKey.MATRICULA.name,BACUTypeObjectEncrypted.STRING_OBJECT) as String,
    @SerializedName("codigoSesion") val sessionCode: String = BACUAppInit.getBACUSecurity().getData(PrefKey.CODE_SESSION.name,BACUTypeObjectEncrypted.STRING_OBJECT) as String,
    val numeroTelefono : String = BACUAppInit.getBACUSecurity().getData(PrefKey.NUMERO_TELEFONO.name,BACUTypeObjectEncrypted.STRING_OBJECT).toString(),
)
