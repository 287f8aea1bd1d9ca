/*
 * Holds the OTP code that Gson reads from the response field otp.
 */
package com.dradatro.bawithdrawcashmodule.model.data

import com.google.gson.annotations.SerializedName

data class BABUYGenerateOTPResponse(
    @SerializedName("otp")
    val code: String,
)
