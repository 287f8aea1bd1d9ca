/*
 * Drives the login screen. login checks input and builds a request from device data, coordinates
 * and a derived second password, then sends it through the service. On success it routes the user
 * by OTP status, CURP status and a token check. The isCalledFunLogin flag blocks a second
 * submission until a service callback, the empty-form path or a null request clears it. When
 * geofence login is on, validaGeocerca collects a distance flow on a background coroutine,
 * switches to the main thread for every view call, and goes on to validateQuestion only within
 * distanceLogin. validationsToken turns the token result code into navigation callbacks or error
 * messages.
 */
package com.dradatro.baloginmodule.ui.login

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.util.Log

import protection.strings.StringDecoder

import app.shared.resources.R

import com.dradatro.bacommonutils.apiservice.retrofit.control.BACException
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUBaseCallback
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.common.BACUCommons
import app.config.Result2
import com.dradatro.bacommonutils.common.BACUErrorMessageFinder
import com.dradatro.bacommonutils.common.BACUFlowKeys
import app.config.PrefKey as BACUKeysSecurity
import com.dradatro.bacommonutils.common.BACUServiceCode
import com.dradatro.bacommonutils.common.Singleton
import com.dradatro.bacommonutils.common.tags.methods.BACUAlertTagMethod
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.geolocation.BACUDistanceValidatorRemoteConfigs
import com.dradatro.bacommonutils.geolocation.BACUDistanceValidatorResponse
import com.dradatro.bacommonutils.geolocation.BACUDistanceValidatorV2
import com.dradatro.bacommonutils.help.BACUCommunication
import com.dradatro.bacommonutils.help.BACUCommunicationModel
import com.dradatro.bacommonutils.utils.device.BACUDataDeviceManager
import com.dradatro.baloginmodule.data.domain.BALRequest
import com.dradatro.baloginmodule.data.domain.BALResponse
import com.dradatro.baloginmodule.data.repository.BALServiceDataSource
import com.google.gson.Gson

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Presenter for the login screen. It reports to the view, sends navigation through
 * callBackResponse, and makes its network calls through service.
 */
