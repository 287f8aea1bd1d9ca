/*
 * Maps a typifications response: a description, a type and its list of TypificationModel
 * classifications.
 */
package com.dradatro.baaccountcancelationmodule.reasoncancellation.data

import com.google.gson.annotations.SerializedName

data class TypificationsResponse(
    @SerializedName("descripcion")  var descripcion: String = "description",
    @SerializedName("tipo") var tipo: String = "tipo",
    @SerializedName("clasificaciones") var clasificaciones: List<TypificationModel>
)
