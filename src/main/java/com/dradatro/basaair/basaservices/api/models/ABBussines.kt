package com.dradatro.basaair.basaservices.api.models

import protection.strings.StringDecoder

import com.dradatro.basaair.basamodels.BASANearbyDevice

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

    /**
     * The business as a dot of the radar: a commerce device named by the business, its account the
     * business's account.
     */
    fun toNearbyDevice() = BASANearbyDevice(
        connectionId = id, userId = id, name = name, lastName = "", color = null,
        account = accountNumber, phone = "", isCommerce = true
    )
}
