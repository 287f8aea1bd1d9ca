package com.dradatro.basaair.basaservices.api.models

import protection.strings.StringDecoder

import com.google.gson.annotations.SerializedName

/**
 * Gson maps JSON keys through SerializedName, so renaming properties leaves the wire format
 * unchanged.
 */
data class ABBussines(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("accountNumber")
    val accountNumber: String,
) {
    override fun toString() =
        StringDecoder.decode("31489") + id + StringDecoder.decode("31490") + name +
                StringDecoder.decode("31491") + accountNumber + ")"
}
