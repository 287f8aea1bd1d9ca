/*
 * Holds the radar key and IV, which Gson reads from the "k" and "iv" keys. Parceling writes key
 * and then initVector, and the Creator reads them back in that order; a null on read throws.
 */
package com.dradatro.batransferbazmodule.airbaz

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RadarConfig(
    @SerializedName("k") val key: String,
    @SerializedName("iv") val initVector: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(initVector)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RadarConfig> {
        override fun createFromParcel(parcel: Parcel): RadarConfig {
            return RadarConfig(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RadarConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RadarConfig> = Creator()
    }


}
