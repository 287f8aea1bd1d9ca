/*
 * Gson fills descripcion from the JSON key "descripcion".
 */
package com.dradatro.babeneficiarymodule.data.model

import com.google.gson.annotations.SerializedName

class Colonie (
    @SerializedName("descripcion") var descripcion: String,
)
