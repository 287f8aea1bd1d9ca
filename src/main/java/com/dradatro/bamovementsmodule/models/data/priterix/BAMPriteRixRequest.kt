/*
 * Builds a request body for Gson, whose SerializedName keys replace the property names in the
 * JSON. Every field has a default, so a call with no arguments fills the request from app config,
 * the encrypted security store and the device manager.
 */
package com.dradatro.bamovementsmodule.models.data.priterix

import app.config.AppConfig
import app.config.PrefKey
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.utils.device.BACUDataDeviceManager
import com.google.gson.annotations.SerializedName

/**
 * Defaults are read again on each construction, so each request takes the session values stored at
 * that moment. If a stored value is not a String, the cast throws.
 */
data class BAMPriteRixRequest(
    @SerializedName("idCanal")
    val chanelId: String = AppConfig.channelId.toString(),
    @SerializedName("codigoSesion")
    val sessionCode: String = BACUAppInit.getBACUSecurity().getData(PrefKey.CODE_SESSION.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,
    @SerializedName("idPais")
    val countryCode: String = "1",
    @SerializedName("idDispositivo")
    val deviceId: String = BACUDataDeviceManager.getIdDevice(),
    @SerializedName("matricula")
    val enrollment: String = BACUAppInit.getBACUSecurity().getData(PrefKey.MATRICULA.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,
    @SerializedName("numeroTelefono")
    val phoneNumber: String = BACUAppInit.getBACUSecurity().getData(PrefKey.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String
)
