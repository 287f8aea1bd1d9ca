/*
 * Loads the data behind the home fragment: notifications, the balance, checks on missing MTCN
 * references, a cached balance and remote-config publicity. Each network method starts a
 * coroutine, claims the shared isCalledFunLogin flag through tryAcquire, builds a request from
 * values read through BACUAppInit.getBACUSecurity(), and passes it to the service with a callback.
 * The callbacks clear the flag, update the view's loader and error message, and pass results to
 * callBackResponse. One flag guards every method except getPublicity, so while any guarded call is
 * pending, a new call returns without doing anything. getSaldo also stores the formatted balance
 * and refresh timestamps, which getSaldoDummy reads back later.
 */
package com.dradatro.bienestarazteca.ui.fragmenthome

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
import com.dradatro.bacommonutils.utils.toast.BACUNumberUtils
import com.dradatro.bienestarazteca.application.BAAppInit
import com.dradatro.bienestarazteca.data.domain.request.fragmenthome.BAGetSaldoRequest
import com.dradatro.bienestarazteca.data.domain.request.fragmentnotifications.BAGetNotificationsRequest
import com.dradatro.bienestarazteca.data.domain.request.fragmentnotifications.BAValidaMTCNRequest
import com.dradatro.bienestarazteca.data.domain.response.fragmenthome.BADataOutput
import com.dradatro.bienestarazteca.data.domain.response.fragmenthome.BAValidaMTCNOutput
import com.dradatro.bienestarazteca.data.domain.response.fragmentnotifications.BANotificationsOutput
import com.dradatro.bienestarazteca.data.model.publicity.BAPublicity
import com.dradatro.bienestarazteca.data.repository.fragmenthome.BAGetSaldoServiceDataSource
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext

/**
 * All collaborators come through the constructor: the view gets loader and error updates,
 * callBackResponse receives results, and the service sends the requests.
 */
