/*
 * Fetches and updates the user's notifications through a remote service and turns each outcome
 * into view and callback calls. Both public methods read session values from the shared encrypted
 * store, build a request, and pass the service an anonymous callback. A single boolean guard is
 * set before each request and cleared in every outcome, so a call made while one request is
 * outstanding is dropped without any effect. A successful fetch also resets balance and movement
 * flags and timestamps in the store, and a successful delete may open checkout.
 */
package com.dradatro.bienestarazteca.ui.fragmentnotifications

import android.util.Log

import protection.strings.StringDecoder

import com.dradatro.bacommonutils.BACUSecurity
import com.dradatro.bacommonutils.apiservice.retrofit.control.BACException
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUBaseCallback
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.common.BACUCommons
import app.config.PrefKey as BACUKeysSecurity
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.utils.BACUDatesUtils
import com.dradatro.bienestarazteca.application.BAAppInit
import com.dradatro.bienestarazteca.data.domain.request.fragmentnotifications.BAGetNotificationsRequest
import com.dradatro.bienestarazteca.data.domain.request.fragmentnotifications.BAUpdateNotificationRequest
import com.dradatro.bienestarazteca.data.domain.response.fragmentnotifications.BANotificationsOutput
import com.dradatro.bienestarazteca.data.repository.fragmentnotifications.BAGetNotificationsServiceDataSource
import com.google.gson.Gson

import javax.inject.Inject

class BAFragmentNotificationsPresenterImpl  @Inject constructor(val view: BAFragmentNotificationsContract.View, val gson: Gson,
                                                                val callBackResponse: BAFragmentNotificationsContract.CallBackResponse,
                                                                val service: BAGetNotificationsServiceDataSource):BAFragmentNotificationsContract.Presenter {


    /**
     * Shared by both methods: it is true from the start of a request until onSuccess, onError or
     * onCancel runs, so the two requests never overlap.
     */
    private  var isCalledFunLogin = false

    /**
     * While a request is pending this returns without sending anything or touching the view.
     */
    override fun getNotifications() {
        if (!isCalledFunLogin){
            isCalledFunLogin = true

            val bacuSecurity = BACUAppInit.getBACUSecurity()
            val channelId = BACUCommons.CHANNEL_ID
            // Each cast requires the store to already hold a string under that key.
            val nip = bacuSecurity.getData(BACUKeysSecurity.MATRICULA.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String
            val numeroTelefono = bacuSecurity.getData(BACUKeysSecurity.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String
            val codSession = bacuSecurity.getData(BACUKeysSecurity.CODE_SESSION.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String

            // appType comes from a decoded constant and goes into the request with the channel id
            // and the three session values.
            val appType: String = StringDecoder.decode("38758")
            val request = BAGetNotificationsRequest(channelId, appType,nip, numeroTelefono, codSession)

            service.getNotifications(request, object : BACUBaseCallback<BANotificationsOutput>() {
                override fun onSuccess(Notifications: BANotificationsOutput) {
                    // The guard is cleared first, so later calls are unblocked even if a following
                    // line here throws.
                    isCalledFunLogin = false
                    view.showLottieLoad(false)
                    val bacuSecurities = BACUAppInit.getBACUSecurity()
                    // The stored lapse must be an Int, and the single date derived from it is
                    // written to both timestamp keys below.
                    val lapseDateRecall = bacuSecurities.getData(BACUKeysSecurity.LAPSE_RECALL.name, BACUTypeObjectEncrypted.INT_OBJECT) as Int
                    val dateCall = BACUDatesUtils.getDateMoreSeconds(lapseDateRecall)

                    // The store is updated before the callback runs, so anything that
                    // showNotifications triggers already sees the cleared flags and new
                    // timestamps.
                    bacuSecurities.saveData(BACUKeysSecurity.SALDO_FLAG.name, false)
                    bacuSecurities.saveData(BACUKeysSecurity.MOVEMENTS_FLAG.name, false)
                    bacuSecurities.saveData(BACUKeysSecurity.SALDO_TIMESTAMP.name, dateCall)
                    bacuSecurities.saveData(BACUKeysSecurity.MOVEMENTS_TIMESTAMP.name, dateCall)
                    callBackResponse.showNotifications(Notifications)

                }
                override fun onError(error: BACException) {
                    isCalledFunLogin = false
                    view.showLottieLoad(false)

                    // The user sees only the error message, while the code and message are joined
                    // and logged via Log.wtf under a decoded tag.
                    view.showErrorMessage(error.code.message)
                    error.stackTrace
                    val code: String = StringDecoder.decode("38743") + error.code.code + StringDecoder.decode("38744") + error.code.message
                    Log.wtf(StringDecoder.decode("38745"),code)
                }
                // Cancellation only releases the guard and hides the loader, with no message and
                // no callback.
                override fun onCancel() {
                    isCalledFunLogin = false
                    view.showLottieLoad(false)
                }
            })

        }
    }

    /**
     * Sends an update request for idNotification with a decoded type value; tipoNotificacion is
     * not sent and only decides what happens after success.
     */
    override fun deleteNotification(idNotification: String, tipoNotificacion: String) {
        if (!isCalledFunLogin) {
            isCalledFunLogin = true
            BACUSecurity(BAAppInit.getAppContext())
            // Only the session code and phone number are read here; MATRICULA is not part of this
            // request.
            val codSession = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.CODE_SESSION.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String
            val channelId: Int = BACUCommons.CHANNEL_ID
            val phoneUsu = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String

            val type = StringDecoder.decode("38755")

            val request = BAUpdateNotificationRequest(codSession, channelId, idNotification, type, phoneUsu)

            service.updateNotification(request, object : BACUBaseCallback<String>() {
                override fun onSuccess(result: String) {
                    isCalledFunLogin = false
                    view.showLottieLoad(false)
                    // The checkout module opens with the same id only when tipoNotificacion equals
                    // one decoded value; for any other type the success path ends after hiding the
                    // loader.
                    if (tipoNotificacion == StringDecoder.decode("38741"))
                        callBackResponse.openCheckoutModule(idNotification)

                }
                override fun onError(error: BACException) {
                    isCalledFunLogin = false
                    view.showLottieLoad(false)

                    // As in getNotifications, the error message goes to the view and the joined
                    // code and message go to the log.
                    view.showErrorMessage(error.code.message)
                    error.stackTrace
                    val code: String = StringDecoder.decode("38737") + error.code.code + StringDecoder.decode("38738") + error.code.message
                    Log.wtf(StringDecoder.decode("38739"),code)
                }
                override fun onCancel() {
                    isCalledFunLogin = false
                    view.showLottieLoad(false)
                }
            })

        }
    }
}
