/*
 * Gson request payload with the same session-derived defaults as the frequents request, plus a
 * caller-supplied alias and frequent value; because those two come after defaulted parameters and
 * have none of their own, callers usually pass them as named arguments.
 */
package com.dradatro.batransferbazmodule.sendto.data

import app.config.AppConfig
import app.config.PrefKey
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.google.gson.annotations.SerializedName

/**
 * Defaults run at construction, so building this before the session code, enrollment and phone are
 * stored fails on the String cast; the country id stays 1 unless passed.
 */
data class BATransferUnregisterFrequentRequest(
    @SerializedName("idCanal")
    val chanelId: Int = AppConfig.channelId,

    @SerializedName("codigoSesion")
    val token: String = BACUAppInit.getBACUSecurity().getData(PrefKey.CODE_SESSION.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,

    @SerializedName("idPais")
    val countryCode: Int = 1,

    @SerializedName("matricula")
    private val enrollment: String = BACUAppInit.getBACUSecurity().getData(PrefKey.MATRICULA.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,

    @SerializedName("numeroTelefono")
    val phone: String = BACUAppInit.getBACUSecurity().getData(PrefKey.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,

    @SerializedName("aliasFrecuente")
    val alias: String,

    @SerializedName("frecuente")
    val frequent: String
)
