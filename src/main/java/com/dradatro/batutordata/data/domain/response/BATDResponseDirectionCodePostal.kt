/*
 * Gson fills this class from the JSON object returned by a postal-code lookup.
 */
package com.dradatro.batutordata.data.domain.response

import com.google.gson.annotations.SerializedName

data class BATDResponseDirectionCodePostal (

    @SerializedName("estado")
    var estado: String,

    @SerializedName("municipio")
    var municipio: String,

    @SerializedName("colonias")
    var colonias: List<BATDColony>
)
