/*
 * Holds a request body of country, channel, consumption type and the user's names, email, phone
 * and matricula, with each field mapped by Gson to its @SerializedName key. The channel defaults
 * to BACUCommons.CHANNEL_ID. Each identity field is read at construction time from
 * BACUAppInit.getBACUSecurity(), looked up by the name of a BACUKeysSecurity constant as a
 * STRING_OBJECT, so it reflects whatever that store holds when the instance is built.
 */
package com.dradatro.bachangedevicemodule.data.request

import protection.strings.StringDecoder

import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.common.BACUCommons
import app.config.PrefKey as BACUKeysSecurity
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.google.gson.annotations.SerializedName

/**
 * Here idPais is an Int defaulting to 1, and tipoConsumo defaults to 0. Every property is a val,
 * so any other value must be passed to the constructor or supplied through the generated copy().
 */
data class CDGenerateOTPRequest(
    @SerializedName("idPais") val idPais:Int = 1,
    @SerializedName("idCanal") val idCanal:Int = BACUCommons.CHANNEL_ID,
    @SerializedName("tipoConsumo") val tipoConsumo:Int = 0,
    @SerializedName("nombre") val nombre:String = BACUAppInit.getBACUSecurity()
        .getData(BACUKeysSecurity.FIRST_NAME_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT)
        .toString(),
    @SerializedName("segundoNombre") val segundoNombre:String = BACUAppInit
        .getBACUSecurity()
        .getData(BACUKeysSecurity.SECOND_NAME_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT)
        .toString(),
    @SerializedName("apPaterno") val apPaterno:String = BACUAppInit.getBACUSecurity()
        .getData(BACUKeysSecurity.AP_PATERNO_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT)
        .toString(),
    @SerializedName("apMaterno") val apMaterno:String = BACUAppInit.getBACUSecurity()
        .getData(BACUKeysSecurity.AP_MATERNO_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT)
        .toString(),
    @SerializedName("email") val email:String = BACUAppInit
        .getBACUSecurity()
        .getData(BACUKeysSecurity.EMAIL_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT)
        .toString(),
    @SerializedName("numeroTelefono") val numeroTelefono:String = BACUAppInit
        .getBACUSecurity()
        .getData(BACUKeysSecurity.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT)
        .toString(),
    @SerializedName("matricula") val matricula:String = BACUAppInit.getBACUSecurity()
        .getData(BACUKeysSecurity.MATRICULA.name, BACUTypeObjectEncrypted.STRING_OBJECT)
        .toString()
){

    override fun toString(): String {
        // This chains decoded fragments around all ten properties in constructor order, email
        // included. A property added to the class reaches this text only if it is also added here.
        return StringDecoder.decode("16929") + idPais + StringDecoder.decode("16930") + idCanal +
                StringDecoder.decode("16931") + tipoConsumo + StringDecoder.decode("16932") + nombre +
                StringDecoder.decode("16933") + segundoNombre + StringDecoder.decode("16934") +
                apPaterno + StringDecoder.decode("16935") + apMaterno + StringDecoder.decode("16936") + email +
                StringDecoder.decode("16937") + numeroTelefono + StringDecoder.decode("16938") + matricula +
                StringDecoder.decode("16939")
    }


}
