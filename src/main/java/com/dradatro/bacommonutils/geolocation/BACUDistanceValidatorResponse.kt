/*
 * Gson target for the service reply, mapping the "distancia" field to distance.
 */
package com.dradatro.bacommonutils.geolocation

import com.google.gson.annotations.SerializedName

data class BACUDistanceValidatorResponse(
    @SerializedName("distancia")
    val distance: Double
)
