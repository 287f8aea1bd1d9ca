/*
 * Builds the JSON body of an OTP request, with the Gson field names set by SerializedName. Every
 * default is computed when an instance is created: fixed channel and operation codes, a fresh
 * random id, and the device id, client id and phone number read from BACUAppInit security storage.
 */
package com.dradatro.bawithdrawcashmodule.model.data

import app.config.PrefKey
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.google.gson.annotations.SerializedName
import java.util.UUID

data class BABUYGenerateOTPRequest(
    @SerializedName("idCanalOrigen")
    val chanelOrigin: String = "1",
    @SerializedName("idCanalDestino")
    val chanelDestination: String = "2",
    @SerializedName("idDispositivo")
    val deviceId: String = BACUAppInit.getBACUSecurity().getDeviceId(),
    @SerializedName("idTipoOperacion")
    val movementId: String = "7",
    @SerializedName("idUnico")
    val uniqueId: String = UUID.randomUUID().toString().substring(20),
    @SerializedName("idClienteUnico")
    val uniqueClientId: String = BACUAppInit.getBACUSecurity().getData(PrefKey.UNIQUE_CLIENT.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString(),
    @SerializedName("numeroTelefono")
    val phone: String = BACUAppInit.getBACUSecurity().getData(PrefKey.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString()
)
