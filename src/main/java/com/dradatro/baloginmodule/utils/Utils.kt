/*
 * Holds login-flow state shared across screens for the life of the process. It builds the login
 * request from device data and optional coordinates, persists the user fields from a successful
 * response into the security store, records the last-access time, and opens other flows by numeric
 * codes. The geolocation flags are read from the security store once, when the object is first
 * touched. buildRequestLogin only returns its request, so a caller must assign `request` before
 * showDataLoginSuccess, which reads the password from it.
 */
package com.dradatro.baloginmodule.utils

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.util.Log

import protection.strings.StringDecoder

import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.common.BACUCommons
import com.dradatro.bacommonutils.common.BACUErrorMessageFinder
import com.dradatro.bacommonutils.common.BACUFlowKeys
import app.config.PrefKey as BACUKeysSecurity
import com.dradatro.bacommonutils.common.BACUServiceCode
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.geolocation.BACUDistanceValidatorV2
import com.dradatro.bacommonutils.help.BACUCommunication
import com.dradatro.bacommonutils.help.BACUCommunicationModel
import com.dradatro.bacommonutils.utils.BACUDatesUtils
import com.dradatro.bacommonutils.utils.device.BACUDataDeviceManager
import com.dradatro.bacommonutils.utils.toast.BACUNumberUtils
import com.dradatro.baloginmodule.data.domain.BALRequest
import com.dradatro.baloginmodule.data.domain.BALResponse
import com.dradatro.baloginmodule.ui.login.Hash

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

import app.login.resources.R

object Utils {

    /**
     * Assigned by showDataLoginSuccess before it reads any fields, so later screens can reach the
     * last login response.
     */
    var response: BALResponse? = null
    var request: BALRequest? = null
    /**
     * This and distanceLogin are evaluated once at object initialization, so changes in the store
     * later are not seen; the cast fails if the stored value is not a Boolean.
     */
    val enableGeoLogin = (BACUAppInit.getBACUSecurity().getData(StringDecoder.decode("24093"), BACUTypeObjectEncrypted.BOOLEAN_OBJECT) as Boolean)
    val distanceLogin = (BACUAppInit.getBACUSecurity().getData(StringDecoder.decode("24095"), BACUTypeObjectEncrypted.INT_OBJECT) as Int)
    val msg3 = BACUErrorMessageFinder.getErrorMessage(BACUServiceCode.APP, BACUFlowKeys.APP.flowName, StringDecoder.decode("24097"), StringDecoder.decode("24098"))
    /**
     * Custom getters re-read the validator fields on every access, so each use reflects the latest
     * fix rather than a value captured at init.
     */
    val latitude get() = (BACUDistanceValidatorV2.latit.toString())
    val longitude get() = (BACUDistanceValidatorV2.longit.toString())
    val myTimeZone = TimeZone.getTimeZone(StringDecoder.decode("24099"))
    @SuppressLint("SimpleDateFormat")
    val simpleDateFormat = SimpleDateFormat(StringDecoder.decode("24100"))
    /**
     * Formatted once at initialization, before saveLastAccess has set myTimeZone on the formatter,
     * and never refreshed afterwards.
     */
    val dateTime: String = simpleDateFormat.format(Date())

    /**
     * Only logs the current coordinates and geolocation settings; it changes no state.
     */
    fun getCoordenadas() {
        Log.e(StringDecoder.decode("24112"), StringDecoder.decode("24110") + latitude + StringDecoder.decode("24111") + longitude)
        Log.e(StringDecoder.decode("24115"), StringDecoder.decode("24113") + enableGeoLogin + StringDecoder.decode("24114") + distanceLogin)
    }

    //Valida si se envian coordenadas de geolocalizacion
    var enviaCoords = false

