/*
 * Builds the body of a recharge registration request, which Gson serializes under each property's
 * @SerializedName key. Most session, device and location fields are filled by default-argument
 * expressions at construction time, reading the BACUAppInit security store,
 * BACUDistanceValidatorV2 and BACUDataDeviceManager. Callers therefore pass only the values
 * specific to the recharge.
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
import java.util.UUID

/**
 * Only operatorId, amount, rechargePhoneNumber, formatRechargePhone, operatorName, commission and
 * operationToken must be passed. Every default is evaluated again for each new instance, so each
 * request gets a fresh uniqueId and the stored values current at that moment. The `as String`
 * casts throw if getData returns null or a non-String, while enrollment uses toString() and does
 * not throw. A null latit or longit becomes "0.0", and countryId defaults to 1.
 */
data class BAMSRegisterRechargeRequest(
    @SerializedName("numeroTelefono")
    val phoneNumber: String = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,
    @SerializedName("idPais")
    val countryId: Int = 1,
    @SerializedName("codigoSesion")
    val sessionCode: String = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.CODE_SESSION.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,
    @SerializedName("idCanal")
    val chanelId: Int = BACUCommons.CHANNEL_ID,
    @SerializedName("idOperador")
    val operatorId: Int,
    @SerializedName("monto")
    val amount: String,
    @SerializedName("numeroTelefonoRecarga")
    val rechargePhoneNumber: String,
    @SerializedName("formatoTelefonoRecarga")
    val formatRechargePhone: String,
    @SerializedName("nombreOperador")
    val operatorName: String,
    @SerializedName("comision")
    val commission: String,
    @SerializedName("latitud")
    val latitude: String = BACUDistanceValidatorV2.latit?.toString() ?: "0.0",
    @SerializedName("longitud")
    val longitude: String = BACUDistanceValidatorV2.longit?.toString() ?: "0.0",
    // Last part of a random UUID, from index 20 on
    @SerializedName("idUnico")
    val uniqueId: String = UUID.randomUUID().toString().substring(20),
    @SerializedName("idClienteUnico")
    val uniqueClientId: String = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.UNIQUE_CLIENT.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,
    @SerializedName("tokenOperacion")
    val operationToken: String,
    @SerializedName("ip")
    val ip: String = BACUDataDeviceManager.getIpDevice(),
    @SerializedName("mac")
    val mac: String = BACUDataDeviceManager.getMacAddressDevice(),
    @SerializedName("equipo")
    val device: String = BACUDataDeviceManager.getIdDevice(),
    @SerializedName("dominio")
    val domain: String = StringDecoder.decode("24342"),
    @SerializedName("matricula")
    val enrollment: String = BACUAppInit.getBACUSecurity()
        .getData(BACUKeysSecurity.MATRICULA.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString()
)
