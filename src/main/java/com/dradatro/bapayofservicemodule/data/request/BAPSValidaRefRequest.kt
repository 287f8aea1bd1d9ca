/*
 * Builds the Gson request body for validating a service reference. Its defaults take the phone
 * number, session code and matricula from BACUAppInit's security store, and the issuer id and name
 * from the shared BAPSUtils.selectedService. So that selection and those stored values must exist
 * before an instance is built with its defaults.
 */
package com.dradatro.bapayofservicemodule.data.request

import protection.strings.StringDecoder

import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.common.BACUCommons
import app.config.PrefKey as BACUKeysSecurity
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bapayofservicemodule.util.BAPSUtils
import com.google.gson.annotations.SerializedName

/**
 * Each default is evaluated on every construction that omits it. The String casts throw if a
 * stored value is null or of another type. idEmisor's toInt() throws NumberFormatException for an
 * id such as "12a". monto and referencia share one decoded default.
 */
data class BAPSValidaRefRequest(
    @SerializedName("numeroTelefono")
    val numeroTelefono: String = BACUAppInit.getBACUSecurity()
        .getData(BACUKeysSecurity.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,
    @SerializedName("idPais")
    val idPais: Int = 1,
    @SerializedName("idCanal")
    val idCanal: Int = BACUCommons.CHANNEL_ID,
    @SerializedName("codigoSesion")
    val codigoSesion: String = BACUAppInit.getBACUSecurity()
        .getData(BACUKeysSecurity.CODE_SESSION.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,
    @SerializedName("idEmisor")
    val idEmisor: Int = BAPSUtils.selectedService.id.toInt(),
    @SerializedName("monto")
    val monto: String = StringDecoder.decode("26286"),
    @SerializedName("nombreOperador")
    val nombreOperador: String = BAPSUtils.selectedService.nombre,
    @SerializedName("matricula")
    val matricula: String = BACUAppInit.getBACUSecurity()
        .getData(BACUKeysSecurity.MATRICULA.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,
    @SerializedName("referencia")
    val referencia: String = StringDecoder.decode("26286")
) {
    /**
     * Joins decoded fragments with all nine field values in declaration order; this text is
     * separate from the JSON keys Gson uses.
     */
    override fun toString(): String {
        return "${StringDecoder.decode("26293")}${numeroTelefono}" +
                "${StringDecoder.decode("26294")}${idPais}" +
                "${StringDecoder.decode("26295")}${idCanal}" +
                "${StringDecoder.decode("26296")}${codigoSesion}" +
                "${StringDecoder.decode("26297")}${idEmisor}" +
                "${StringDecoder.decode("26298")}${monto}" +
                "${StringDecoder.decode("26299")}${nombreOperador}" +
                "${StringDecoder.decode("26300")}${matricula}" +
                "${StringDecoder.decode("26301")}${referencia}" +
                StringDecoder.decode("26302")
    }
}
