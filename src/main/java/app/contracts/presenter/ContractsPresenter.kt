/*
 * Sends a contract-acceptance request to BAContractsServiceDataSource and reports the outcome to
 * the view and to the contract callback. The request combines the session code and phone number
 * from BACUSecurity storage, the channel id, the notification id and type, and the current
 * location. The request runs in a GlobalScope coroutine on Dispatchers.IO, so it is not tied to
 * the screen's lifecycle. The isRequestInProgress flag, claimed through tryStartRequest, lets only
 * one request run at a time. Each service callback clears the flag, so after cancel, error or
 * success the next aceptContracts call can start again.
 */
package app.contracts.presenter

import app.ui.common.showLottieLoad
import app.config.AppConfig
import app.config.PrefKey
import app.di.component3.AppComponentHolder
import com.dradatro.bacommonutils.apiservice.retrofit.control.BACException
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUBaseCallback
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.utils.BACULocationManager
import com.dradatro.bienestarazteca.R
import com.dradatro.bienestarazteca.data.domain.request.fragmentcontracts.BAContractsRequest
import com.dradatro.bienestarazteca.data.repository.fragmentcontracts.BAContractsServiceDataSource
import com.dradatro.bienestarazteca.ui.contracts.activitycontracts.BAFragmentContractsContract
import com.google.gson.Gson
import android.util.Log
import kotlinx.coroutines.launch
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import javax.inject.Inject

class ContractsPresenter @Inject constructor(
    private val view: BAFragmentContractsContract.View,
    private val gson: Gson,
    private val callback: BAFragmentContractsContract.CallBackResponse,
    private val service: BAContractsServiceDataSource
) : BAFragmentContractsContract.Presenter {

    // Keeps a second contracts request from starting while one is running
    @Volatile
    private var isRequestInProgress = false

    /**
     * The check and the set happen inside one lock, so two coroutines can't both claim the
     * request. With two quick calls, the first returns true and sends the request, and the second
     * gets false and sends nothing.
     */
    private fun tryStartRequest(): Boolean = synchronized(this) {
        if (isRequestInProgress) false else {
            isRequestInProgress = true
            true
        }
    }

    override fun aceptContracts(idNotificacion: Int, tipoNotificacion: String) {
        // The location is read on the calling thread before the coroutine starts, and its latitud
        // and longitu go into the request as strings.
        val objBacuLocation = BACULocationManager.getLocationCurrent()
        view.showLottieLoad(true, AppComponentHolder.BAI_APP.context().getString(R.string.v2_load_txt))

        GlobalScope.launch(Dispatchers.IO) {
            if (tryStartRequest()) {
                view.hideErrorMessage()
                isRequestInProgress = true

                val bacuSecurity = BACUAppInit.getBACUSecurity()
                // The session code and phone number are read as STRING_OBJECT and cast with as
                // String. A value that is absent or not a String makes the cast throw inside the
                // coroutine.
                val request = BAContractsRequest(
                    bacuSecurity.getData(
                        PrefKey.CODE_SESSION.name,
                        BACUTypeObjectEncrypted.STRING_OBJECT
                    ) as String,
                    1,
                    AppConfig.channelId.toString(),
                    idNotificacion,
                    1.toString(),
                    bacuSecurity.getData(
                        PrefKey.NUMERO_TELEFONO.name,
                        BACUTypeObjectEncrypted.STRING_OBJECT
                    ) as String,
                    1,
                    1,
                    tipoNotificacion,
                    objBacuLocation.latitud.toString(),
                    objBacuLocation.longitu.toString()
                )

                gson.toJson(request)

                // Every callback below resets isRequestInProgress before touching the view, so a
                // failed or cancelled attempt can be retried.
                service.setContracts(request, object : BACUBaseCallback<String> {
                    override fun onCancel() {
                        isRequestInProgress = false
                        view.showLottieLoad(false)
                    }

                    // Code 45 calls finishSession. Any other code shows its message to the user
                    // and is logged.
                    override fun onError(e: BACException) {
                        isRequestInProgress = false
                        view.showLottieLoad(false)
                        // Error code 45 ends the session instead of showing a message
                        if (e.code.code == 45) view.finishSession()
                        else {
                            view.showErrorMessage(e.code.message)
                            e.stackTrace
                            Log.wtf("TAG", " error: code ${e.code.code} message ${e.code.message}")

                        }
                    }

                    // On success, the back button is enabled and the raw response string is handed
                    // to the callback.
                    override fun onSuccess(t: String) {
                        isRequestInProgress = false
                        view.showLottieLoad(false)
                        view.enableBackButton()
                        callback.contractsAcceptedSuccessfully(t)
                    }
                })
            }
        }
    }
}
