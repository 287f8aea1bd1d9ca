/*
 * Names the cashback publicity cases and makes them Parcelable so one can travel in a Bundle: each
 * is written as its constant name and rebuilt by that name.
 */
package com.dradatro.bacommonutils.publicity2.model

import android.os.Parcel
import android.os.Parcelable

enum class PublicityCase() : Parcelable {
    CASHBACK_LOGIN, CASHBACK_WITHDRAW_CASH, CASHBACK_CHECKOUT;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PublicityCase> {
        override fun createFromParcel(parcel: Parcel): PublicityCase {
            // Throws if the string is null or matches no constant name.
            return PublicityCase.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PublicityCase?> {
            return arrayOfNulls(size)
        }
    }
}
