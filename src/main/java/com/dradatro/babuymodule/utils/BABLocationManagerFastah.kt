/*
 * Resolves the device position through a remote IP-based lookup, which BABLocationManager uses
 * when no provider yields a location and remote fetching is enabled. fastahExecute reads the saved
 * IP string, starts the flow from getLocationRemote, and sends each Result2 emission to its
 * matching callback, so callbacks may fire more than once.
 */
package com.dradatro.babuymodule.utils

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import app.config.Result2
import app.config.PrefKey
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.geolocation.BACUFetchGeolocationRemote
import com.dradatro.bacommonutils.geolocation.BACUGeolocationModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

interface BABLocationManagerFastah {
    fun fastahExecute(
        context: Context,
        scope: LifecycleCoroutineScope,
        onSuccess: (List<Double>) -> Unit,
        onLoading: () -> Unit,
        onError: (BABErrorType) -> Unit
    ) {
        // launchIn collects the result flow in its own job on the same scope, so collection ends
        // when that lifecycle scope is cancelled.
        scope.launch {
            // The cast requires a stored String; null or another type throws inside the coroutine.
            val ipFromIfy = BACUAppInit.getBACUSecurity().getData(
                PrefKey.IP_FROM_IFY.name,
                BACUTypeObjectEncrypted.STRING_OBJECT
            ) as String

            BACUFetchGeolocationRemote.getLocationRemote(context, ipFromIfy)
                .onEach {
                    when (it) {
                        is Result2.Error -> {
                            it.toString();
                            onError(BABErrorType.ERROR)
                        }
                        Result2.Idle.IDLE -> {
                            onLoading()
                        }
                        is Result2.Success -> {
                            it.data as BACUGeolocationModel;

                            val latitudeFastah: Double = it.data.latitude.toDouble();
                            val longitudeFastah: Double = it.data.longitude.toDouble();

                            // Latitude comes first, then longitude, the same order the provider
                            // paths pass to onSuccess.
                            onSuccess(listOf(latitudeFastah, longitudeFastah))
                        }
                    }
                }
                .launchIn(scope)
        }
    }
}
