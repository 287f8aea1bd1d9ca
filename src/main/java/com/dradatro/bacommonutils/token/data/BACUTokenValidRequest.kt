/*
 * Builds the Gson body for a token validity check. As in the OTP request, every field defaults at
 * construction, reading the device id, client id, phone and enrollment through BACUAppInit's
 * security object and drawing a fresh random suffix.
 */
package com.dradatro.bacommonutils.token.data

import app.config.PrefKey
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.google.gson.annotations.SerializedName

import java.util.UUID

data class BACUTokenValidRequest(
    @SerializedName("idCanal")
    val chanelId: Int = 1,
    @SerializedName("idTipoDispositivo")
    val device: String = "1",
    @SerializedName("idDispositivo")
    val deviceId:String = BACUAppInit.getBACUSecurity().getDeviceId(),
    // Last 16 characters of a random UUID
    @SerializedName("idUnico")
    val uuid: String = UUID.randomUUID().toString().substring(20),
    @SerializedName("idClienteUnico")
    val clientId: String = BACUAppInit.getBACUSecurity()
        .getData(key = PrefKey.UNIQUE_CLIENT.name, type = BACUTypeObjectEncrypted.STRING_OBJECT)
        as String,
    @SerializedName("numeroTelefono")
    val phone: String = BACUAppInit.getBACUSecurity()
        .getData(key = PrefKey.NUMERO_TELEFONO.name, type = BACUTypeObjectEncrypted.STRING_OBJECT)
        as String,
    @SerializedName("matricula")
    val enrollment: String = BACUAppInit.getBACUSecurity()
        .getData(key = PrefKey.MATRICULA.name, type = BACUTypeObjectEncrypted.STRING_OBJECT)
        as String
)
