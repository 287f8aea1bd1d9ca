/*
 * Request body for executing a transfer, serialized by Gson under the SerializedName keys.
 */
package com.dradatro.batransferbazmodule.voucher.data

import app.config.AppConfig
import app.config.PrefKey
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.google.gson.annotations.SerializedName

/**
 * Callers supply destination, amount, operation token and coordinates, all as strings. Phone,
 * session code and channel defaults are re-read on each construction. The phone and session casts
 * throw if the secure store returns null or a non-String.
 */
data class BATransferBAZVoucherRequest(

    @SerializedName("numeroTelefono")
    val phone: String = BACUAppInit.getBACUSecurity().getData(
        PrefKey.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT
    ) as String,

    @SerializedName("idPais")
    val countryId: Int = 1,

    @SerializedName("idCanal")
    val chanelId: Int = AppConfig.channelId,

    @SerializedName("codigoSesion")
    val sessionCode: String = BACUAppInit.getBACUSecurity().getData(
        PrefKey.CODE_SESSION.name, BACUTypeObjectEncrypted.STRING_OBJECT
    ) as String,

    @SerializedName("destino")
    val toSend: String,

    @SerializedName("monto")
    val amount: String,

    @SerializedName("tokenOperacion")
    val otp: String,

    @SerializedName("latitud")
    val lat: String,

    @SerializedName("longitud")
    val long: String
)
