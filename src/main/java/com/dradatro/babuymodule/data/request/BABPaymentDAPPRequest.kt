/*
 * Builds the JSON body of a DAPP payment request, which Gson serializes under the Spanish keys in
 * each @SerializedName. The caller passes the agent, store, terminal, amount fields and the
 * operation token. Location, phone number, session code, unique client id and enrollment are
 * filled by defaults read when the object is built. Secure storage must therefore already hold the
 * phone, session and unique-client values as Strings, or the `as String` casts throw during
 * construction.
 */
package com.dradatro.babuymodule.data.request

import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.common.BACUCommons
import app.config.PrefKey as BACUKeysSecurity
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.geolocation.BACUDistanceValidatorV2
import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * Defaults are evaluated on each construction, so every instance gets a new uniqueId: the UUID's
 * 36 characters cut at index 20 leave the last 16, e.g. "123e4567-e89b-12d3-a456-426614174000"
 * gives "456-426614174000". A null latitude or longitude is sent as "0.0". Enrollment uses
 * toString() rather than a cast, so a non-String value does not throw.
 */
data class BABPaymentDAPPRequest(
    @SerializedName("idAgente")        val agentId: String,
    @SerializedName("idSubsidiaria")   val subsidiaryId: String,
    @SerializedName("idTienda")        val storeId: String,
    @SerializedName("idCajero")        val ATMId: String,
    @SerializedName("idCaja")          val idCaja: String,
    @SerializedName("idTerminal")      val terminalId: String,
    @SerializedName("codigoDapp")      val dappCode: String,
    @SerializedName("numeroCuenta")    val acountNumber: String,
    @SerializedName("numeroReferencia")val referenceNumber: String,
    @SerializedName("descripcion")     val description:String,
    @SerializedName("monto")           val amount: String,
    @SerializedName("montoCompra")     val montoCompra: String,
    @SerializedName("montoRetiro")     val montoRetiro: String,
    @SerializedName("codigoMoneda")    val codigoMoneda: String,
    @SerializedName("latitud")         val latitude: String        = (BACUDistanceValidatorV2.latit ?: 0.0).toString(),
    @SerializedName("longitud")        val longitude: String       = (BACUDistanceValidatorV2.longit ?: 0.0).toString(),
    @SerializedName("numeroTelefono")  val phoneNumber: String     = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,
    @SerializedName("idPais")          val countryId: Int          = 1,
    @SerializedName("idCanal")         val chanelId: Int           =  BACUCommons.CHANNEL_ID,
    @SerializedName("codigoSesion")    val sessionCode: String     =  BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.CODE_SESSION.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,
    @SerializedName("idUnico")         val uniqueId: String        =  UUID.randomUUID().toString().substring(20),
    @SerializedName("idClienteUnico")  val uniqueClientId: String  =  BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.UNIQUE_CLIENT.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,
    @SerializedName("tokenOperacion")  val operationToken: String,
    @SerializedName("matricula")       val enrollment: String      =  BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.MATRICULA.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString()
)
