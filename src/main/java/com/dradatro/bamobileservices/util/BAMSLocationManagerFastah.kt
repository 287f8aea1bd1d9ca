/*
 * Supplies a default remote-geolocation fallback to implementers such as BAMSLocationManager.
 * fastahExecute launches a coroutine in the caller's lifecycle scope and reads a stored IP string.
 * It asks BACUFetchGeolocationRemote for a flow of results for that IP, then maps each emitted
 * state onto the onLoading, onSuccess or onError callbacks.
 */
package com.dradatro.bamobileservices.util

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import app.config.PrefKey
import app.config.Result2 as ResultState
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.geolocation.BACUFetchGeolocationRemote
import com.dradatro.bacommonutils.geolocation.BACUGeolocationModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

interface BAMSLocationManagerFastah {
    fun fastahExecute(context: Context, scope: LifecycleCoroutineScope, onSuccess: ((coordinates: List<Double>, ipV4: String) -> Unit), onLoading: () -> Unit, onError: (error: BAMSErrorType) -> Unit) {

        scope.launch {

            val cip = BACUAppInit.getBACUSecurity().getData(PrefKey.IP_FROM_IFY.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String
            val fetchRemoteLocation = BACUFetchGeolocationRemote.getLocationRemote(context, cip)

            // launchIn starts collection as a separate coroutine in the same scope, so it is
            // cancelled with the lifecycle and the callbacks run in that scope's context, which
            // for a LifecycleCoroutineScope is the main dispatcher.
            fetchRemoteLocation.onEach {

                when (it) {

                    is ResultState.Error -> {
                        it.toString()
                        onError(BAMSErrorType.ERROR)
                    }

                    ResultState.Idle.IDLE -> {
                        onLoading()
                    }

                    is ResultState.Success -> {
                        val model = it.data as BACUGeolocationModel
                        val latitude = model.latitude.toDouble()
                        val longitude = model.longitude.toDouble()
                        // Reports the stored IP read above rather than devIpV4.
                        onSuccess(listOf(latitude, longitude), cip)
                    }

                }

            }.launchIn(scope)
        }

    }
}
