/*
 * Holds an account-consult reply that Gson fills from the JSON keys estatus and descripcion.
 */
package com.dradatro.unblockmodule.model.response

import com.google.gson.annotations.SerializedName

data class BAMConsultAccountResponse(
    @SerializedName("estatus") var status: Int,
    @SerializedName("descripcion") var description: String
)
