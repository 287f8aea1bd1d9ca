/*
 * Holds the owner and bank details returned for a validated account. It is Parcelable so it can be
 * put in a Bundle, and toAccountData copies it, together with the account number, into
 * BATransferAccountData.
 */
package com.dradatro.batransferbazmodule.newaccount.data

import android.os.Parcel
import android.os.Parcelable
import com.dradatro.batransferbazmodule.common.BATransferAccountData
import com.google.gson.annotations.SerializedName

data class BATransferValidateAccountResponse(
    @SerializedName("nombre") val name: String,
    @SerializedName("apePat") val lastName: String,
    @SerializedName("apMat") val secondLastName: String,
    @SerializedName("banco") val bank: String,
    @SerializedName("idBanco") val bankId: String,
    @SerializedName("tipoCTa") val accountType: String,
    @SerializedName("tipoTar") val cardType: String,
) : Parcelable {
    /**
     * Reads the seven strings in the same order that writeToParcel writes them, so a reorder in
     * one place must be matched in the other. A null string makes the !! check throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(lastName)
        parcel.writeString(secondLastName)
        parcel.writeString(bank)
        parcel.writeString(bankId)
        parcel.writeString(accountType)
        parcel.writeString(cardType)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android's Parcelable machinery looks up this companion by the name CREATOR. newArray returns
     * null slots that the caller fills.
     */
    companion object CREATOR : Parcelable.Creator<BATransferValidateAccountResponse> {
        override fun createFromParcel(parcel: Parcel): BATransferValidateAccountResponse {
            return BATransferValidateAccountResponse(parcel)
        }

        override fun newArray(size: Int): Array<BATransferValidateAccountResponse?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * The response carries no account number, so the caller passes the number that was validated.
 */
fun BATransferValidateAccountResponse.toAccountData(account: String) = BATransferAccountData(
    name = name,
    lastName = lastName,
    secondLastName = secondLastName,
    bank = bank,
    bankId = bankId,
    accountType = accountType,
    cardType = cardType,
    account = account,
)
