/*
 * Holds one transfer account: the holder's three name parts, bank and bank id, account and card
 * type, and the account number, plus an alias, amount and save flag that can be changed after
 * construction. It implements Parcelable so it can be passed between Android components.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order and count, or values
 * land in the wrong properties. toString gives JSON rather than the default data-class text.
 */
package com.dradatro.batransferbazmodule.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

data class BATransferAccountData(
    val name: String,
    val lastName: String,
    val secondLastName: String,
    val bank: String,
    val bankId: String,
    val accountType: String,
    val cardType: String,
    val account: String,
    var alias: String = "",
    var amount: String = "",
    var save: Boolean = false
) : Parcelable {

    override fun toString(): String {
        // Serializes every property with a new Gson instance, so a default object prints
        // "alias":"", "amount":"" and "save":false.
        return Gson().toJson(this)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(lastName)
        parcel.writeString(secondLastName)
        parcel.writeString(bank)
        parcel.writeString(bankId)
        parcel.writeString(accountType)
        parcel.writeString(cardType)
        parcel.writeString(account)
        parcel.writeString(alias)
        parcel.writeString(amount)
        // save is written as an int (1 or 0), and createFromParcel turns it back into a Boolean
        // with != 0.
        parcel.writeInt(if (save) 1 else 0)
    }

    override fun describeContents(): Int {
        // Returning 0 declares that no file descriptors are among the parcelled contents.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BATransferAccountData> {
        /**
         * Reads the ten strings in the order they were written, then the int flag. Each !! throws
         * if the parcel holds a null string at that position.
         */
        override fun createFromParcel(parcel: Parcel): BATransferAccountData {
            return BATransferAccountData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BATransferAccountData?> {
            // The array's slots start as null; callers fill them.
            return arrayOfNulls(size)
        }
    }
}
