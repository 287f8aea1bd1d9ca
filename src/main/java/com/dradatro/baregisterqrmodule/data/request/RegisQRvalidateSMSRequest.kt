/*
 * Holds the JSON body for checking an SMS confirmation code, with each Gson serialized name
 * mapping a Kotlin field to its wire key. The two builders ignore the receiver's fields and return
 * a fresh request: only the typed code, registration number and phone are set, while channel,
 * country and consumption type keep their defaults.
 */
package com.dradatro.baregisterqrmodule.data.request

import protection.strings.StringDecoder
import com.dradatro.bacommonutils.common.BACUCommons
import com.dradatro.baregisterqrmodule.utils.Utils
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so the no-argument constructor gives an instance from which to
 * call the builders.
 */
data class RegisQRvalidateSMSRequest(
    @SerializedName("idCanal")
    val chanelId: String = BACUCommons.CHANNEL_ID.toString(),

    @SerializedName("idPais")
    val countryCode: String = "1",

    @SerializedName("matricula")
    val matricula: String = StringDecoder.decode("30253"),

    @SerializedName("codigoConfirmacion")
    val codeSMSintroducido: String = StringDecoder.decode("30253"),

    @SerializedName("numeroTelefono")
    val numTel: String = StringDecoder.decode("30253"),

    @SerializedName("tipoConsumo")
    val tipoConsumo: String = "7"
) {
    // Builds the OTP validation request for the normal registry or for the login registry
    fun getOTPValidateNormalReq(smsInput:String): RegisQRvalidateSMSRequest {
        // Reads personal and contact data from Utils.info; the !! throws NullPointerException if
        // that data is not loaded yet.
        return  RegisQRvalidateSMSRequest(
            matricula = Utils.info!!.datosPersonales.matricula,
            codeSMSintroducido = smsInput,
            numTel = Utils.info!!.datosContacto.numeroTelefono
        )
    }

    fun getOTPValidateLoginReq(smsInput:String): RegisQRvalidateSMSRequest {
        // Takes the registration number and phone from Utils.matriculaFromShared and
        // Utils.phoneFromShared, so Utils.info is not read.
        return RegisQRvalidateSMSRequest(
            matricula = Utils.matriculaFromShared,
            codeSMSintroducido = smsInput,
            numTel = Utils.phoneFromShared
        )
    }

    override fun toString(): String {
        // Replaces the generated data-class toString by joining decoded labels with each field in
        // declaration order, ending with ")".
        return StringDecoder.decode("30262") + "$chanelId" +
                StringDecoder.decode("30263") + "$countryCode" +
                StringDecoder.decode("30264") + "$matricula" +
                StringDecoder.decode("30265") + "$codeSMSintroducido" +
                StringDecoder.decode("30266") + "$numTel" +
                StringDecoder.decode("30267") + "$tipoConsumo)"
    }
}
