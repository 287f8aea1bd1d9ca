/*
 * Holds a user-validation reply; Gson maps its Spanish JSON keys onto English property names.
 */
package com.dradatro.unblockmodule.model.response

import com.google.gson.annotations.SerializedName

data class BAMValidateUserResponse(
        @SerializedName("tienePreguntas") var questions: Int,
        @SerializedName("correo") var email: String,
        @SerializedName("matricula") var enrollment: String,
        @SerializedName("celular") var celPhoneNumber: String
)
