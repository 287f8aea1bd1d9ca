/*
 * Builds the request body for querying operators, serialized by Gson under the @SerializedName
 * keys, with defaults of the stored phone number, country 1 and the shared channel ID.
 */
package com.dradatro.bagiftcardsmodule.data.request

import protection.strings.StringDecoder
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.common.BACUCommons
import app.config.PrefKey as BACUKeysSecurity
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.google.gson.annotations.SerializedName

/**
 * The phone number cast throws at construction unless the stored entry is a String.
 */
data class BAQueryOperatorsRequest(
    @SerializedName("numeroTelefono") val phoneNumber: String = BACUAppInit.getBACUSecurity().getData(
        BACUKeysSecurity.NUMERO_TELEFONO.name,
        BACUTypeObjectEncrypted.STRING_OBJECT
    ) as String,
    @SerializedName("idPais") val countryId: Int = 1,
    @SerializedName("idCanal") val chanelId :Int= BACUCommons.CHANNEL_ID
){
    override fun toString(): String {
        // Joins decoded labels with the three fields in order and ends with a final decoded piece.
        return StringDecoder.decode("23089") + phoneNumber +
                StringDecoder.decode("23090") + countryId +
                StringDecoder.decode("23091") + chanelId +
                StringDecoder.decode("23092")
    }
}
