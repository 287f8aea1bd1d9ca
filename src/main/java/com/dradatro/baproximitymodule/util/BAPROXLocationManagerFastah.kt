/*
 * Supplies a default remote location fallback. Inside the given lifecycle scope, it reads the
 * stored IP address, asks BACUFetchGeolocationRemote for that IP's coordinates, and maps each
 * emitted Result2 to onError, onLoading or onSuccess. BAPROXLocationManager calls it when no local
 * fix is available and remote fetching is allowed.
 */
package com.dradatro.baproximitymodule.util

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

internal interface BAPROXLocationManagerFastah {

    fun fastahExecute(context: Context,
                              scope: LifecycleCoroutineScope,
                              onSuccess: (List<Double>, ipDevice: String) -> Unit,
                              onLoading: () -> Unit,
                              onError: (BAPROXErrorType) -> Unit) {

        // The outer launch only starts collection; launchIn starts a second coroutine in the same
        // scope, so collection stops when that lifecycle scope is cancelled.
        scope.launch {

            // On success this stored IP is passed to onSuccess, not the devIpV4 value that the
            // local path reports.
            val ipAdress = BACUAppInit.getBACUSecurity().getData(PrefKey.IP_FROM_IFY.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String

            BACUFetchGeolocationRemote.getLocationRemote(context, ipAdress).onEach {
                if (it is Result2.Error) {
                    it.toString(); onError(BAPROXErrorType.ERROR)
                } else if (it == Result2.Idle.IDLE) {
                    onLoading()
                } else if (it is Result2.Success) {
                    val geolocationResponse = it.data as BACUGeolocationModel
                    val lat = geolocationResponse.latitude.toDouble()
                    val long = geolocationResponse.longitude.toDouble()
                    onSuccess(listOf(lat, long), ipAdress)
                }
            }.launchIn(scope)

        }

    }

}
