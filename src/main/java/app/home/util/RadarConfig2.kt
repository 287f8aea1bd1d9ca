/*
 * Holds a key and an initialization vector that Gson reads from the JSON fields "k" and "iv". It
 * can be passed between Android components as a Parcelable.
 */
package app.home.util

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RadarConfig2(
    @SerializedName("k")
    val key: String,
    @SerializedName("iv")
    val initVector: String
) : Parcelable {
    override fun toString(): String {
        return StringBuilder("BAHomeRadarConfig(key=")
            .append(key)
            .append(", initVector=")
            .append(initVector)
            .append(")").toString()
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * The write order must match the read order in createFromParcel: key, then initVector.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(initVector)
    }

    companion object CREATOR : Parcelable.Creator<RadarConfig2> {
        /**
         * Reads both strings in the order writeToParcel wrote them. The non-null assertions throw
         * if either slot holds null.
         */
        override fun createFromParcel(parcel: Parcel) = RadarConfig2(
            parcel.readString()!!,
            parcel.readString()!!
        )

        /**
         * Android uses this to build typed arrays when it unparcels collections of this class.
         */
        override fun newArray(size: Int) = arrayOfNulls<RadarConfig2>(size)
    }
}
