/*
 * Holds the account, session and profile data of a login response, with Gson's SerializedName
 * mapping three JSON keys onto differently named properties.
 */
package com.dradatro.baloginmodule.data.domain

import com.dradatro.baloginmodule.data.model.login.BALAccount
import com.dradatro.baloginmodule.data.model.login.BALNotification
import com.google.gson.annotations.SerializedName

/**
 * Unannotated properties match JSON keys by their own names; saldo is the only property declared
 * nullable, and apMaterno alone has a default value.
 */
data class BALResponse(
    val apMaterno: String = "",
    val apOtro: String,
    val apPaterno: String,
    val codigoSesion: String,
    val correo: String,
    val cuentas: BALAccount,
    val estatusCuenta: String,
    val fechaNacimiento: String,
    val matricula: String,
    val nickName: String,
    val nombre: String,
    val notificaciones: List<BALNotification>,
    val numeroTelefono: String,
    val saldo: String?,
    val segundoNombre: String,
    val tipoCliente: String,
    val tienePreguntas: Int,
    @SerializedName("tieneTutor")
    val hasTutor: Int,
    @SerializedName("clienteUnico")
    val uniqueClient: String,
    @SerializedName("estatusCurp")
    val curpStatus: Int,
    val estatusOtp: Int
)
