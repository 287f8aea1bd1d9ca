package app.home.util

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RadarConfig2(
    @SerializedName("k")
    val k3y: String,
    @SerializedName("iv")
    val initVector: String
) : Parcelable {
    override fun toString(): String {
        return StringBuilder("BAHomeRadarConfig(k3y=")
            .append(k3y)
            .append(", initVector=")
            .append(initVector)
            .append(")").toString()
    }

    override fun describeContents() = 0

    /**
     * The write order must match the read order in createFromParcel: k3y, then initVector.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(k3y)
        parcel.writeString(initVector)
    }

    companion object CREATOR : Parcelable.Creator<RadarConfig2> {
        /**
         * Both strings are required, so a null read from the parcel throws.
         */
        override fun createFromParcel(parcel: Parcel) = RadarConfig2(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<RadarConfig2>(size)
    }
}
