/*
 * Describes the JSON body of a pay-order request, with Gson's @SerializedName mapping each Kotlin
 * property to the Spanish key sent on the wire. The caller supplies the order, sender and
 * dispersion details. Session, phone, client and enrollment values come from the encrypted store
 * in BACUAppInit, and network, device and location values come from shared helpers. The store and
 * the location must be filled in before an instance is built.
 */
package com.dradatro.bacheckout.ui.paymentSummary.data

import protection.strings.StringDecoder
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.common.BACUCommons
import app.config.PrefKey as BACUKeysSecurity
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.geolocation.BACUDistanceValidatorV2
import com.dradatro.bacommonutils.utils.device.BACUDataDeviceManager
import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * Default values are evaluated each time the constructor runs without that argument, so an
 * instance holds the store, device and location values from that moment. latit and longit are
 * forced with !!, so construction throws a NullPointerException while either is null. The
 * phoneNumber, sessionCode and uniqueClientId values are cast with as String, so the stored object
 * must be a non-null String. enrollment uses toString() instead, so it accepts any object, and a
 * null becomes "null". uniqueId keeps the last 16 characters of a 36-character UUID. For example,
 * "123e4567-e89b-12d3-a456-426614174000" gives "456-426614174000". The caller-supplied strings are
 * passed through without any checks.
 */
internal data class BACOPayOrderRequest(
        @SerializedName("idPais")
        val countryId: Int = 1,
        @SerializedName("idCanal")
        val chanelId: Int = BACUCommons.CHANNEL_ID,
        @SerializedName("idPrograma")
        val programId: String,
        @SerializedName("mtcn")
        val mtcn: String,
        @SerializedName("monto")
        val amount: String,
        @SerializedName("folioIdentificacion")
        val identificationFolio: String,
        @SerializedName("idDispersion")
        val dispersionId: String,
        @SerializedName("agenteDispersion")
        val dispersingAgent: String,
        @SerializedName("subsidiariaDispersion")
        val dispersionSubsidary: String,
        @SerializedName("topCaja")
        val topCaja: String,
        @SerializedName("conceptoCaja")
        val conceptoCaja: String,
        @SerializedName("remitenteId")
        val senderId: String,
        @SerializedName("fechaEnvio")
        val shippingDate: String,
        @SerializedName("nombrePaisOrigen")
        val nombrePaisOrigen: String,
        @SerializedName("numeroIntentos")
        val numberOfAttemps: String,
        @SerializedName("nombreRemitente")
        val senderName: String,
        @SerializedName("apPaternoRemitente")
        val apPaternoRemitente: String,
        @SerializedName("apMaternoRemitente")
        val apMaternoRemitente: String,
        @SerializedName("numeroTelefono")
        val phoneNumber: String = BACUAppInit.getBACUSecurity()
                .getData(BACUKeysSecurity.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,
        @SerializedName("codigoSesion")
        val sessionCode: String = BACUAppInit.getBACUSecurity()
                .getData(BACUKeysSecurity.CODE_SESSION.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,
        @SerializedName("ip")
        val ip: String = BACUDataDeviceManager.getIpDevice(),
        @SerializedName("mac")
        val mac: String = BACUDataDeviceManager.getMacAddressDevice(),
        @SerializedName("equipo")
        val device: String = BACUDataDeviceManager.getIdDevice(),
        @SerializedName("dominio")
        val domain: String = StringDecoder.decode("17558"),
        @SerializedName("latitud")
        val latitude: String = BACUDistanceValidatorV2.latit!!.toString(),
        @SerializedName("longitud")
        val longitude: String = BACUDistanceValidatorV2.longit!!.toString(),
        @SerializedName("hexadecimal")
        val hexadecimal: String,
        @SerializedName("periodo")
        val period: String,
        @SerializedName("idCliente")
        val clientId: String,
        @SerializedName("tipoIdentificacion")
        val idType: String,
        @SerializedName("uid")
        val uid: String,
        @SerializedName("folio")
        val folio: String,
        @SerializedName("idUnico")
        val uniqueId: String = UUID.randomUUID().toString().substring(20),
        @SerializedName("idClienteUnico")
        val uniqueClientId: String = BACUAppInit.getBACUSecurity()
                .getData(BACUKeysSecurity.UNIQUE_CLIENT.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,
        @SerializedName("tokenOperacion")
        val operationToken: String,
        @SerializedName("matricula")
        val enrollment: String = BACUAppInit.getBACUSecurity()
                .getData(BACUKeysSecurity.MATRICULA.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString()

)
