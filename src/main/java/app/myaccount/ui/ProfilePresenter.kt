/*
 * Ends the user's session on the server by sending a close-session request through
 * BAGetCloseSessionServiceDataSource. The request is built from the encrypted session code and
 * phone number, the channel id and a fixed country value. The isSessionClosing flag stops a second
 * call from sending while one is pending, and each callback clears it. On success, the stored OTP
 * counter is reset and the callback is told to exit the application. On error, the service message
 * is shown and logged.
 */
package app.myaccount.ui

import app.ui.common.showLottieLoad
import com.dradatro.bacommonutils.common.Singleton
import app.config.AppConfig
import app.config.PrefKey
import com.dradatro.bacommonutils.BACUSecurity
import com.dradatro.bacommonutils.apiservice.retrofit.control.BACException
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUBaseCallback
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bienestarazteca.application.BAAppInit
import com.dradatro.bienestarazteca.data.domain.request.fragmentprofile.BAGetCloseSessionRequest
import com.dradatro.bienestarazteca.data.repository.fragmentprofile.BAGetCloseSessionServiceDataSource
import com.dradatro.bienestarazteca.ui.fragmentprofile.BAFragmentProfileContract
import com.google.gson.Gson
import android.util.Log
import javax.inject.Inject

class ProfilePresenter @Inject constructor(
    private val view: BAFragmentProfileContract.View,
    private val gson: Gson,
    private val callback: BAFragmentProfileContract.CallBackResponse,
    private val service: BAGetCloseSessionServiceDataSource
) : BAFragmentProfileContract.Presenter {

    // Keeps a second close-session request from starting while one is running
    private var isSessionClosing = false

    override fun closeSession() {
        // The flag is read and written without a lock, so this guard holds only when closeSession
        // is called from a single thread.
        if (!isSessionClosing) {
            isSessionClosing = true

            BACUSecurity(BAAppInit.appContext)
            val bacuSecurity = BACUAppInit.getBACUSecurity()

            // idPais is sent as the string "1". The session code and phone number are cast with as
            // String, which throws if the stored value is absent or not a String.
            val request = BAGetCloseSessionRequest(
                codigoSesion = bacuSecurity.getData(
                    PrefKey.CODE_SESSION.name,
                    BACUTypeObjectEncrypted.STRING_OBJECT
                ) as String,
                idCanal = AppConfig.channelId,
                idPais = 1.toString(),
                numeroTelefono = BACUAppInit.getBACUSecurity().getData(
                    PrefKey.NUMERO_TELEFONO.name,
                    BACUTypeObjectEncrypted.STRING_OBJECT
                ) as String
            )

            gson.toJson(request)

            service.getCloseSession(request, object : BACUBaseCallback<String> {
                override fun onCancel() {
                    isSessionClosing = false
                    view.showLottieLoad(false)
                }

                // The error message is shown for every error code, and the session is left open.
                override fun onError(e: BACException) {
                    isSessionClosing = false
                    view.showLottieLoad(false)
                    view.showErrorMessage(e.code.message)
                    e.stackTrace
                    Log.wtf("TAG", " error: code ${e.code.code} message ${e.code.message}")

                }

                // If Singleton.instance.prefs is null, the safe calls skip the reset. Otherwise,
                // apply stores COUNTER_OTP = 0 asynchronously before exitApplication receives the
                // response string.
                override fun onSuccess(t: String) {
                    val preferences = Singleton.instance.prefs
                    preferences?.edit()?.putInt("COUNTER_OTP", 0)?.apply()
                    isSessionClosing = false
                    view.showLottieLoad(false)
                    callback.exitApplication(t)
                }
            })
        }
    }
}
