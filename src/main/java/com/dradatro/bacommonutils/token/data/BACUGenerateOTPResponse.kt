/*
 * Holds the one-time code that Gson reads from the otp field.
 */
package com.dradatro.bacommonutils.token.data

import com.google.gson.annotations.SerializedName

data class BACUGenerateOTPResponse(
    @SerializedName("otp")
    val code: String
)
