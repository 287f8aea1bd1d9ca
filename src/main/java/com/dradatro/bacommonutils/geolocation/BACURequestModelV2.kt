/*
 * Gson model with a single field, ip, written under the JSON key ip.
 */
package com.dradatro.bacommonutils.geolocation

import com.google.gson.annotations.SerializedName

data class BACURequestModelV2(@SerializedName("ip")
    val ip: String) {
}
