/*
 * Holds one clarification type that Gson reads from JSON, with SerializedName mapping the Spanish
 * keys. Parcelize lets it pass between Android components.
 */
package com.dradatro.baaccountcancelationmodule.reasoncancellation.data

import android.os.Parcelable

import c748e2d0f.g7b8f2840.b7dbf1efa

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * The tipoOperaciones field has no default, so Kotlin callers must supply it. The isSelected field
 * has no SerializedName, so Gson uses its own name as the JSON key.
 */
@Parcelize
data class TypificationModel(
    @SerializedName("cancelaTarjeta") var cardCancel: Boolean = true,
    @SerializedName("corresponsal") var correspondent: Boolean = true,
    @SerializedName("descripcion") var descripcion: String = b7dbf1efa.d72b4fa1e("12522"),
    @SerializedName("idTipoAclaracion") var idAclarationId: String = b7dbf1efa.d72b4fa1e("12523"),
    @SerializedName("servicio") var service: String = b7dbf1efa.d72b4fa1e("12524"),
    @SerializedName("tipoOperaciones") var tipoOperaciones: List<String>,
    var isSelected: Boolean = true): Parcelable
