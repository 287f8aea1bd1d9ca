/*
 * Holds the user data returned for a CURP validation. Every field is nullable and bound to its
 * JSON key through SerializedName, so a key missing from the response leaves that field null.
 */
package com.dradatro.barecoveryaccountmodule.data.responses

import protection.strings.StringDecoder

import com.google.gson.annotations.SerializedName

data class ValidateFolioCurpResponse(
    @SerializedName("nombre") val nombre: String?,
    @SerializedName("segundoNombre") val segundoNombre: String?,
    @SerializedName("apellidoPaterno") val apellidoPaterno: String?,
    @SerializedName("apellidoMaterno") val apellidoMaterno: String?,
    @SerializedName("numeroTelefono") val numeroTelefono: String?,
    @SerializedName("matricula") val matricula: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("folio") val folio: String?,
) {
    override fun toString(): String {
        // Builds the text by alternating decoded label pieces with the fields in declaration
        // order, ending with one more decoded piece. A null field appears as the text null through
        // Kotlin string concatenation.
        return StringDecoder.decode("28134") + nombre +
                StringDecoder.decode("28135") + segundoNombre +
                StringDecoder.decode("28136") + apellidoPaterno +
                StringDecoder.decode("28137") + apellidoMaterno +
                StringDecoder.decode("28138") + numeroTelefono +
                StringDecoder.decode("28139") + matricula +
                StringDecoder.decode("28140") + email +
                StringDecoder.decode("28141") + folio +
                StringDecoder.decode("28142")
    }
}
