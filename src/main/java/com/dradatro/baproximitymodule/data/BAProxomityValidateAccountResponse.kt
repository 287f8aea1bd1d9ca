/*
 * Response of the account validation call, with Gson mapping the service's keys to these fields.
 * Parcelize makes it Parcelable, so it can be carried in an Intent or a Bundle.
 */
package com.dradatro.baproximitymodule.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BAProxomityValidateAccountResponse(
    @SerializedName("nombre") val name: String,
    @SerializedName("apePat") val lastName: String,
    @SerializedName("apMat") val secondLastName: String,
    @SerializedName("banco") val bank: String,
    @SerializedName("idBanco") val bankId: String,
    @SerializedName("tipoCTa") val accountType: String,
    @SerializedName("tipoTar") val cardType: String
) : Parcelable
