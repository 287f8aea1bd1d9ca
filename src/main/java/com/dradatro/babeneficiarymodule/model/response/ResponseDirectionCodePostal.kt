/*
 * Gson maps the JSON keys "estado", "municipio" and "colonias" onto these fields, turning each
 * colonias element into a Colonie.
 */
package com.dradatro.babeneficiarymodule.model.response

import com.dradatro.babeneficiarymodule.model.data.model.Colonie
import com.google.gson.annotations.SerializedName

class ResponseDirectionCodePostal(
        @SerializedName("estado")
        var estado: String,
        @SerializedName("municipio")
        var municipio: String,
        @SerializedName("colonias")
        var colonias: List<Colonie>,
)
