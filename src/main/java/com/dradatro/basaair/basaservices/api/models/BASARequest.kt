/*
 * Carries a position and a country to the server as JSON, with country sent under the key "pais".
 */
package com.dradatro.basaair.basaservices.api.models

import protection.strings.StringDecoder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * hash is a var, so it can be filled in after the request is built.
 */
data class BASARequest(
    @Expose @SerializedName("lat") val lat: Double,
    @Expose @SerializedName("lon") val lon: Double,
    @Expose @SerializedName("pais") val country: String,
    @Expose @SerializedName("hash") var hash: String,
) {
    /**
     * Includes every field, hash among them, each after a decoded label.
     */
    override fun toString() =
        StringDecoder.decode("31459") + lat + StringDecoder.decode("31460") + lon +
                StringDecoder.decode("31461") + country + StringDecoder.decode("31462") + hash + ")"
}
