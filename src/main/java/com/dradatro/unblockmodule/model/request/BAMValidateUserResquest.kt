/*
 * Holds the request body for validating a user and carries the same session fields as the unblock
 * request, plus curp. Gson serializes by the @SerializedName keys. The country defaults to 1 and
 * the channel to BACUCommons.CHANNEL_ID. curp is the one String whose default comes from
 * StringDecoder rather than the security store. The other defaults are read from
 * BACUAppInit.getBACUSecurity() on every construction that omits them, and any stored value that
 * is null or not a String makes its as String cast throw.
 */
package com.dradatro.unblockmodule.model.request

import protection.strings.StringDecoder

import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.common.BACUCommons
import app.config.PrefKey as BACUKeysSecurity
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.google.gson.annotations.SerializedName

// Defaults are read from the secured session storage.
data class BAMValidateUserResquest(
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
    @SerializedName("curp")
    var curp: String = StringDecoder.decode("40185"),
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
    // Only the text form is custom here; equality, hashing and copy remain generated over all ten
    // properties, curp included.
    override fun toString(): String {
        // Fragments and values alternate in constructor order, with curp between phone and nombre,
        // and ")" ends the text. Reordering the constructor does not change this output unless
        // this chain is edited as well.
        return StringDecoder.decode("40202") + country + StringDecoder.decode("40203") + enrollment +
            StringDecoder.decode("40204") + channelId + StringDecoder.decode("40205") + sessionCode +
            StringDecoder.decode("40206") + phone + StringDecoder.decode("40207") + curp +
            StringDecoder.decode("40208") + nombre + StringDecoder.decode("40209") + segundoNombre +
            StringDecoder.decode("40210") + apPaterno + StringDecoder.decode("40211") + apMaterno + ")"
    }
}
