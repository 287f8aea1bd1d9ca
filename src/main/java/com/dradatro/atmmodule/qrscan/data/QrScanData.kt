/*
 * Carries one scanned QR payload (the raw chain, an optional amount, mutable suggested amounts and
 * a daily maximum from app security storage) and parcels it field by field.
 */
package com.dradatro.atmmodule.qrscan.data

import android.os.Parcel
import android.os.Parcelable
import app.config.FeatureFlag
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted

/**
 * The maxAmountDaily default is read and parsed on every construction; a stored value that isn't
 * numeric throws NumberFormatException.
 */
data class QrScanData(
    val chain: String?,
    val maxAmount: String? = null,
    val suggestions: ArrayList<String> = arrayListOf("50","150","350"),
    val maxAmountDaily: Double = BACUAppInit.getBACUSecurity().getData(
        FeatureFlag.MONTO_MAXIMO.name,
        BACUTypeObjectEncrypted.STRING_OBJECT
    ).toString().toDouble()

) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        TODO("suggestions"),
        parcel.readDouble()
    )

    /**
     * Compares as integers, so ["50","150","350"] gives "50", not the string-smallest "150"; a
     * non-numeric entry throws.
     */
    fun minSuggestion(): String {
        val list = this.suggestions
        val res = list
            .map { it.toInt() }.toTypedArray().min()
        return res.toString()
    }

    /**
     * The write order must match the reads in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(chain)
        parcel.writeString(maxAmount)
        parcel.writeDouble(maxAmountDaily)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QrScanData> {
        override fun createFromParcel(parcel: Parcel): QrScanData {
            return QrScanData(parcel)
        }

        override fun newArray(size: Int): Array<QrScanData?> {
            return arrayOfNulls(size)
        }
    }
}
