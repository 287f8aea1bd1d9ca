/*
 * Holds a cipher key and init vector, mapped by Gson to "k" and "iv", and is Parcelable.
 */
package com.dradatro.baproximitymodule.util

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RadarConfig(
    @SerializedName("k")
    val key: String,

    @SerializedName("iv")
    val initVector: String
) : Parcelable
