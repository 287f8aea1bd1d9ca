/*
 * Coordinates kept as the strings the service sent, not numbers.
 */
package com.dradatro.bacommonutils.geolocation

data class BACUGeolocationModel(
    val latitude: String,
    val longitude: String
)
