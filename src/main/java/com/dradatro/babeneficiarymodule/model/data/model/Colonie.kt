/*
 * Holds one Colonie, filled by Gson from the JSON "descripcion" key.
 */
package com.dradatro.babeneficiarymodule.model.data.model

import com.google.gson.annotations.SerializedName

class Colonie(
    @SerializedName("descripcion")
    var descripcion: String,
)
