/*
 * Holds the reply to a folio and CURP check: the person's name parts, phone number, enrollment,
 * email and folio, each read by Gson from the JSON key named in its annotation.
 */
package com.dradatro.unblockmodule.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so callers must handle keys that are missing from the JSON or sent
 * as null before using any field.
 */
data class ValidateFolioCurpResponse (     @SerializedName("nombre")             val nombre           : String?,
                                           @SerializedName("segundoNombre")      val segundoNombre    : String?,
                                           @SerializedName("apellidoPaterno")    val apellidoPaterno  : String?,
                                           @SerializedName("apellidoMaterno")    val apellidoMaterno  : String?,
                                           @SerializedName("numeroTelefono")     val numeroTelefono   : String?,
                                           @SerializedName("matricula")          val matricula        : String?,
                                           @SerializedName("email")              val email            : String?,
                                           @SerializedName("folio")              val folio            : String? )
