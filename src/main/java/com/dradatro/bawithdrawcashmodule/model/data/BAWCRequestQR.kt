/*
 * Holds the inputs of one cash-withdrawal request. Callers must pass location, amount, IP, MAC and
 * both tokens. Channel, session code, device name and phone number default to values from app
 * config, encrypted storage and the device manager.
 */
package com.dradatro.bawithdrawcashmodule.model.data

import app.config.AppConfig
import app.config.PrefKey
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.utils.device.BACUDataDeviceManager

/**
 * Kotlin evaluates each default on every construction that omits it. So session code and phone
 * number are read from encrypted preferences when the object is built, not cached once.
 */
data class BAWCRequestQR(
    val idCanal: Int = AppConfig.channelId,
    val codigoSesion: String = BACUAppInit.getBACUSecurity().getData(PrefKey.CODE_SESSION.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString(),
    val latitud: Double,
    val longitud: Double,
    val monto: String,
    val idPais: Int = 1,
    val dominio: String = "ExampleApp.web",
    val equipo: String = BACUDataDeviceManager.getDeviceName(),
    val ip: String,
    val mac: String,
    val numeroTelefono: String = BACUAppInit.getBACUSecurity().getData(PrefKey.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString(),
    val token: String,
    val tokenOperacion: String
)
