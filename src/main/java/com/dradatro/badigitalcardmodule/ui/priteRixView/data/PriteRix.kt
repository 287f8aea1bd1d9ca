/*
 * Card record that implements Parcelable so it can pass between Android components; the display
 * helpers reshape the stored strings without changing them.
 */
package com.dradatro.badigitalcardmodule.ui.priteRixView.data

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.RequiresApi

data class PriteRix(
    val expirationDate : String,
    val number : String,
    val estatus : Int,
    var cvv : String?,
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Fields are written in the same order that CREATOR reads them back, so reordering either side
     * would put values into the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(expirationDate)
        writeString(number)
        writeInt(estatus)
        writeString(cvv)
    }

    fun getStatusPriteRix():Int = estatus

    @RequiresApi(Build.VERSION_CODES.O)
    fun getFormattedCardNumber(): String {
        // Splits the number into 4-character groups joined by two spaces, so 1234567812345678
        // becomes 1234  5678  1234  5678. A number under 13 characters makes fewer than four
        // groups and throws, and characters after the 16th are dropped.
        val cardWithSpaces = number.chunked(4).let {
            "${it[0]}  ${it[1]}  ${it[2]}  ${it[3]}"
        }
        return cardWithSpaces
    }

    fun getFormattedExpirationDate(): String =
        expirationDate.replace("-", "/")

    fun getCvvByPosition(position: Int): Char? {
        return cvv?.get(position)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PriteRix> = object :
            Parcelable.Creator<PriteRix> {
            // The casts throw if the parcel holds null for the date or the number; only the cvv
            // may come back null.
            override fun createFromParcel(source: Parcel): PriteRix = PriteRix(
                source.readString() as String,
                source.readString() as String,
                source.readInt(),
                source.readString(),
            )

            override fun newArray(size: Int): Array<PriteRix?> = arrayOfNulls(size)
        }
    }

    override fun toString(): String =
        "${expirationDate} ${number} ${estatus} ${cvv}"
}
