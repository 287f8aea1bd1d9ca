/*
 * Runs the notification screen's two network calls: fetching the notification list and sending an
 * update for one notification. Both read session values from the encrypted store, build a request
 * object and pass it to the data source with a callback. A single requestInFlight flag, shared by
 * both methods, makes any call made while one is pending return silently. Every callback path
 * clears the flag and hides the view's loader. A successful fetch also marks balance and movements
 * as fresh until a computed date, then hands the output to callBackResponse.
 */
package app.notifications.di

import app.ui.common.showLottieLoad
import android.util.Log
import app.config.AppConfig
import app.config.PrefKey
import app.util.AppHelpers
import com.dradatro.bacommonutils.BACUSecurity
import com.dradatro.bacommonutils.apiservice.retrofit.control.BACException
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUBaseCallback
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.utils.BACUDatesUtils
import com.dradatro.bienestarazteca.application.BAAppInit
import com.dradatro.bienestarazteca.data.domain.request.fragmentnotifications.BAGetNotificationsRequest
import com.dradatro.bienestarazteca.data.domain.request.fragmentnotifications.BAUpdateNotificationRequest
import com.dradatro.bienestarazteca.data.domain.response.fragmentnotifications.BANotificationsOutput
import com.dradatro.bienestarazteca.data.repository.fragmentnotifications.BAGetNotificationsServiceDataSource
import com.dradatro.bienestarazteca.ui.fragmentnotifications.BAFragmentNotificationsContract
import com.google.gson.Gson
import javax.inject.Inject

class NotificationsPresenter @Inject constructor(
    private val view: BAFragmentNotificationsContract.View,
    private val gson: Gson,
    private val callBackResponse: BAFragmentNotificationsContract.CallBackResponse,
    private val service: BAGetNotificationsServiceDataSource
) : BAFragmentNotificationsContract.Presenter {

    /**
     * Only the callbacks reset this flag, so a request whose callback never fires blocks every
     * later call of either method.
     */
    private var requestInFlight = false

    override fun getNotifications() {
        // A duplicate call is dropped without touching the loader or calling back, so the caller
        // gets no signal.
        if (requestInFlight) return
        requestInFlight = true
        val channelId = AppConfig.channelId
        // The channel is always sent as the string "1".
        val channel = 1.toString()
        // The cast throws if the stored value is null or not a String, before the request is built
        // but after requestInFlight is already true.
        val matricula = BACUAppInit.getBACUSecurity().getData(
            PrefKey.MATRICULA.name,
            BACUTypeObjectEncrypted.STRING_OBJECT
        ) as String
        val numeroTelefono = AppHelpers.getRequiredData(
            PrefKey.NUMERO_TELEFONO, BACUAppInit.getBACUSecurity(),
            BACUTypeObjectEncrypted.STRING_OBJECT,
            "null cannot be cast to non-null type kotlin.String"
        ) as String
        val codeSession = AppHelpers.getRequiredData(
            PrefKey.CODE_SESSION, BACUAppInit.getBACUSecurity(),
            BACUTypeObjectEncrypted.STRING_OBJECT,
            "null cannot be cast to non-null type kotlin.String"
        ) as String
        val inRequest = BAGetNotificationsRequest(
            channelId, channel, matricula, numeroTelefono, codeSession
        )

        gson.toJson(inRequest)
        service.getNotifications(inRequest, object : BACUBaseCallback<BANotificationsOutput> {
            override fun onSuccess(outputData: BANotificationsOutput) {
                requestInFlight = false
                view.showLottieLoad(false)
                // The stored LAPSE_RECALL integer is the offset passed to getDateMoreSeconds. A
                // null stored value makes the Int cast throw, skipping the writes below and
                // showNotifications, although the flag and loader are already reset.
                val dateTime = BACUDatesUtils.getDateMoreSeconds(
                    BACUAppInit.getBACUSecurity().getData(
                        PrefKey.LAPSE_RECALL.name,
                        BACUTypeObjectEncrypted.INT_OBJECT
                    ) as Int
                )

                // Both flags and both timestamps are written before the callback, so the
                // notifications screen sees them already updated.
                BACUAppInit.getBACUSecurity().saveData(PrefKey.SALDO_FLAG.name, false)
                BACUAppInit.getBACUSecurity().saveData(PrefKey.MOVEMENTS_FLAG.name, false)
                BACUAppInit.getBACUSecurity().saveData(PrefKey.SALDO_TIMESTAMP.name, dateTime)
                BACUAppInit.getBACUSecurity().saveData(PrefKey.MOVEMENTS_TIMESTAMP.name, dateTime)
                // Called last, after the loader is hidden and preferences are written.
                callBackResponse.showNotifications(outputData)
            }

            override fun onError(exception: BACException) {
                requestInFlight = false
                view.showLottieLoad(false)
                // Only the message reaches the view; the error code is only logged.
                view.showErrorMessage(exception.code.message)
                exception.stackTrace
                Log.wtf(
                    "TAG",
                    " error: code ${exception.code.code} message ${exception.code.message}"
                )
            }

            // A cancel clears the flag and hides the loader but shows no message.
            override fun onCancel() {
                requestInFlight = false
                view.showLottieLoad(false)
            }
        })

    }

    /**
     * tipoNotificacion is not sent to the server; it only decides what happens after a successful
     * update through service.updateNotification.
     */
    override fun deleteNotification(idNotification: String, tipoNotificacion: String) {

        if (requestInFlight) return
        requestInFlight = true
        // Instance is created and discarded
        BACUSecurity(BAAppInit.appContext)
        // Unlike getNotifications, CODE_SESSION is read directly by its name and cast, so a null
        // value throws here while requestInFlight is already true.
        val codeSession = BACUAppInit.getBACUSecurity().getData(
            PrefKey.CODE_SESSION.name,
            BACUTypeObjectEncrypted.STRING_OBJECT
        ) as String
        val channelId = AppConfig.channelId
        val channel = 1.toString()
        val numeroTelefono = AppHelpers.getRequiredData(
            PrefKey.NUMERO_TELEFONO, BACUAppInit.getBACUSecurity(),
            BACUTypeObjectEncrypted.STRING_OBJECT,
            "null cannot be cast to non-null type kotlin.String"
        ) as String

        val inRequest =
            BAUpdateNotificationRequest(codeSession, channelId, idNotification, channel, numeroTelefono)
        gson.toJson(inRequest)
        service.updateNotification(inRequest, object : BACUBaseCallback<String> {
            override fun onSuccess(outputData: String) {
                requestInFlight = false
                view.showLottieLoad(false)
                // Only type "1" opens checkout with the same id; any other type ends after hiding
                // the loader, and the String response is not used.
                if (tipoNotificacion == "1")
                    callBackResponse.openCheckoutModule(idNotification)
            }

            override fun onError(exception: BACException) {
                requestInFlight = false
                view.showLottieLoad(false)
                // Same error handling as the fetch: the message goes to the view and the code only
                // to the log.
                view.showErrorMessage(exception.code.message)
                exception.stackTrace
                Log.wtf(
                    "TAG",
                    " error: code ${exception.code.code} message ${exception.code.message}"
                )
            }

            override fun onCancel() {
                requestInFlight = false
                view.showLottieLoad(false)
            }
        })

    }
}
