/*
 * Holds a parsed server reply: counts, a time window, speed, distance and TTL settings, a raw
 * array of nearby users and a flag. The limit getters turn the optional numbers into usable values
 * and fall back to Limits.defaults when a value is null. getUsers converts the raw array into
 * BASANearbyDevice objects anew on each call.
 */
package com.dradatro.basaair.basaservices.api.models

import basa.core.config.limits.Limits

import protection.strings.StringDecoder

import com.dradatro.basaair.basamodels.BASANearbyDevice
import com.google.gson.JsonArray
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BASAResponse(
    @Expose @SerializedName("count") val count: Int,
    @Expose @SerializedName("devices_number") val devicesLimit: Int,
    @Expose @SerializedName("hora_inicio") var startHour: Int? = null,
    @Expose @SerializedName("hora_fin") var endHour: Int? = null,
    @Expose @SerializedName("velocidad") var speed: Int? = null,
    @Expose @SerializedName("distancia") var distance: Int? = 800,
    @Expose @SerializedName("ttl") var ttl: Int? = null,
    @Expose @SerializedName("near_users") var usersString: JsonArray? = null,
    @Expose @SerializedName("seguridad") var seguridad: Boolean = false,
) {
    /**
     * Reads speed on each access, so a later assignment to speed changes the result.
     */
    val speedLimit get() = speed?.toFloat() ?: Limits.defaults.speedLimit
    /**
     * A null distance switches to the Limits default; the 800 default applies only when the
     * constructor is called without this argument.
     */
    val distanceLimit get() = distance?.toFloat() ?: Limits.defaults.distanceLimit
    // The default TTL is rounded down to a multiple of 1000
    val ttlLimit get() = ttl?.toLong() ?: (Limits.defaults.ttlLimit / 1000L * 1000L)

    /**
     * Returns null when no array is present. Otherwise each element must be a JSON object holding
     * every key read below, or the mapping throws. The id value fills the first two arguments, the
     * third and fourth are fixed decoded strings rather than response data, and the ninth is
     * always false.
     */
    fun getUsers() = usersString?.map { jsonElement ->
        val jsonObject = jsonElement.asJsonObject
        val idKey = StringDecoder.decode("31463")
        BASANearbyDevice(
            jsonObject[idKey].asString,
            jsonObject[idKey].asString,
            StringDecoder.decode("31472"),
            StringDecoder.decode("31473"),
            jsonObject[StringDecoder.decode("31465")].asString,
            jsonObject[StringDecoder.decode("31466")].asString,
            jsonObject[StringDecoder.decode("31467")].asString,
            jsonObject[StringDecoder.decode("31468")].asString,
            false,
            jsonObject[StringDecoder.decode("31469")].asString,
            rssi = jsonObject[StringDecoder.decode("31471")].asInt,
        )
    }

    /**
     * Lists every field, including the raw users array as JSON text, each after a decoded label.
     */
    override fun toString() =
        StringDecoder.decode("31474") + count + StringDecoder.decode("31475") + devicesLimit +
                StringDecoder.decode("31476") + startHour + StringDecoder.decode("31477") + endHour +
                StringDecoder.decode("31478") + speed + StringDecoder.decode("31479") + distance +
                StringDecoder.decode("31480") + ttl + StringDecoder.decode("31481") + usersString +
                StringDecoder.decode("31482") + seguridad + ")"
}
