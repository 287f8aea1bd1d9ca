/*
 * Advertising kinds that remote entries name through value, and that travel through a Parcel by
 * constant name. writeToParcel stores name, and createFromParcel reads it back with valueOf, so
 * the two steps must stay paired.
 */
package com.dradatro.bacommonutils.publicity2

import android.os.Parcel
import android.os.Parcelable

/*
* Tipos de publicidad
* */
enum class BACUAdvType(val value: String) : Parcelable {
    ATM("ATM"),
    FIRST_LOGIN("FIRST_LOGIN"),
    CASH_BACK("CASH_BACK"),
    SCHOLARSHIP("SCHOLARSHIP"),
    TAP_TO_PAY("TAP_TO_PAY"),
    AIR_BAZ("AIR_BAZ"),
    TRANSFER_OF_AGE_F("TRANSFER_OF_AGE_F"),
    TRANSFER_OF_AGE_S("TRANSFER_OF_AGE_S"),
    TRANSFER_OF_AGE_T("TRANSFER_OF_AGE_T"),
    MONTS_BEFORE_F("MONTS_BEFORE_F"),
    MONTS_BEFORE_S("MONTS_BEFORE_S"),
    MONTS_BEFORE_T("MONTS_BEFORE_T");

    companion object CREATOR : Parcelable.Creator<BACUAdvType> {
        override fun createFromParcel(parcel: Parcel): BACUAdvType {
            // valueOf throws on a string naming no constant, and !! throws when the read gives
            // null.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<BACUAdvType?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeString(name)
    }
}
