/*
 * Holds the fields Gson reads from the validation response's output data. Each property maps to a
 * JSON key with the same name and is nullable, so any key missing from the JSON leaves that
 * property null.
 */
package com.dradatro.barecoveryaccountmodule.data.models

import com.google.gson.annotations.SerializedName

data class DatosSalida (
    @SerializedName("nombre")
    val nombre: String?,
    @SerializedName("segundoNombre")
    val segundoNombre: String?,
    @SerializedName("apellidoPaterno")
    val apellidoPaterno: String?,
    @SerializedName("apellidoMaterno")
    val apellidoMaterno: String?,
    @SerializedName("numeroTelefono")
    val numeroTelefono: String?,
    @SerializedName("matricula")
    val matricula: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("folio")
    val folio: String?
)
