/*
 * Gson request body carrying the channel id, defaulting to BACUCommons.CHANNEL_ID, the device and
 * origin longitud and latitud strings, and cp. Each SerializedName fixes the JSON key, so renaming
 * a property leaves the wire format unchanged.
 */
package com.dradatro.baregistermodule.domain.request

import com.dradatro.bacommonutils.common.BACUCommons
import com.google.gson.annotations.SerializedName

import protection.strings.StringDecrypter

data class BACUGeoCercaRequest(
    @SerializedName("idCanal") val idCanal: Int = BACUCommons.CHANNEL_ID,
    @SerializedName("longitud") val longitudDevice: String,
    @SerializedName("latitud") val latitudDevice: String,
    @SerializedName("longitudOrigen") val longitudOrigen: String,
    @SerializedName("latitudOrigen") val latitudOrigen: String,
    @SerializedName("cp") val cp: String
) {

    /**
     * Interleaves seven StringDecrypter results with the six fields in declaration order,
     * decrypting every fragment again on each call.
     */
    override fun toString(): String {
        return StringDecrypter.decrypt("28277") + idCanal + StringDecrypter.decrypt("28278") + longitudDevice +
            StringDecrypter.decrypt("28279") + latitudDevice + StringDecrypter.decrypt("28280") + longitudOrigen +
            StringDecrypter.decrypt("28281") + latitudOrigen + StringDecrypter.decrypt("28282") + cp +
            StringDecrypter.decrypt("28283")
    }
}
