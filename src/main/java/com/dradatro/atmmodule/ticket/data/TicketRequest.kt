/*
 * Defines the ticket request body, whose JSON keys come from the SerializedName annotations. Phone
 * and session code are read from encrypted storage whenever a request is built, so callers supply
 * only qrCode and amount.
 */
package com.dradatro.atmmodule.ticket.data

import app.config.AppConfig
import app.config.PrefKey
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.google.gson.annotations.SerializedName

data class TicketRequest(
    @SerializedName("numeroTelefono")
    val phone: String = BACUAppInit.getBACUSecurity().getData(PrefKey.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,
    @SerializedName("idPais")
    val countryCode: Int = 1,
    @SerializedName("idCanal")
    val chanelId: Int = AppConfig.channelId,
    @SerializedName("codigoSesion")
    val token: String = BACUAppInit.getBACUSecurity().getData(PrefKey.CODE_SESSION.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,
    @SerializedName("tokenOperacion")
    val operationToken: String = "123456",
    @SerializedName("latitud")
    val latitude: String = "19.296214",
    @SerializedName("longitud")
    val longitude: String = "-99.186157",
    @SerializedName("codigoQR")
    val qrCode: String,
    @SerializedName("monto")
    val amount: String
)