class BALLoginPresenterImpl @Inject constructor(val view: BALLoginContract.View,
                                                val gson: Gson,
                                                val callBackResponse: BALLoginContract.CallBackResponse,
                                                val service: BALServiceDataSource)
                                                : BALLoginContract.Presenter, BACUDistanceValidatorRemoteConfigs {

    /**
     * Set on each login call. validaGeocerca reads it with !!, so login must run before any
     * geofence check.
     */
    var loginContext: Context? = null

    /**
     * Read once, when the presenter is built. The as-cast needs the stored value to be a Boolean,
     * or construction fails.
     */
    private val enableGeoLogin = BACUAppInit.getBACUSecurity().getData("ENABLE_GEOFENCE_LOGIN", BACUTypeObjectEncrypted.BOOLEAN_OBJECT) as Boolean

    /**
     * Upper limit for the measured distance, checked inclusively in validaGeocerca. With a value
     * of 300, a distance of 300 passes and 301 does not.
     */
    internal val distanceLogin = BACUAppInit.getBACUSecurity().getData("RANGE_GEOFENCE_LOGIN", BACUTypeObjectEncrypted.INT_OBJECT) as Int

    /**
     * Guard against overlapping submissions. Every exit path from a started attempt resets it to
     * false, so the next tap is accepted again.
     */
    private var isCalledFunLogin = false

    /**
     * Looked up once when the presenter is built. It is shown when coordinates are unusable under
     * geofence login, when no distance flow is returned, and for distance errors that do not match
     * the known message.
     */
    val msg3: String = BACUErrorMessageFinder.getErrorMessage(BACUServiceCode.APP, BACUFlowKeys.APP.flowName,"LOG03",
        StringDecoder.decode("24051")
    )

    /**
     * Delegates to the interface's own implementation. validaGeocerca calls it through this
     * override before it measures distance.
     */
    override fun getRemoteConfigs(
        context: Context,
        callback: (Boolean, Int, String) -> Unit
    ) =
        super.getRemoteConfigs(context, callback)

    /**
     * Does nothing while a previous attempt is still pending. Each other exit hides the loader and
     * clears the guard before returning.
     */
    override fun login(user: String, password: String, context: Context) {
        // Coordinates come from static fields on BACUDistanceValidatorV2. When a field is null, a
        // decoded default is used in its place, and getRequest later checks it.
        val latitude: String = BACUDistanceValidatorV2.latit?.toString() ?: StringDecoder.decode("24072")
        val longitude: String = BACUDistanceValidatorV2.longit?.toString() ?: StringDecoder.decode("24072")

        Log.e(StringDecoder.decode("24075"), StringDecoder.decode("24073") + latitude + StringDecoder.decode("24074") + longitude)
        Log.e(StringDecoder.decode("24078"), StringDecoder.decode("24076") + enableGeoLogin.toString() + StringDecoder.decode("24077") + distanceLogin.toString())

        // Stored before the guard check, so even an ignored tap replaces the context used by a
        // later geofence check.
        loginContext = context

        if (!isCalledFunLogin) {
            view.hideErrorMessage()
            isCalledFunLogin = true
            view.showInputError(false)

            // isNullOrEmpty only rejects empty text, so a value made only of spaces still goes on
            // to the service.
            if (!user.isNullOrEmpty() && !password.isNullOrEmpty()) {
                // A null request means geofence login is on and the coordinates failed
                // getRequest's check. getRequest has already shown msg3, so this path only clears
                // the loader and the guard.
                val request = getRequest(user, password, latitude, longitude) ?: kotlin.run { view.showLottieLoad(null, false); isCalledFunLogin = false; return }

                service.login(request, object : BACUBaseCallback<BALResponse> {
                    override fun onSuccess(response: BALResponse) {
                        view.showLottieLoad(null, false)

                        // Clears a stored flag only when it is currently true.
                        Singleton.instance.prefs?.let {
                            if (it.getBoolean(StringDecoder.decode("24028"), false)) {
                                Singleton.instance.prefs?.edit()?.putBoolean(StringDecoder.decode("24029"), false)?.apply()
                            }
                        }
                        // Reset before routing, so the user can submit again while the geofence or
                        // token checks below are still running.
                        isCalledFunLogin = false

                        // Shadows the parameter with a trimmed, substituted copy. The saved user
                        // can therefore differ from request.usuario, which getRequest uppercased
                        // but did not trim.
                        val user = user.trim().replace(StringDecoder.decode("24031"), StringDecoder.decode("24032"))
                        val bacuSecurity = BACUAppInit.getBACUSecurity()
                        bacuSecurity.saveData(BACUKeysSecurity.BIENESTAR_USER.name, user)
                        bacuSecurity.saveData(BACUKeysSecurity.HAS_TUTOR_DATA.name, response.hasTutor)

                        // Routing: estatusOtp 0 with curpStatus 1 opens the contract module.
                        // estatusOtp 0 with curpStatus 2 runs the geofence check when it is
                        // enabled. Every other pair, for example estatusOtp 1 with curpStatus 1,
                        // goes straight to validateQuestion.
                        if (response.estatusOtp == 0 && response.curpStatus == 1) {
                            view.goToContractModule(response, request)
                        } else if (response.estatusOtp == 0 && response.curpStatus == 2) {
                            if (enableGeoLogin) {
                                validaGeocerca(response, request)
                            } else {
                                validateQuestion(response, request)
                            }
                        } else {
                            validateQuestion(response, request)
                        }
                    }

                    // Shows the service's error text and marks the inputs as invalid, so the form
                    // shows the failure.
                    override fun onError(error: BACException) {
                        view.showLottieLoad(null, false)
                        isCalledFunLogin = false
                        view.showInputError(true)
                        view.showErrorMessage(error.code.message)
                        Log.e(StringDecoder.decode("24026"), StringDecoder.decode("24024") + error.code.code + StringDecoder.decode("24025") + error.code.message)
                    }

                    // A cancel only resets the loader and the guard. No message is shown.
                    override fun onCancel() {
                        view.showLottieLoad(null, false)
                        isCalledFunLogin = false
                    }
                })
            } else {
                // Reached when the user or the password is empty. It asks the view to flag the
                // empty form.
                view.showLottieLoad(null, false)
                view.showEmptyForm(true)
                isCalledFunLogin = false
            }
        }
    }

    private fun showErrorMessage(msgError: String) {
        view.showErrorMessage(msgError)
    }

    /**
     * Asks the service for a token status tied to this client, phone and matricula. The result
     * code is handled in validationsToken.
     */
    override fun validateQuestion(response: BALResponse, request: BALRequest) {
        service.hasToken(response.uniqueClient, response.numeroTelefono, response.matricula) { resultado ->
            validationsToken(resultado, response, request)
        }
    }

    private fun validationsToken(resultado: Int, response: BALResponse, request: BALRequest) {
        when (resultado) {
            // Code 1 acts only when estatusOtp is 0. With any other estatusOtp, no navigation
            // happens.
            1 -> {
                if (response.estatusOtp == 0 && response.tienePreguntas == 2) {
                    callBackResponse.goToQuestion(request.usuario, true)
                } else if (response.estatusOtp == 0 && response.tienePreguntas != 2) {
                    callBackResponse.goToToken(request.usuario, 0)
                }
            }

            // Code 4 goes to the session whenever estatusOtp is not 0, unless both estatusOtp and
            // tienePreguntas are 2. For example, estatusOtp 2 with tienePreguntas 2 triggers no
            // callback.
            4 -> {
                if (response.estatusOtp == 0 && response.tienePreguntas == 2) {
                    callBackResponse.goToQuestion(request.usuario, false)
                } else if (response.estatusOtp == 0 && response.tienePreguntas != 2) {
                    callBackResponse.goToSessionUser(request.usuario)
                } else if (response.estatusOtp != 2 || response.tienePreguntas != 2) {
                    callBackResponse.goToSessionUser(request.usuario)
                }
            }

            // The device-change alert tag fires first, for every code 2. After that comes either
            // the questions or the communication flow.
            2 -> {
                BACUAlertTagMethod.alertaCambioDispositivo()

                if (response.estatusOtp == 0 && response.tienePreguntas == 2) {
                    callBackResponse.goToQuestion(request.usuario, true)
                } else {
                    // Clears UNIQUE_VALIDATION before opening communication model 31.
                    Singleton.instance.prefs?.edit()?.putBoolean("UNIQUE_VALIDATION", false)?.apply()
                    BACUCommunication.goToOpen(BACUCommunicationModel(31))
                }
            }

            // Codes 7, 8 and 6 each look up their own message key pair. Any other code, such as 3
            // or 5, gets the fixed default text.
            7 -> {
                val errorMessage = BACUErrorMessageFinder.getErrorMessage(BACUServiceCode.APP, "App", StringDecoder.decode("24063"), StringDecoder.decode("24064"))
                view.showErrorMessage(errorMessage)
            }

            8 -> {
                val errorMessage = BACUErrorMessageFinder.getErrorMessage(BACUServiceCode.APP, "App", StringDecoder.decode("24061"), StringDecoder.decode("24062"))
                view.showErrorMessage(errorMessage)
            }

            6 -> {
                val errorMessage = BACUErrorMessageFinder.getErrorMessage(BACUServiceCode.APP, "App", StringDecoder.decode("24065"), StringDecoder.decode("24066"))
                view.showErrorMessage(errorMessage)
            }

            else -> {
                // Default error message
                view.showErrorMessage("Ocurrio un error, intente de nuevo m\u00e1s tarde.")
            }
        }
    }

    private fun getRequest(user: String, password: String, latitude: String, longitude: String): BALRequest? {
        // Coordinates are used only when both are non-blank and both contain the decoded marker.
        // This rejects the decoded default that login puts in place of missing values.
        val request = if (latitude.isNotBlank() && longitude.isNotBlank() && latitude.contains(StringDecoder.decode("24055")) && longitude.contains(StringDecoder.decode("24055"))) {
            BALRequest(
                password = password,
                device_name = BACUDataDeviceManager.getDeviceName(),
                venturesId = BACUCommons.CHANNEL_ID.toString(),
                codeType = "1",
                ipDevice = BACUDataDeviceManager.getIpDevice(),
                macAddressDevice = BACUDataDeviceManager.getMacAddressDevice(),
                modelDevice = BACUDataDeviceManager.getModelDevice(),
                versionDevice = BACUDataDeviceManager.getVersionNameAndroid(),
                usuario = user.uppercase(),
                versionName = getNameVersionApp(),
                versionCode = BACUDataDeviceManager.getVersionAndroid(),
                tipoSistemaOperativo = StringDecoder.decode("24060"),
                segundaPassword = Hash.encryptPassword(BACUAppInit.getAppContext().getString(R.string.magicLog) + getNameVersionApp() + user.uppercase()),
                latitude = latitude,
                longitude = longitude
            )
        } else {
            // With geofence login on, unusable coordinates stop the login here. msg3 is shown and
            // null is returned, and login handles the null.
            if (enableGeoLogin) {
                showErrorMessage(msg3)
                return null
            } else {
                // Without geofence login, the request is still sent, with "0.00" for both
                // coordinates. segundaPassword hashes the magicLog resource, the short app version
                // and the uppercased user, so it changes whenever one of them changes.
                BALRequest(
                    password = password,
                    device_name = BACUDataDeviceManager.getDeviceName(),
                    venturesId = BACUCommons.CHANNEL_ID.toString(),
                    codeType = "1",
                    ipDevice = BACUDataDeviceManager.getIpDevice(),
                    macAddressDevice = BACUDataDeviceManager.getMacAddressDevice(),
                    modelDevice = BACUDataDeviceManager.getModelDevice(),
                    versionDevice = BACUDataDeviceManager.getVersionNameAndroid(),
                    usuario = user.uppercase(),
                    versionName = getNameVersionApp(),
                    versionCode = BACUDataDeviceManager.getVersionAndroid(),
                    tipoSistemaOperativo = "Android",
                    segundaPassword = Hash.encryptPassword(BACUAppInit.getAppContext().getString(R.string.magicLog) + getNameVersionApp() + user.uppercase()),
                    latitude = "0.00",
                    longitude = "0.00"
                )
            }
        }
        return request
    }

    /**
     * Returns the app's versionName cut before the first decoded separator. If the separator is
     * absent, split returns the whole name. If the package lookup fails, a decoded default version
     * is used.
     */
    private fun getNameVersionApp(): String {
        var version: String
        try {
            val pInfo: PackageInfo = BACUAppInit.getAppContext().packageManager.getPackageInfo(BACUAppInit.getAppContext().packageName, 0)
            version = pInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            version = StringDecoder.decode("24053")
        }
        return version.split(StringDecoder.decode("24054")).first()
    }

    private fun validaGeocerca(response: BALResponse, request: BALRequest) {
        // Missing coordinates become 0.0 here, because validate takes numbers rather than text.
        val latitude: Double = BACUDistanceValidatorV2.latit?.toDouble() ?: 0.00
        val longitude: Double = BACUDistanceValidatorV2.longit?.toDouble() ?: 0.00

        // The callback's success and code are only logged. The distance check below starts
        // whatever values arrive.
        getRemoteConfigs(loginContext!!) { success, code, msg ->
            Log.e("DistanceValidator", StringDecoder.decode("24045") + success + " , " + code.toString())

            // The flow is collected off the main thread. Each view update is wrapped in
            // withContext(Dispatchers.Main).
            GlobalScope.launch {
                val bacuDistanceValidatorV2 = BACUDistanceValidatorV2()
                // A null flow skips collection and falls through to the run block, which hides the
                // loader and shows msg3.
                val flujo = bacuDistanceValidatorV2.validate(latitude, longitude)

                flujo?.collect { distanceResponse ->
                    when (distanceResponse) {
                        is Result2.Idle -> {
                            withContext(Dispatchers.Main) {
                                view.showLottieLoad(StringDecoder.decode("24042"), true)
                            }
                        }

                        is Result2.Error -> {
                            withContext(Dispatchers.Main) {
                                view.showLottieLoad(null, false)
                                val msg = BACUErrorMessageFinder.getErrorMessage(BACUServiceCode.APP, BACUFlowKeys.APP.flowName, StringDecoder.decode("24038"), StringDecoder.decode("24039"))

                                // Only the error whose message equals the decoded key gets the
                                // distance-specific text. Every other error shows msg3.
                                if (distanceResponse.message == StringDecoder.decode("24040")) {
                                    showErrorMessage(msg)
                                } else {
                                    showErrorMessage(msg3)
                                }
                            }
                        }

                        is Result2.Success -> {
                            withContext(Dispatchers.Main) {
                                Log.e(StringDecoder.decode("24034"), StringDecoder.decode("24033") + (distanceResponse.data as BACUDistanceValidatorResponse).distance.toString())
                                view.showLottieLoad(null, false)

                                // Inclusive check against distanceLogin. With a limit of 300, a
                                // distance of 250 continues to validateQuestion, and 301 shows the
                                // out-of-range message.
                                if ((distanceResponse.data as BACUDistanceValidatorResponse).distance <= this@BALLoginPresenterImpl.distanceLogin) {
                                    validateQuestion(response, request)
                                } else {
                                    val msg = BACUErrorMessageFinder.getErrorMessage(BACUServiceCode.APP, BACUFlowKeys.APP.flowName, StringDecoder.decode("24035"), StringDecoder.decode("24036"))
                                    showErrorMessage(msg)
                                }
                            }
                        }
                    }
                } ?: run {
                    withContext(Dispatchers.Main) {
                        view.showLottieLoad(null, false)
                        showErrorMessage(msg3)
                    }
                }
            }
        }
    }
}
