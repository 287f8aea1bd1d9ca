/*
 * Gson response model that maps the JSON field "contrasenia" to a nullable password; its toString
 * wraps that value between two decoded strings.
 */
package com.dradatro.baregistermodule.data.response

import protection.strings.StringDecoder
import com.google.gson.annotations.SerializedName

data class ValidaPasswordDatosSalidaResponse (
    @SerializedName("contrasenia")
    val password: String?
) {
    override fun toString(): String = StringDecoder.decode("29139") + password + StringDecoder.decode("29140")
}
