/*
 * Holds a start time and an end time, which Gson reads from the HR_INICIO and HR_FIN keys.
 */
package com.dradatro.batransferbazmodule.common

import com.google.gson.annotations.SerializedName

import protection.strings.StringDecoder

data class BAWCTimeData(
    @SerializedName("HR_INICIO") val start: String,
    @SerializedName("HR_FIN") val end: String
) {
    override fun toString(): String {
        // Joins the two fields between three decoded string pieces.
        return StringDecoder.decode("32959") + start + StringDecoder.decode("32960") + end + StringDecoder.decode("32961")
    }
}