    /**
     * Three outcomes. If geo-login is on and both coordinates are usable, the request carries
     * them. If geo-login is off, the request is built anyway, using real coordinates when usable
     * and "0.00" otherwise. If geo-login is on but the coordinates are unusable, it returns null.
     * Example: enableGeoLogin true with latitude "" gives enviaCoords false and a null result. The
     * password is not user input; it is a string resource plus the version name plus the
     * upper-cased app name, hashed.
     */
    fun buildRequestLogin(x: String, y: String) : BALRequest? {
        val inputBoolean1 = latitude.isNotBlank() && longitude.isNotBlank()
        // Besides being non-blank, each coordinate must contain the same decoded substring. Both
        // checks must hold for enviaCoords to become true.
        val inputBoolean2 = latitude.contains(StringDecoder.decode("24104")) && longitude.contains(StringDecoder.decode("24104"))
        // Stored on the object as a side effect, so it keeps the last evaluation after this call
        // returns.
        enviaCoords = inputBoolean1 && inputBoolean2
        Log.e(StringDecoder.decode("24106"), StringDecoder.decode("24105") + (enviaCoords && enableGeoLogin))

        return if (enableGeoLogin && enviaCoords) {
            BALRequest(
                usuario = y,
                deviceNestme = BACUDataDeviceManager.getDeviceName(),
                canalId = BACUCommons.CHANNEL_ID.toString(),
                versionId = "1",
                ipDeviceId = BACUDataDeviceManager.getIpDevice(),
                macAddress = BACUDataDeviceManager.getMacAddressDevice(),
                modelDispositivo = BACUDataDeviceManager.getModelDevice(),
                plataforma = BACUDataDeviceManager.getVersionNameAndroid(),
                nombreApp = x.uppercase(),
                versionApp = getNameVersionApp(),
                versionSo = BACUDataDeviceManager.getVersionAndroid(),
                sistemaOperativo = "Android",
                contrasenia = Hash.encryptPassword(BACUAppInit.getAppContext().getString(R.string.magicLog)+getNameVersionApp()+x.uppercase()),
                latitud = latitude,
                longitud = longitude
            )
        } else if (!enableGeoLogin) {
            BALRequest(
                usuario = y,
                deviceNestme = BACUDataDeviceManager.getDeviceName(),
                canalId = BACUCommons.CHANNEL_ID.toString(),
                versionId = "1",
                ipDeviceId = BACUDataDeviceManager.getIpDevice(),
                macAddress = BACUDataDeviceManager.getMacAddressDevice(),
                modelDispositivo = BACUDataDeviceManager.getModelDevice(),
                plataforma = BACUDataDeviceManager.getVersionNameAndroid(),
                nombreApp = x.uppercase(),
                versionApp = getNameVersionApp(),
                versionSo = BACUDataDeviceManager.getVersionAndroid(),
                sistemaOperativo = "Android",
                contrasenia = Hash.encryptPassword(BACUAppInit.getAppContext().getString(R.string.magicLog)+getNameVersionApp()+x.uppercase()),
                latitud = if (enviaCoords) latitude else "0.00",
                longitud = if (enviaCoords) longitude else "0.00"
            )
        } else {
            null
        }
    }

