/*
 * Maps a Gson-parsed JSON reply onto properties named like their JSON keys.
 */
package com.dradatro.barecoveryaccountmodule.data.models

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, so a key missing from the reply leaves null.
 */
data class RAFDatosDeUsuarioResponse(
    @SerializedName("codigoOperacion")
    val codigoOperacion: Int?,
    @SerializedName("tipoMensaje")
    val tipoMensaje: String?,
    @SerializedName("mensaje")
    val mensaje: String?,
    @SerializedName("detalleMensaje")
    val detalleMensaje: String?,
    @SerializedName("datosSalida")
    val datosSalida: DatosSalida?
)
