/*
 * Request body for registering a frequent account, serialized by Gson under the SerializedName
 * keys.
 */
package com.dradatro.batransferbazmodule.voucher.data

import app.config.AppConfig
import app.config.PrefKey
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.google.gson.annotations.SerializedName

/**
 * Callers must supply alias and account. The other defaults are evaluated on each construction:
 * channel comes from AppConfig, and session, enrollment and phone come from the secure store. Each
 * as String cast throws if the stored value is null or not a String. enrollment is private to
 * Kotlin callers, yet Gson still serializes it because it reads fields by reflection.
 */
data class BATransferBAZFrequentRequest(

    @SerializedName("idCanal")
    val chanelId: Int = AppConfig.channelId,

    @SerializedName("codigoSesion")
    val sessionCode: String = BACUAppInit.getBACUSecurity().getData(
        PrefKey.CODE_SESSION.name, BACUTypeObjectEncrypted.STRING_OBJECT
    ) as String,

    @SerializedName("idPais")
    val countryId: Int = 1,

    @SerializedName("matricula")
    private val enrollment: String = BACUAppInit.getBACUSecurity().getData(
        PrefKey.MATRICULA.name, BACUTypeObjectEncrypted.STRING_OBJECT
    ) as String,

    @SerializedName("numeroTelefono")
    val phone: String = BACUAppInit.getBACUSecurity().getData(
        PrefKey.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT
    ) as String,

    @SerializedName("aliasFrecuente")
    val alias: String,

    @SerializedName("frecuente")
    val account: String
)
