/*
 * Gson request body that pairs a card number supplied by the caller with a phone number, session
 * code and matricula read from the encrypted store, the channel from app config and the device id.
 * Unlike the turn-on request, idPais and idCanal are serialized as numbers here, not strings. The
 * defaults are read again each time an instance is built, and a null or non-String value from
 * getData makes the cast throw.
 */
package com.dradatro.badigitalcardmodule.ui.priteRixView.data.request

import app.config.AppConfig
import app.config.PrefKey
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.utils.device.BACUDataDeviceManager
import com.google.gson.annotations.SerializedName

/**
 * Only cardNumber lacks a default, so CardCvvRequest(cardNumber = x) fills the other six fields
 * itself.
 */
data class CardCvvRequest(
    @SerializedName("numeroTelefono")
    val phoneNumber : String = BACUAppInit.getBACUSecurity().getData(PrefKey.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,

    @SerializedName("idPais")
    val countryCode : Int = 1,

    @SerializedName("codigoSesion")
    val sessionCode : String = BACUAppInit.getBACUSecurity().getData(PrefKey.CODE_SESSION.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,

    @SerializedName("idCanal")
    val chanelId : Int = AppConfig.channelId,

    @SerializedName("idDispositivo")
    val deviceId : String = BACUDataDeviceManager.getIdDevice(),

    @SerializedName("matricula")
    val enrollment : String = BACUAppInit.getBACUSecurity().getData(PrefKey.MATRICULA.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,

    @SerializedName("tarjeta")
    val cardNumber : String
) {
    override fun toString(): String {
        return "CardCvvRequest(phoneNumber=$phoneNumber, countryCode=$countryCode, sessionCode=$sessionCode, chanelId=$chanelId, deviceId=$deviceId, enrollment=$enrollment, cardNumber=$cardNumber)"
    }
}
