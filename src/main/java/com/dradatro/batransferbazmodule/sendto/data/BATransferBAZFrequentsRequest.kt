/*
 * Gson request payload whose defaults take the channel id from AppConfig and the session code,
 * phone number and enrollment from BACUAppInit's encrypted security store; each default is
 * evaluated anew every time an instance is built without that argument, and the country id is
 * fixed at 1.
 */
package com.dradatro.batransferbazmodule.sendto.data

import app.config.AppConfig
import app.config.PrefKey
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.google.gson.annotations.SerializedName

/**
 * Each stored value is cast with as String, so a null or non-String entry throws at construction;
 * enrollment is private, yet Gson reads fields by reflection and still sends it.
 */
data class BATransferBAZFrequentsRequest(
    @SerializedName("idCanal")
    val chanelId: Int = AppConfig.channelId,

    @SerializedName("codigoSesion")
    val token: String = BACUAppInit.getBACUSecurity()
        .getData(PrefKey.CODE_SESSION.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,

    @SerializedName("idPais")
    val countryCode: Int = 1,

    @SerializedName("numeroTelefono")
    val phone: String = BACUAppInit.getBACUSecurity()
        .getData(PrefKey.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,

    @SerializedName("matricula")
    private val enrollment: String = BACUAppInit.getBACUSecurity()
        .getData(PrefKey.MATRICULA.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String
)
