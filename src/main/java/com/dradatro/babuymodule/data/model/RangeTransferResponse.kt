/*
 * Gson reads the minimum_amount and maximum_amount JSON keys into two immutable integer amounts.
 */
package com.dradatro.babuymodule.data.model

import protection.strings.StringDecoder
import com.google.gson.annotations.SerializedName

data class RangeTransferResponse(
    @SerializedName("minimum_amount")
    val minAmount: Int,
    @SerializedName("maximum_amount")
    val maxAmount: Int
) {
    /**
     * Both Int values are appended in decimal between decoded label fragments, ending with ")".
     */
    override fun toString(): String {
        return StringDecoder.decode("15964") + minAmount + StringDecoder.decode("15965") + maxAmount + ")"
    }
}
