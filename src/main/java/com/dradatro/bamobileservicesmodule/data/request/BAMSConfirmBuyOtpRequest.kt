/*
 * Models a request body that Gson serializes under the annotated JSON keys, combining
 * caller-supplied recharge details and a confirmation code with context filled in automatically.
 * Session values come from the security store, device identifiers from the device manager and
 * coordinates from the distance validator, all read when the object is constructed. Callers must
 * therefore build it after those sources are populated, because every field is a val and is never
 * refreshed.
 */
package com.dradatro.bamobileservicesmodule.data.request

import protection.strings.StringDecoder
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.common.BACUCommons
import app.config.PrefKey as BACUKeysSecurity
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.geolocation.BACUDistanceValidatorV2
import com.dradatro.bacommonutils.utils.device.BACUDataDeviceManager
import com.google.gson.annotations.SerializedName

/**
 * Default expressions run once per construction, in declaration order. The two security reads use
 * an as String cast, so a missing or non-string stored value throws rather than producing an empty
 * field. A missing coordinate becomes "0.0"; for example, a null latitude serializes as "0.0".
 */
data class BAMSConfirmBuyOtpRequest(

    @SerializedName("numeroTelefono")
    val phoneNumber: String = BACUAppInit.getBACUSecurity().getData(
        BACUKeysSecurity.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,

    @SerializedName("ip")
    val ip: String = BACUDataDeviceManager.ipDevice,

    @SerializedName("mac")
    val mac: String = BACUDataDeviceManager.macAddressDevice,

    @SerializedName("equipo")
    val device: String = BACUDataDeviceManager.idDevice,

    @SerializedName("dominio")
    val domain: String = StringDecoder.decode("24217"),

    @SerializedName("idPais")
    val countryId: Int = 1,

    @SerializedName("codigoSesion")
    val sessionCode: String = BACUAppInit.getBACUSecurity().getData(
        BACUKeysSecurity.CODE_SESSION.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,

    @SerializedName("idCanal")
    val chanelId: Int = BACUCommons.CHANNEL_ID,

    @SerializedName("latitud")
    val latitude: String = (BACUDistanceValidatorV2.latit ?: 0.0).toString(),

    @SerializedName("longitud")
    val longitude: String = (BACUDistanceValidatorV2.longit ?: 0.0).toString(),

    @SerializedName("monto")
    val amount: String,

    @SerializedName("nombreOperador")
    val operatorName: String,

    @SerializedName("comision")
    val commission: String,

    @SerializedName("idOperador")
    val operatorId: String,

    @SerializedName("numeroTelefonoRecarga")
    val rechargePhoneNumber: String,

    @SerializedName("tokenP")
    val tokenP: String = StringDecoder.decode("24218"),

    @SerializedName("codigoConfirmacion")
    val confirmationCode: String,

    @SerializedName("formatoTelefonoRecarga")
    val formatRechargePhone: String)
