/*
 * Start and end time strings that Gson fills from the HR_INICIO and HR_FIN fields.
 */
package com.dradatro.baoperationsmodule.common

import com.google.gson.annotations.SerializedName

data class BATimeData(
    @SerializedName("HR_INICIO")
    val start: String,
    @SerializedName("HR_FIN")
    val end: String
)
