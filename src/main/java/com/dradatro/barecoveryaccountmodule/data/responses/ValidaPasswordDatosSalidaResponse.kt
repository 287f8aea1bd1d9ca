/*
 * Gson reads the JSON key "contrasenia" into this nullable field; if the key is missing, the field
 * stays null.
 */
package com.dradatro.barecoveryaccountmodule.data.responses

import com.google.gson.annotations.SerializedName

data class ValidaPasswordDatosSalidaResponse (
    @SerializedName("contrasenia")
    val contrasenia: String?,
)