    /**
     * Returns the part of versionName before the first decoded separator. split always yields at
     * least one element, so first() cannot throw, and a name without the separator comes back
     * whole. A NameNotFoundException falls back to a decoded default.
     */
    fun getNameVersionApp() : String {
        val versionName: String = try {
            BACUAppInit.getAppContext().packageManager.getPackageInfo(BACUAppInit.getAppContext().packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            StringDecoder.decode("24117")
        }
        return versionName.split(StringDecoder.decode("24118")).first()
    }

    /**
     * The apply block dereferences both response and request, so this method expects request to be
     * set beforehand.
     */
    fun showDataLoginSuccess(data: BALResponse) {
        response = data
        Log.e(StringDecoder.decode("24135"), data.curpStatus.toString())
        Log.e(StringDecoder.decode("24136"), data.estatusVigencia.toString())
        Log.e(StringDecoder.decode("24137"), data.tienePreguntas.toString())
        Log.e(StringDecoder.decode("24138"), data.estatusOtp.toString())
        BACUAppInit.getBACUSecurity().apply {
            saveData(BACUKeysSecurity.BIENESTAR_PWD.name, request!!.contrasenia)
            saveData(BACUKeysSecurity.FIRST_NAME_USER.name, response!!.nombre)
            saveData(BACUKeysSecurity.SECOND_NAME_USER.name, response!!.segundoNombre)
            saveData(BACUKeysSecurity.AP_PATERNO_USER.name, response!!.apPaterno)
            saveData(BACUKeysSecurity.AP_MATERNO_USER.name, response!!.apMaterno)
            saveData(BACUKeysSecurity.ACCOUNT_USER.name, response!!.cuentas.cuenta)
            // Phone and unique-client id are saved only when non-null and non-empty; otherwise the
            // same decoded default is stored.
            saveData(BACUKeysSecurity.NUMERO_TELEFONO.name, response!!.numeroTelefono.takeIf { !response!!.numeroTelefono.isNullOrEmpty() } ?: StringDecoder.decode("24139") )
            saveData(BACUKeysSecurity.CODE_SESSION.name, response!!.codigoSesion)
            saveData(BACUKeysSecurity.MATRICULA.name, response!!.matricula)
            saveData(BACUKeysSecurity.EMAIL_USER.name, response!!.correo)
            saveData(BACUKeysSecurity.BIRTHDAY_USER.name, response!!.fechaNacimiento)
            saveData(BACUKeysSecurity.ACCOUNT_CLABE.name, response!!.cuentas.clabe)
            saveData(BACUKeysSecurity.UNIQUE_CLIENT.name, response!!.uniqueClient.takeIf { !response!!.uniqueClient.isNullOrEmpty() } ?: StringDecoder.decode("24139") )
            // Mirrors the stored hashed password into the in-memory properties of the security
            // object.
            properties.password = request!!.contrasenia

            // One timestamp is derived from the stored LAPSE_RECALL seconds. It is written to both
            // the balance and movements timestamps, and both flags are reset to false.
            val dateRecall = BACUDatesUtils.getDateMoreSeconds(getData(
                BACUKeysSecurity.LAPSE_RECALL.name,
                BACUTypeObjectEncrypted.INT_OBJECT
            ) as Int)
            saveData(BACUKeysSecurity.SALDO_FLAG.name, false)
            saveData(BACUKeysSecurity.MOVEMENTS_FLAG.name, false)
            saveData(BACUKeysSecurity.SALDO_TIMESTAMP.name, dateRecall)
            saveData(BACUKeysSecurity.MOVEMENTS_TIMESTAMP.name, dateRecall)

            // A null saldo stores "0" raw and formatted. An empty saldo also falls back to "0"
            // through takeIf in the else branch, so MONEY_USER always receives a non-empty string.
            if (response!!.saldo == null) {
                saveData(
                    key = BACUKeysSecurity.DATA_SALDO.name,
                    data = BACUNumberUtils.formatSaldoToCurrencyInteger(saldo = 0.toString())
                )
                saveData(
                    key= BACUKeysSecurity.MONEY_USER.name,
                    data = 0.toString()
                )
            } else {
                saveData(
                    key = BACUKeysSecurity.DATA_SALDO.name,
                    data = BACUNumberUtils.formatSaldoToCurrencyInteger(
                        saldo = response!!.saldo.takeIf { !response!!.saldo.isNullOrEmpty() } ?: 0.toString()!!
                    )
                )
                saveData(
                    key= BACUKeysSecurity.MONEY_USER.name,
                    data = response!!.saldo.takeIf { !response!!.saldo.isNullOrEmpty() } ?: 0.toString()!!
                )
            }
        }
    }

    /**
     * Sets the zone on the shared formatter, which also changes how any later formatting through
     * simpleDateFormat renders. The saved value is a decoded prefix followed by the timestamp.
     */
    fun saveLastAccess() {
        simpleDateFormat.timeZone = myTimeZone
        val dateTime = simpleDateFormat.format(Date())
        Log.e(StringDecoder.decode("24119"), dateTime)
        BACUAppInit.getBACUSecurity().saveData(StringDecoder.decode("24121"), StringDecoder.decode("24120") + dateTime)
    }

    /**
     * This and the next two methods only pass a numeric code to BACUCommunication.goToOpen; the
     * destination for each code is resolved there.
     */
    fun goToQuestionsQR(){
        BACUCommunication.goToOpen(BACUCommunicationModel(46))
    }

    fun goToRegQr(){
        BACUCommunication.goToOpen(BACUCommunicationModel(45))
    }

    fun skipOtpRegQr(){
        BACUCommunication.goToOpen(BACUCommunicationModel(47))
    }

    /**
     * Lives on the singleton, so whatever callers set persists across screens until the process
     * ends.
     */
    var isCalledFunLogin = false
}
