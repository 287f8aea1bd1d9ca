/*
 * Gson fills this from the minimum_amount and maximum_amount JSON keys.
 */
package com.dradatro.batransferbazmodule

import com.google.gson.annotations.SerializedName

data class BATraRemoteConfigData(
    @SerializedName("minimum_amount") val min: Int,
    @SerializedName("maximum_amount") val max: Int
)
