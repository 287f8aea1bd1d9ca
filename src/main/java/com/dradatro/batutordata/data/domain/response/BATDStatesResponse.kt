/*
 * Gson reads one state entry: the JSON key nombre fills name, and id matches by its own name.
 */
package com.dradatro.batutordata.data.domain.response

import com.google.gson.annotations.SerializedName

data class BATDStatesResponse (
    val id: String,
    @SerializedName("nombre")
    val name: String
)
