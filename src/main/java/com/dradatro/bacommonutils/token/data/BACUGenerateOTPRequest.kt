/*
 * Builds the Gson body for an OTP generation call, sent under Spanish key names. Every field has a
 * default, so a no-argument construction takes channel and operation codes from constants, reads
 * the device id, client id and phone through BACUAppInit's security object, and picks a random
 * suffix, each evaluated anew per instance.
 */
package com.dradatro.bacommonutils.token.data

import app.config.PrefKey
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.token.data.BACUGenerateOTPConstants.Companion.ALNOVA
import com.dradatro.bacommonutils.token.data.BACUGenerateOTPConstants.Companion.ANDROID
import com.dradatro.bacommonutils.token.data.BACUGenerateOTPConstants.Companion.ATM
import com.google.gson.annotations.SerializedName

import java.util.UUID

data class BACUGenerateOTPRequest constructor(
    @SerializedName("idCanalOrigen")
    val chanelOrigin: String = ANDROID,
    @SerializedName("idCanalDestino")
    val chanelDestination: String = ALNOVA,
    @SerializedName("idDispositivo")
    val deviceId: String = BACUAppInit.getBACUSecurity().getDeviceId(),
    @SerializedName("idTipoOperacion")
    val movementId: String = ATM,
    // Last 16 characters of a random UUID
    @SerializedName("idUnico")
    val uniqueId: String = UUID.randomUUID().toString().substring(20),
    @SerializedName("idClienteUnico")
    val uniqueClientId: String = BACUAppInit.getBACUSecurity()
        .getData(key = PrefKey.UNIQUE_CLIENT.name, type = BACUTypeObjectEncrypted.STRING_OBJECT)
        .toString(),
    @SerializedName("numeroTelefono")
    val phone: String = BACUAppInit.getBACUSecurity()
        .getData(key = PrefKey.NUMERO_TELEFONO.name, type = BACUTypeObjectEncrypted.STRING_OBJECT)
        .toString()
)
