/*
 * Holds the request body for unblocking an account. Gson writes each property under its
 * @SerializedName key. Except for the country, which defaults to 1, and the channel, taken from
 * BACUCommons.CHANNEL_ID, every default is read as a String from BACUAppInit.getBACUSecurity().
 * Kotlin evaluates these defaults again each time a constructor call omits the argument, so the
 * store must already hold those entries. If any entry is null or not a String, the as String cast
 * throws and no instance is built.
 */
package com.dradatro.unblockmodule.model.request

import protection.strings.StringDecoder

import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.common.BACUCommons
import app.config.PrefKey as BACUKeysSecurity
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.google.gson.annotations.SerializedName

// Defaults are read from the secured session storage.
data class BAMUnBlockAccountResquest(
    @SerializedName("idPais") var country: Int = 1,
    @SerializedName("matricula")
    var enrollment: String = BACUAppInit.getBACUSecurity().getData(
        BACUKeysSecurity.MATRICULA.name,
        BACUTypeObjectEncrypted.STRING_OBJECT
    ) as String,
    @SerializedName("idCanal") var channelId: Int = BACUCommons.CHANNEL_ID,
    @SerializedName("codigoSesion")
    var sessionCode: String = BACUAppInit.getBACUSecurity()
        .getData(BACUKeysSecurity.CODE_SESSION.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,
    @SerializedName("numeroTelefono")
    var phone: String = BACUAppInit.getBACUSecurity().getData(
        BACUKeysSecurity.NUMERO_TELEFONO.name,
        BACUTypeObjectEncrypted.STRING_OBJECT
    ) as String,
    @SerializedName("nombre")
    var nombre: String = BACUAppInit.getBACUSecurity()
        .getData(BACUKeysSecurity.FIRST_NAME_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,
    @SerializedName("segundoNombre")
    var segundoNombre: String = BACUAppInit.getBACUSecurity()
        .getData(BACUKeysSecurity.SECOND_NAME_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,
    @SerializedName("apPaterno")
    var apPaterno: String = BACUAppInit.getBACUSecurity()
        .getData(BACUKeysSecurity.AP_PATERNO_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,
    @SerializedName("apMaterno")
    var apMaterno: String = BACUAppInit.getBACUSecurity()
        .getData(BACUKeysSecurity.AP_MATERNO_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String
){
    // This replaces the generated data-class toString only; equals, hashCode, copy and componentN
    // stay generated from all nine properties.
    override fun toString(): String {
        // A decoded fragment goes before each value, in constructor order, and ")" closes the
        // text. A property added to the constructor shows up here only if it is also appended.
        return StringDecoder.decode("40168") + country + StringDecoder.decode("40169") + enrollment +
            StringDecoder.decode("40170") + channelId + StringDecoder.decode("40171") + sessionCode +
            StringDecoder.decode("40172") + phone + StringDecoder.decode("40173") + nombre +
            StringDecoder.decode("40174") + segundoNombre + StringDecoder.decode("40175") + apPaterno +
            StringDecoder.decode("40176") + apMaterno + ")"
    }
}
