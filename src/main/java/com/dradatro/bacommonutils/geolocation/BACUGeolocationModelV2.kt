/*
 * Holds a latitude, a longitude and an IP address, all as strings.
 */
package com.dradatro.bacommonutils.geolocation

data class BACUGeolocationModelV2(val latitud: String,
                                  val longitud: String,
                                  val ip: String)
