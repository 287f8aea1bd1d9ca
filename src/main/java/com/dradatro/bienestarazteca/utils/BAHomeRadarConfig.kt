/*
 * Parcelable holder for a key and an initialization vector, filled by Gson from the JSON fields
 * "k" and "iv".
 */
package com.dradatro.bienestarazteca.utils

import android.os.Parcelable
import protection.strings.StringDecoder
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation from the two constructor properties.
 */
@Parcelize
data class BAHomeRadarConfig(@SerializedName("k") val key: String,
                             @SerializedName("iv") val initVector: String): Parcelable {

    override fun toString(): String {
        return "${StringDecoder.decode("39320")}${key}${StringDecoder.decode("39321")}${initVector})"
    }
}