class BAHomeFragmentPresenterImpl @Inject constructor(
    val view: BAHomeFragmentContract.View,
    val gson: Gson,
    val callBackResponse: BAHomeFragmentContract.CallBackResponse,
    val service: BAGetSaldoServiceDataSource
) : BAHomeFragmentContract.Presenter {

    /**
     * Busy flag shared by verifyNotification, getSaldo, getSaldoDummy and getValidaMTCN. It is
     * volatile because callbacks and coroutines on different threads write it, and the next
     * tryAcquire must see those writes.
     */
    @Volatile
    @JvmField
    var isCalledFunLogin = false

    /**
     * The check and the set run under the presenter's monitor, so two coroutines on different
     * threads cannot both see false and both go ahead. For example, if verifyNotification and
     * getSaldo start together, the first to enter sets the flag and gets true, and the second gets
     * false and stops. The flag is cleared only in the callbacks, or in getSaldoDummy after its
     * delay.
     */
    private fun tryAcquire(): Boolean = synchronized(this) {
        if (isCalledFunLogin) false else {
            isCalledFunLogin = true
            true
        }
    }

    override fun verifyNotification() {
        // Each call creates a new single-thread context, so this body, including the view calls
        // below, runs on that dedicated thread and not on the main thread.
        GlobalScope.launch(newSingleThreadContext(StringDecoder.decode("38677"))) {
            // If another request holds the flag, the coroutine ends here and leaves the view
            // untouched.
            if (!tryAcquire()) return@launch
            else {
                view.hideErrorMessage()
                isCalledFunLogin = true

                // Built before the BACUAppInit.getBACUSecurity() reads below, which fill the request.
                BACUSecurity(BAAppInit.appContext)
                // Every getData result is cast with as String, so the cast throws if the stored
                // value is null or not a String, and the service is never called.
                val request = BAGetNotificationsRequest(
                    canal = BACUCommons.CHANNEL_ID,
                    tipoOperacion = StringDecoder.decode("38663"),
                    matricula = BACUAppInit.getBACUSecurity().getData(
                        key = BACUKeysSecurity.MATRICULA.name,
                        type = BACUTypeObjectEncrypted.STRING_OBJECT
                    ) as String,
                    numeroTelefono = BACUAppInit.getBACUSecurity().getData(
                        key = BACUKeysSecurity.NUMERO_TELEFONO.name,
                        type = BACUTypeObjectEncrypted.STRING_OBJECT
                    ) as String,
                    code = BACUAppInit.getBACUSecurity().getData(
                        key = BACUKeysSecurity.CODE_SESSION.name,
                        type = BACUTypeObjectEncrypted.STRING_OBJECT
                    ) as String
                )

                // All three outcomes hide the loader and clear the flag, so whichever way the
                // request ends, later calls are accepted again.
                service.getNotifications(request, object : BACUBaseCallback<BANotificationsOutput> {
                    override fun onSuccess(response: BANotificationsOutput) {
                        view.showLottieLoad(show = false)
                        isCalledFunLogin = false

                        // Infix call that passes the whole notifications response to the callback
                        // receiver.
                        callBackResponse showNotifications response
                    }

                    override fun onError(error: BACException) {
                        view.showLottieLoad(show = false)
                        isCalledFunLogin = false
                        // error.code holds both a numeric code and a message, and only the message
                        // is shown to the user.
                        view.showErrorMessage(messageError = error.code.message)


                        error.stackTrace
                        // Logs the error's code and message at the wtf level.
                        Log.wtf(
                            StringDecoder.decode("38660"),
                            StringDecoder.decode("38658") + error.code.code + StringDecoder.decode("38659") + error.code.message
                        )

                    }

                    // A cancellation clears the flag and hides the loader but shows no error
                    // message.
                    override fun onCancel() {
                        view.showLottieLoad(show = false)
                        isCalledFunLogin = false

                    }
                })
            }
        }
    }

    /**
     * Same flow as verifyNotification, but with fewer request fields. Here the channel id is
     * converted to a String, while the other requests take CHANNEL_ID as it is.
     */
    override fun getSaldo() {
        GlobalScope.launch(newSingleThreadContext(StringDecoder.decode("38674"))) {
            if (!tryAcquire()) return@launch
            else {
                view.hideErrorMessage()
                isCalledFunLogin = true

                BACUSecurity(BAAppInit.appContext)
                val request = BAGetSaldoRequest(
                    tipoOperacion = StringDecoder.decode("38641"),
                    numeroTelefono = BACUAppInit.getBACUSecurity().getData(
                        key = BACUKeysSecurity.NUMERO_TELEFONO.name,
                        type = BACUTypeObjectEncrypted.STRING_OBJECT
                    ) as String,
                    canal = BACUCommons.CHANNEL_ID.toString(),
                    code = BACUAppInit.getBACUSecurity().getData(
                        key = BACUKeysSecurity.CODE_SESSION.name,
                        type = BACUTypeObjectEncrypted.STRING_OBJECT
                    ) as String
                )

                service.getSaldo(request, object : BACUBaseCallback<BADataOutput> {
                    // Saves the refresh timestamps and the formatted balance first, then notifies
                    // callBackResponse. The flag is cleared before any of this storage work.
                    override fun onSuccess(saldo: BADataOutput) {
                        isCalledFunLogin = false
                        Log.e(StringDecoder.decode("38637"), StringDecoder.decode("38638"))

                        // Builds a timestamp with getDateMoreSeconds, using the stored
                        // LAPSE_RECALL integer as the seconds argument. The cast throws if that
                        // value is not an Int.
                        val timeStamp = BACUDatesUtils.getDateMoreSeconds(
                            segundos = BACUAppInit.getBACUSecurity().getData(
                                key = BACUKeysSecurity.LAPSE_RECALL.name,
                                type = BACUTypeObjectEncrypted.INT_OBJECT
                            ) as Int
                        )

                        // Sets the balance flag and the movements flag to false together, one
                        // after the other.
                        BACUAppInit.getBACUSecurity().saveData(
                            key = BACUKeysSecurity.SALDO_FLAG.name,
                            obj = false
                        )

                        BACUAppInit.getBACUSecurity().saveData(
                            key = BACUKeysSecurity.MOVEMENTS_FLAG.name,
                            obj = false
                        )

                        // The balance timestamp and the movements timestamp get the same computed
                        // value.
                        BACUAppInit.getBACUSecurity().saveData(
                            key = BACUKeysSecurity.SALDO_TIMESTAMP.name,
                            obj = timeStamp
                        )

                        BACUAppInit.getBACUSecurity().saveData(
                            key = BACUKeysSecurity.MOVEMENTS_TIMESTAMP.name,
                            obj = timeStamp
                        )

                        // Stores the formatted balance under DATA_SALDO, which is the value
                        // getSaldoDummy later reads back.
                        BACUAppInit.getBACUSecurity().saveData(
                            key = BACUKeysSecurity.DATA_SALDO.name,
                            obj = BACUNumberUtils.formatSaldoToCurrencyInteger(
                                saldoInString = saldo.balance
                            )
                        )

                        // Formats saldo.balance again from the same input and passes the result to
                        // the callback.
                        callBackResponse showSaldo BACUNumberUtils.formatSaldoToCurrencyInteger(saldo.balance)
                    }

                    // Clears the flag, hides the loader and shows the error message, just like the
                    // notifications error path.
                    override fun onError(error: BACException) {
                        isCalledFunLogin = false
                        view.showLottieLoad(show = false)
                        view.showErrorMessage(messageError = error.code.message)

                        error.stackTrace
                        Log.wtf(
                            StringDecoder.decode("38635"),
                            StringDecoder.decode("38633") + error.code.code + StringDecoder.decode("38634") + error.code.message
                        )
                    }

                    // A cancellation only clears the flag and hides the loader.
                    override fun onCancel() {
                        isCalledFunLogin = false
                        view.showLottieLoad(show = false)
                    }

                })
            }
        }
    }

    /**
     * Fetches and activates remote config without the busy flag. On success it reads the
     * ENABLE_GIFTCARD boolean and a JSON string, and parses the JSON into BAPublicity with a fresh
     * Gson instance. If the fetch fails, nothing happens.
     */
    override fun getPublicity() {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener {
            if (it.isSuccessful) {
                val getCards = firebaseRemoteConfig.getBoolean("ENABLE_GIFTCARD")
                val data = firebaseRemoteConfig[StringDecoder.decode("38672")].asString()

                val publicity = GsonBuilder().create().fromJson(data, BAPublicity::class.java)
            }
        }
    }

    /**
     * Runs on Dispatchers.Main and takes the same busy flag. After a fixed wait it passes
     * callBackResponse the balance stored under DATA_SALDO, so the value must already be a String
     * there, as the getSaldo success path writes it.
     */
    override fun getSaldoDummy() {
        GlobalScope.launch(Dispatchers.Main) {
            if (!tryAcquire()) return@launch
            else {
                view.showLottieLoad(show = false)
                view.hideErrorMessage()
                isCalledFunLogin = true
                // delay suspends without blocking the main thread. For these 2000 ms the flag
                // stays set, so every guarded call in that window is refused.
                delay(2000L)
                // The flag is released before the stored balance is read, so a cast failure on the
                // next lines leaves the flag cleared.
                isCalledFunLogin = false
                callBackResponse.showSaldoDummy(
                    BACUAppInit.getBACUSecurity().getData(
                        key = BACUKeysSecurity.DATA_SALDO.name,
                        type = BACUTypeObjectEncrypted.STRING_OBJECT
                    ) as String
                )
            }
        }
    }

    /**
     * Sends the caller's referencias unchanged as referencias_faltantes, along with the session
     * code, channel and phone number.
     */
    override fun getValidaMTCN(referencias: String) {
        GlobalScope.launch(newSingleThreadContext(StringDecoder.decode("38676"))) {
            if (!tryAcquire()) return@launch
            else {
                view.hideErrorMessage()
                isCalledFunLogin = true

                BACUSecurity(BAAppInit.appContext)
                val request = BAValidaMTCNRequest(
                    code = BACUAppInit.getBACUSecurity().getData(
                        key = BACUKeysSecurity.CODE_SESSION.name,
                        type = BACUTypeObjectEncrypted.STRING_OBJECT
                    ) as String,
                    canal = BACUCommons.CHANNEL_ID,
                    tipoOperacion = StringDecoder.decode("38654"),
                    numeroTelefono = BACUAppInit.getBACUSecurity().getData(
                        key = BACUKeysSecurity.NUMERO_TELEFONO.name,
                        type = BACUTypeObjectEncrypted.STRING_OBJECT
                    ) as String,
                    referencias_faltantes = referencias
                )


                service.getValidaMTCN(request, object : BACUBaseCallback<BAValidaMTCNOutput> {
                    override fun onSuccess(response: BAValidaMTCNOutput) {

                        isCalledFunLogin = false
                        view.showLottieLoad(show = false)

                        // String.replace swaps every occurrence of the first decoded string for
                        // the second in referenciasFaltantes before the result goes to showMTCN.
                        callBackResponse showMTCN response.referenciasFaltantes.replace(
                            StringDecoder.decode("38651"),
                            StringDecoder.decode("38652")
                        )
                    }

                    // On error it clears the flag, hides the loader, shows the message and logs
                    // the code and message.
                    override fun onError(error: BACException) {
                        isCalledFunLogin = false
                        view.showLottieLoad(show = false)
                        view.showErrorMessage(messageError = error.code.message)


                        error.stackTrace
                        Log.wtf(
                            StringDecoder.decode("38649"),
                            StringDecoder.decode("38647") + error.code.code + StringDecoder.decode("38648") + error.code.message
                        )

                    }

                    // A cancellation hides the loader and clears the flag without showing a
                    // message.
                    override fun onCancel() {
                        view.showLottieLoad(show = false)
                        isCalledFunLogin = false
                    }

                })
            }
        }
    }
}
