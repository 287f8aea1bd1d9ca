/*
 * Postal-code lookup result of state, municipality and colonias, which Gson fills from the JSON
 * keys named in the annotations.
 */
package com.dradatro.babeneficiarymodule.domain.response

import com.dradatro.babeneficiarymodule.data.model.Colonie
import com.google.gson.annotations.SerializedName

class ResponseDirectionCodePostal(
    @SerializedName("estado")
    var estado: String,
    @SerializedName("municipio")
    var municipio: String,
    @SerializedName("colonias")
    var colonias: List<Colonie>
)
