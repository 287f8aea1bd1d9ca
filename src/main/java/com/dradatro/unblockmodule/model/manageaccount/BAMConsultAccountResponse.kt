/*
 * Response model that Gson fills from the "estatus" and "descripcion" JSON keys.
 */
package com.dradatro.unblockmodule.model.manageaccount

import com.google.gson.annotations.SerializedName

data class BAMConsultAccountResponse (
    @SerializedName("estatus") var status:Int,
    @SerializedName("descripcion") var description: String
)
