/*
 * Builds the body of a QR payment service request, with each property sent under the Spanish JSON
 * key in its @SerializedName. Only QRCode and operationToken must be passed. The other fields are
 * filled at construction time from shared state: the encrypted store in BACUAppInit, the channel
 * in BACUCommons and the coordinates in BACUDistanceValidatorV2.
 */
package com.dradatro.babuymodule.data.request

import c748e2d0f.g7b8f2840.b7dbf1efa

import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.common.BACUCommons
import app.config.PrefKey as BACUKeysSecurity
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.geolocation.BACUDistanceValidatorV2
import com.google.gson.annotations.SerializedName

import java.util.UUID

/**
 * Defaults are evaluated on each construction, so uniqueId is always new: a UUID such as
 * 123e4567-e89b-12d3-a456-426614174000 keeps its last 16 characters, 456-426614174000. A missing
 * coordinate becomes "0.0", and the three `as String` casts throw if the store returns no String.
 */
data class BABPaymentServiceRequest(
    @SerializedName("numeroTelefono")
    val phoneNumber:String = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,
    @SerializedName("idPais")
    val countryId:Int = 1,
    @SerializedName("idCanal")
    val chanelId:Int = BACUCommons.CHANNEL_ID,
    @SerializedName("codigoSesion")
    val sessionCode: String = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.CODE_SESSION.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,
    @SerializedName("codigoQR")
    val QRCode:String,
    @SerializedName("idAgente")
    val agentId:String = b7dbf1efa.d72b4fa1e("16061"),
    @SerializedName("subsidiaria")
    val subsidiary:String = b7dbf1efa.d72b4fa1e("16061"),
    @SerializedName("latitud")
    val latitude:String = (BACUDistanceValidatorV2.latit ?: 0.0).toString(),
    @SerializedName("longitud")
    val longitude:String = (BACUDistanceValidatorV2.longit ?: 0.0).toString(),
    @SerializedName("idUnico")
    val uniqueId:String = UUID.randomUUID().toString().substring(20),
    @SerializedName("idClienteUnico")
    val uniqueClientId:String = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.UNIQUE_CLIENT.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,
    @SerializedName("tokenOperacion")
    val operationToken:String,
    @SerializedName("matricula")
    val enrollment:String = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.MATRICULA.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString()
)
