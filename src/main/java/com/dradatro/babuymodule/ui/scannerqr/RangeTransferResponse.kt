/*
 * Carries a minimum and maximum amount that Gson maps from the minimum_amount and maximum_amount
 * JSON keys.
 */
package com.dradatro.babuymodule.ui.scannerqr

import com.google.gson.annotations.SerializedName

import protection.strings.StringDecrypter

data class RangeTransferResponse(
    @SerializedName("minimum_amount")
    val minAmount: Int,
    @SerializedName("maximum_amount")
    val maxAmount: Int
) {
    override fun toString(): String {
        // Interleaves three decrypted pieces with the amounts. For example, 10 and 500 give piece1
        // + 10 + piece2 + 500 + piece3.
        return StringDecrypter.decrypt("18170") + minAmount + StringDecrypter.decrypt("18171") + maxAmount + StringDecrypter.decrypt("18172")
    }
}
