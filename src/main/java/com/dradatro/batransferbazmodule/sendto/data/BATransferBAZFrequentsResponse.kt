/*
 * Gson model for one frequent entry, mapping JSON keys cuenta and alias.
 */
package com.dradatro.batransferbazmodule.sendto.data

import com.google.gson.annotations.SerializedName

data class BATransferBAZFrequentsResponse(
    @SerializedName("cuenta")
    val account: String,

    @SerializedName("alias")
    val alias: String
)
