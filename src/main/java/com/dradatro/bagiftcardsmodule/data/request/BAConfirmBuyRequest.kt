/*
 * Builds the request body for confirming a gift card purchase, which Gson serializes under the
 * Spanish keys given by @SerializedName. The caller must pass only the purchase details: issuerId,
 * amount, operatorName, optionalEmail and operationToken. Every other field is filled at
 * construction from encrypted security storage, the location validator, device data or constants.
 * Those defaults are evaluated for each new instance, so the session entries must already be
 * stored before one is built, and each instance gets a fresh uniqueId. toString produces a
 * labelled dump of every field.
 */
package com.dradatro.bagiftcardsmodule.data.request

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
 * Kotlin evaluates each default only when the caller omits that argument, so passing a value skips
 * its lookup. The `as String` casts throw at construction unless the stored phone number, session
 * code and unique client entries are Strings, while enrollment is converted with toString()
 * instead. uniqueId keeps the 36-character random UUID from index 20 onward. That leaves 16
 * characters: three hex digits, a hyphen and the final twelve hex digits.
 */
data class BAConfirmBuyRequest(
    @SerializedName("numeroTelefono") val phoneNumber: String = BACUAppInit.getBACUSecurity().getData(
        BACUKeysSecurity.NUMERO_TELEFONO.name,
        BACUTypeObjectEncrypted.STRING_OBJECT
    ) as String,
    @SerializedName("idPais") val countryId: Int = 1,
    @SerializedName("codigoSesion") val sessionCode: String = BACUAppInit.getBACUSecurity().getData(
        BACUKeysSecurity.CODE_SESSION.name,
        BACUTypeObjectEncrypted.STRING_OBJECT
    ) as String,
    @SerializedName("idCanal") val chanelId: Int = BACUCommons.CHANNEL_ID,
    // Falls back to 0.0 when no location is known yet
    @SerializedName("latitud") val latitude: String = (BACUDistanceValidatorV2.latit ?: 0.0).toString(),
    @SerializedName("longitud") val longitude: String = (BACUDistanceValidatorV2.longit ?: 0.0).toString(),
    @SerializedName("idEmisor") val issuerId: String,
    @SerializedName("monto") val amount: String,
    @SerializedName("nombreOperador") val operatorName: String,
    @SerializedName("ip") val ip: String = BACUDataDeviceManager.getIpDevice(),
    @SerializedName("mac") val mac: String = BACUDataDeviceManager.getMacAddressDevice(),
    @SerializedName("equipo") val device: String = BACUDataDeviceManager.getIdDevice(),
    @SerializedName("dominio") val domain: String = StringDecoder.decode("23048"),
    @SerializedName("correoOpcional") val optionalEmail: String,
    @SerializedName("idUnico") val uniqueId: String = UUID.randomUUID().toString().substring(20),
    @SerializedName("idClienteUnico") val uniqueClientId: String = BACUAppInit.getBACUSecurity().getData(
        BACUKeysSecurity.UNIQUE_CLIENT.name,
        BACUTypeObjectEncrypted.STRING_OBJECT
    ) as String,
    @SerializedName("tokenOperacion") val operationToken: String,
    @SerializedName("matricula") val enrollment: String = BACUAppInit.getBACUSecurity().getData(
        BACUKeysSecurity.MATRICULA.name,
        BACUTypeObjectEncrypted.STRING_OBJECT
    ).toString(),
) {

    override fun toString(): String {
        // Concatenates decoded label strings with every field in declaration order and ends with a
        // closing decoded piece, so a new field needs its own label here to appear in the output.
        return StringDecoder.decode("23068") + phoneNumber +
                StringDecoder.decode("23069") + countryId +
                StringDecoder.decode("23070") + sessionCode +
                StringDecoder.decode("23071") + chanelId +
                StringDecoder.decode("23072") + latitude +
                StringDecoder.decode("23073") + longitude +
                StringDecoder.decode("23074") + issuerId +
                StringDecoder.decode("23075") + amount +
                StringDecoder.decode("23076") + operatorName +
                StringDecoder.decode("23077") + ip +
                StringDecoder.decode("23078") + mac +
                StringDecoder.decode("23079") + device +
                StringDecoder.decode("23080") + domain +
                StringDecoder.decode("23081") + optionalEmail +
                StringDecoder.decode("23082") + uniqueId +
                StringDecoder.decode("23083") + uniqueClientId +
                StringDecoder.decode("23084") + operationToken +
                StringDecoder.decode("23085") + enrollment +
                StringDecoder.decode("23086")
    }
}
