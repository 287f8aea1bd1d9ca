/*
 * Builds the Gson request body for listing operators: when not passed, the phone number is read
 * from BACUAppInit's security store, the country id defaults to 1 and the channel id to
 * BACUCommons.CHANNEL_ID.
 */
package com.dradatro.bapayofservicemodule.data.request

import protection.strings.StringDecoder

import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.common.BACUCommons
import app.config.PrefKey as BACUKeysSecurity
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.google.gson.annotations.SerializedName

/**
 * The phone default is read again on each construction that omits it, and its cast throws if the
 * stored value is null or not a String.
 */
data class BAPSConsultaOpRequest(
    @SerializedName("numeroTelefono")
    val numeroTelefono: String = BACUAppInit.getBACUSecurity()
        .getData(BACUKeysSecurity.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,
    @SerializedName("idPais")
    val idPais: Int = 1,
    @SerializedName("idCanal")
    val idCanal: Int = BACUCommons.CHANNEL_ID
) {
    /**
     * Joins decoded fragments with the three field values; this text is separate from the JSON
     * that Gson writes.
     */
    override fun toString(): String {
        return "${StringDecoder.decode("26156")}${numeroTelefono}" +
                "${StringDecoder.decode("26157")}${idPais}" +
                "${StringDecoder.decode("26158")}${idCanal}" +
                StringDecoder.decode("26159")
    }
}
