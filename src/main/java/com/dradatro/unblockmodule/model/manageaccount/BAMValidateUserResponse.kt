package com.dradatro.unblockmodule.model.manageaccount

import com.google.gson.annotations.SerializedName

/**
 * Clase utilizada para manejar la respuesta del servicio de validar datos de usuario
 */
data class BAMValidateUserResponse(
        @SerializedName("tienePreguntas")
        var questions:Int,

        @SerializedName("correo")
        var email:String,

        @SerializedName("matricula")
        var enrollment:String,

        @SerializedName("celular")
        var celPhoneNumber:String
)
