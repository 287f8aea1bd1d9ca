/*
 * Carries transaction data; token defaults to empty, while otp and text can be changed later.
 */
package com.dradatro.bawithdrawcashmodule.model.data

data class BAWCDataTransaction2(
    val mac: String,
    val quantity: String?,
    val found: Boolean,
    val token: String = "",
    var otp: String = "",
    var text: String? = ""
)
