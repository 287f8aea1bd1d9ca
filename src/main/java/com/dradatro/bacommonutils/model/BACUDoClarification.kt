/*
 * Builds a clarification request whose session code and phone number default to values read from
 * the BACUAppInit security store, and whose channel defaults to AppConfig.channelId.
 */
package com.dradatro.bacommonutils.model

import app.config.AppConfig
import app.config.PrefKey
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted

data class BACUDoClarification(
    val codigoSesion: String = BACUAppInit.getBACUSecurity().getData(PrefKey.CODE_SESSION.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString(),
    val concepto: String,
    val descripcion: String,
    val idCanal: Int = AppConfig.channelId,
    val idPais: Int = 1,
    val numeroCajero: String? = "",
    val numeroTelefono: String = BACUAppInit.getBACUSecurity().getData(PrefKey.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString(),
    val fechaOperacion: String,
    val horaEnvio: String,
    val montoOperacion: String,
    val numeroOperacion: String,
    val type: ClarificationType? = null
)
