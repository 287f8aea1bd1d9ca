/*
 * Builds the JSON body for a data update, defaulting country to 1, channel to the app config, and
 * the other fields to values from secure storage.
 */
package com.dradatro.bacontractmodule.terminos.data

import app.config.PrefKey
import app.config.AppConfig
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.google.gson.annotations.SerializedName

/**
 * Gson still writes the private enrollment field, since it reads fields by reflection; if that
 * argument is left out, MATRICULA must be stored as a String or the cast fails.
 */
data class BACDataUpdateRequest(
    @SerializedName("idPais") var countryId: Int = 1,
    @SerializedName("idCanal") var chanelId: Int = AppConfig.channelId,
    @SerializedName("matricula") private val enrollment: String = BACUAppInit.getBACUSecurity().getData(PrefKey.MATRICULA.name,BACUTypeObjectEncrypted.STRING_OBJECT) as String,
    @SerializedName("codigoSesion") val sessionCode: String = BACUAppInit.getBACUSecurity().getData(PrefKey.CODE_SESSION.name,BACUTypeObjectEncrypted.STRING_OBJECT) as String,
    val numeroTelefono : String = BACUAppInit.getBACUSecurity().getData(PrefKey.NUMERO_TELEFONO.name,BACUTypeObjectEncrypted.STRING_OBJECT).toString(),
)
