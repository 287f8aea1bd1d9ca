/*
 * Holds the three string fields that Gson reads from the reply, matched by their SerializedName
 * keys.
 */
package com.dradatro.bamovementsmodule.models.data.priterix

import com.google.gson.annotations.SerializedName

data class BAMPriteRixResponse(
    @SerializedName("fechaExp")
    val fechaExp: String,
    @SerializedName("tarjetaDig")
    val tarjetaDig: String,
    @SerializedName("estatus")
    val estatus: String,
)
