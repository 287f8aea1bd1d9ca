/*
 * Gson maps the JSON fields estatus and descripcion onto a numeric status and a text description.
 */
package com.dradatro.bamovementsmodule.models.consultaccount

import com.google.gson.annotations.SerializedName

data class BAMConsultAccountResponse(
    @SerializedName("estatus") var status: Int,
    @SerializedName("descripcion") var description: String
)
