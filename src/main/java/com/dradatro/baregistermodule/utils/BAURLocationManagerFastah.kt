/*
 * Supplies a default remote location lookup that implementing objects inherit: it reads a stored
 * IP address and turns the geolocation result flow for that IP into callback calls. All work runs
 * in the supplied lifecycle scope, so collection stops when that scope is cancelled.
 */
package com.dradatro.baregistermodule.utils

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import app.config.PrefKey
import app.config.Result2
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.geolocation.BACUFetchGeolocationRemote
import com.dradatro.bacommonutils.geolocation.BACUGeolocationModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

interface BAURLocationManagerFastah {

    fun fastahExecute(
        context: Context,
        scope: LifecycleCoroutineScope,
        onSuccess: (location: List<Double>, ip: String) -> Unit,
        onLoading: () -> Unit,
        onError: (BAURErrorType) -> Unit
    ) {

        // The outer coroutine only reads the IP and starts collection. launchIn starts a second
        // coroutine in the same scope, and that coroutine invokes a callback for each emitted
        // result.
        scope.launch {
            val ip = BACUAppInit.getBACUSecurity()
                .getData(
                    key = PrefKey.IP_FROM_IFY.name,
                    type = BACUTypeObjectEncrypted.STRING_OBJECT
                ) as String

            // Error becomes ERROR, IDLE becomes onLoading and Success becomes onSuccess, so one
            // call can produce several callbacks in a row, for example onLoading followed by
            // onSuccess.
            BACUFetchGeolocationRemote.getLocationRemote(context, ip).onEach { result ->
                when (result) {
                    is Result2.Error -> {
                        result.toString()
                        onError(BAURErrorType.ERROR)
                    }

                    Result2.Idle.IDLE -> onLoading()

                    is Result2.Success<*> -> {
                        // The cast assumes that the success payload is a BACUGeolocationModel. The
                        // ip passed to onSuccess is the stored value read above.
                        val model = result.data as BACUGeolocationModel
                        onSuccess(
                            listOf(
                                model.latitude.toDouble(),
                                model.longitude.toDouble()
                            ),
                            ip
                        )
                    }
                }
            }.launchIn(scope)
        }
    }

}
