/*
 * Gson maps the JSON key contrasenia onto this class's nullable password property.
 */
package com.dradatro.baregistermodule.domain.response

import com.google.gson.annotations.SerializedName

data class ValidaPasswordDatosSalidaResponse(
    @SerializedName("contrasenia")
    val password: String?
)
