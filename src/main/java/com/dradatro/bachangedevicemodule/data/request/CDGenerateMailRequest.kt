/*
 * Holds a request body whose fields Gson maps to the JSON keys given in @SerializedName, with each
 * field filling itself in when the caller leaves it out. The identity fields are read at
 * construction time from BACUAppInit.getBACUSecurity(): each is looked up by the name of a
 * BACUKeysSecurity constant as a STRING_OBJECT and turned into text, so they reflect whatever that
 * store holds at that moment.
 */
package com.dradatro.bachangedevicemodule.data.request

import protection.strings.StringDecoder

import com.dradatro.bacommonutils.application.BACUAppInit
import app.config.PrefKey as BACUKeysSecurity
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.google.gson.annotations.SerializedName

/**
 * Kotlin evaluates each default expression anew for every instance, so two instances built at
 * different times can differ. Every property is a var and can be overwritten afterwards. idPais
 * defaults to the string "1". tramaExito and tramaError decode the same key, so they start out
 * equal.
 */
data class CDGenerateMailRequest(
    @SerializedName("idPais") var idPais: String = 1.toString(),
    @SerializedName("tramaExito") var tramaExito: String = StringDecoder.decode("16886"),
    @SerializedName("tramaError") var tramaError: String = StringDecoder.decode("16886"),
    @SerializedName("nombre") var nombre: String = BACUAppInit
        .getBACUSecurity()
        .getData(BACUKeysSecurity.FIRST_NAME_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT)
        .toString(),
    @SerializedName("segundoNombre") var segundoNombre: String = BACUAppInit
        .getBACUSecurity()
        .getData(BACUKeysSecurity.SECOND_NAME_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT)
        .toString(),
    @SerializedName("apMaterno") var apMaterno: String = BACUAppInit
        .getBACUSecurity()
        .getData(BACUKeysSecurity.AP_MATERNO_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT)
        .toString(),
    @SerializedName("apPaterno") var apPaterno: String = BACUAppInit
        .getBACUSecurity()
        .getData(BACUKeysSecurity.AP_PATERNO_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT)
        .toString(),
    @SerializedName("matricula") var matricula: String = BACUAppInit
        .getBACUSecurity()
        .getData(BACUKeysSecurity.MATRICULA.name, BACUTypeObjectEncrypted.STRING_OBJECT)
        .toString(),
    @SerializedName("numeroTelefono") var numeroTelefono: String = BACUAppInit
        .getBACUSecurity()
        .getData(BACUKeysSecurity.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT)
        .toString()) {

    override fun toString(): String {
        // This replaces the generated data-class text. It interleaves decoded fragments with all
        // nine properties in constructor order, so a new property shows up here only if it is also
        // added to this chain.
        return StringDecoder.decode("16905") + idPais + StringDecoder.decode("16906") + tramaExito +
                StringDecoder.decode("16907") + tramaError + StringDecoder.decode("16908") + nombre +
                StringDecoder.decode("16909") + segundoNombre + StringDecoder.decode("16910") + apMaterno +
                StringDecoder.decode("16911") + apPaterno + StringDecoder.decode("16912") + matricula +
                StringDecoder.decode("16913") + numeroTelefono + StringDecoder.decode("16914")
    }
}
