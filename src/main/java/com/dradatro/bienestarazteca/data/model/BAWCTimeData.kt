/*
 * Gson maps JSON keys HR_INICIO and HR_FIN onto start and end.
 */
package com.dradatro.bienestarazteca.data.model

import com.google.gson.annotations.SerializedName

data class BAWCTimeData(@SerializedName("HR_INICIO") val start: String,
                        @SerializedName("HR_FIN") val end: String)
