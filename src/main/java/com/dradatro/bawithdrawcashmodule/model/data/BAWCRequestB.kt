/*
 * Bundles the fields of a request that carries an amount, an IP and coordinates. It fills the
 * session code, phone number and password from BACUAppInit's security store, and the device name
 * and MAC from BACUDataDeviceManager.
 */
package com.dradatro.bawithdrawcashmodule.model.data

import app.config.AppConfig
import app.config.PrefKey
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.utils.device.BACUDataDeviceManager

/**
 * Defaults are computed each time an instance is built without that argument, so BACUAppInit must
 * already be set up; ip, latitud, longitud and montoOperacion have no default and must be passed.
 */
data class BAWCRequestB (
    val codigoSesion: String = BACUAppInit.getBACUSecurity().getData(PrefKey.CODE_SESSION.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString(),
    val contrasenia: String = BACUAppInit.getBACUSecurity().properties.password,
    val dominio: String = "BienestarAzteca.web",
    val equipo: String =  BACUDataDeviceManager.getDeviceName(),
    val establecimiento: String = "",
    val idCanal: Int = AppConfig.channelId,
    val idPais: Int = 1,
    val ip: String,
    val latitud: Double,
    val longitud: Double,
    val montoOperacion: String,
    val mac: String = BACUDataDeviceManager.getMacAddressDevice(BACUAppInit.getAppContext()),
    val numeroTelefono: String = BACUAppInit.getBACUSecurity().getData(PrefKey.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString()
)
