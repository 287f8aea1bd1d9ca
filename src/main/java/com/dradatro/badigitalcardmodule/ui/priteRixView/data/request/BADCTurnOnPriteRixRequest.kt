/*
 * Gson request body that combines a location and card supplied by the caller with a channel,
 * session code, matricula and phone number taken from app config and the encrypted store. These
 * defaults are evaluated each time the class is constructed without them, so they use the stored
 * values current at that moment. Each getData result is cast to String, which throws if the store
 * returns null or another type. idPais is sent as the string "1".
 */
package com.dradatro.badigitalcardmodule.ui.priteRixView.data.request

import app.config.AppConfig
import app.config.PrefKey
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.google.gson.annotations.SerializedName

/**
 * Only latitud, longitud and tarjeta lack defaults, so the caller must always pass these three.
 */
data class BADCTurnOnPriteRixRequest(
    @SerializedName("idCanal")
    val chanelId : String = AppConfig.channelId.toString(),
    @SerializedName("codigoSesion")
    val sessionCode : String = BACUAppInit.getBACUSecurity().getData(PrefKey.CODE_SESSION.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,
    @SerializedName("latitud")
    val latitud : String,
    @SerializedName("longitud")
    val longitud : String,
    @SerializedName("idPais")
    val countryCode : String = 1.toString(),
    @SerializedName("matricula")
    val matricula : String = BACUAppInit.getBACUSecurity().getData(PrefKey.MATRICULA.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,
    @SerializedName("tarjeta")
    val tarjeta : String,
    @SerializedName("numeroTelefono")
    val phoneNumber : String = BACUAppInit.getBACUSecurity().getData(PrefKey.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String
){
    override fun toString(): String {
        return "BADCTurnOnPriteRixRequest(chanelId=$chanelId, sessionCode=$sessionCode, latitud=$latitud, longitud=$longitud, countryCode=$countryCode, matricula=$matricula, tarjeta=$tarjeta, phoneNumber=$phoneNumber)"
    }
}
