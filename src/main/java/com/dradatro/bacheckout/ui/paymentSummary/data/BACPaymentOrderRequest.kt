/*
 * Builds the JSON body of a payment-order request, which Gson serializes under the keys given in
 * each @SerializedName. When the caller omits them, the session code, matricula and phone number
 * are read from BACUAppInit's secured storage, and the channel comes from AppConfig. All other
 * fields except tokenP must be passed in. tokenP starts empty and, being a var, can be set after
 * construction but before serialization. The defaults are evaluated at each construction, so the
 * security component must already be initialized by then.
 */
package com.dradatro.bacheckout.ui.paymentSummary.data

import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.google.gson.annotations.SerializedName
import app.config.AppConfig
import app.config.PrefKey

/**
 * Each `as String` cast throws if getData returns null or a non-String, so construction fails
 * rather than sending a missing value. idPais is the string "1" unless overridden. latitud and
 * longitud serialize as JSON numbers, and every other field except idCanal serializes as a string.
 * Gson writes Kotlin property values under the annotated names, so renaming a property leaves the
 * wire format unchanged.
 */
data class BACPaymentOrderRequest(
    @SerializedName("codigoSesion") val codigoSesion: String = BACUAppInit.getBACUSecurity().getData(PrefKey.CODE_SESSION.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,
    @SerializedName("idCanal") val idCanal: Int = AppConfig.channelId,
    @SerializedName("idPais") val idPais: String = 1.toString(),
    @SerializedName("matricula") val matricula: String = BACUAppInit.getBACUSecurity().getData(PrefKey.MATRICULA.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,
    @SerializedName("numeroTelefono") val numeroTelefono: String = BACUAppInit.getBACUSecurity().getData(PrefKey.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,

    @SerializedName("agenteDispersion") val agenteDispersion: String,
    @SerializedName("apMaternoRemitente") val apMaternoRemitente: String,
    @SerializedName("apPaternoRemitente") val apPaternoRemitente: String,
    @SerializedName("conceptoCaja") val conceptoCaja: String,
    @SerializedName("contrasenia") val contrasenia: String,
    @SerializedName("dominio") val dominio: String,
    @SerializedName("equipo") val equipo: String,
    @SerializedName("fechaEnvio") val fechaEnvio: String,
    @SerializedName("folio") val folio: String,
    @SerializedName("folioIdentificacion") val folioIdentificacion: String,
    @SerializedName("hexadecimal") val hexadecimal: String,
    @SerializedName("idCliente") val idCliente: String,
    @SerializedName("idDispersion") val idDispersion: String,
    @SerializedName("idPrograma") val idPrograma: String,
    @SerializedName("ip") val ip: String,
    @SerializedName("latitud") val latitud: Double,
    @SerializedName("longitud") val longitud: Double,
    @SerializedName("mac") val mac: String,
    @SerializedName("monto") val monto: String,
    @SerializedName("mtcn") val mtcn: String,
    @SerializedName("nombrePaisOrigen") val nombrePaisOrigen: String,
    @SerializedName("nombreRemitente") val nombreRemitente: String,
    @SerializedName("numeroIntentos") val numeroIntentos: String,
    @SerializedName("periodo") val periodo: String,
    @SerializedName("remitenteId") val remitenteId: String,
    @SerializedName("subsidiariaDispersion") val subsidiariaDispersion: String,
    @SerializedName("tipoIdentificacion") val tipoIdentificacion: String,
    @SerializedName("topCaja") val topCaja: String,
    @SerializedName("uid") val uid: String,
    @SerializedName("tokenP") var tokenP: String = "",
)
