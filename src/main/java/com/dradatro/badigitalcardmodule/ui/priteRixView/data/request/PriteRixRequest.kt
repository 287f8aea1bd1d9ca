/*
 * Holds a request body whose Gson-mapped JSON keys come from the annotations: the channel id comes
 * from app config, the device id from the device manager, three values from encrypted storage, and
 * the country code is a fixed default.
 */
package com.dradatro.badigitalcardmodule.ui.priteRixView.data.request

import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.utils.device.BACUDataDeviceManager
import com.google.gson.annotations.SerializedName
import app.config.AppConfig
import app.config.PrefKey

/**
 * Defaults are evaluated each time an instance is built, so stored values are read at that moment.
 * A null or non-String stored value makes the `as String` cast throw. Passing an argument
 * explicitly skips that read.
 */
data class PriteRixRequest(
    @SerializedName("idCanal") val chanelId: String = "${AppConfig.channelId}",
    @SerializedName("codigoSesion") val sessionCode: String = BACUAppInit.getBACUSecurity().getData(PrefKey.CODE_SESSION.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,
    @SerializedName("idPais") val countryCode: String = "1",
    @SerializedName("idDispositivo") val deviceId: String = BACUDataDeviceManager.getIdDevice(),
    @SerializedName("matricula") val enrollment: String = BACUAppInit.getBACUSecurity().getData(PrefKey.MATRICULA.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,
    @SerializedName("numeroTelefono") val phoneNumber: String = BACUAppInit.getBACUSecurity().getData(PrefKey.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String
)
