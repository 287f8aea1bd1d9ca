/*
 * Reads a stored IP address from the encrypted preference store, asks a remote geolocation service
 * where that IP is, and reports the outcome through three callbacks. The interface's default
 * method launches a coroutine in the caller's lifecycle scope, reads the IP there, and then
 * collects the result flow in that same scope, so collection ends when that scope is cancelled.
 * Idle results go to onLoading, error results to onError with a generic error type, and success
 * results to onSuccess with the coordinates and the IP that was used.
 */
package com.dradatro.batransferbazmodule.common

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

//Invoke Geolocation request
internal interface BATransferBAZLocationManagerFastah {

    fun fastahExecute(
        context: Context,
        scope: LifecycleCoroutineScope,
        onSuccess: (List<Double>, String) -> Unit,
        onLoading: () -> Unit,
        onError: (BATransferBAZErrorType) -> Unit,
    ) {
        scope.launch {
            (BACUAppInit.getBACUSecurity().getData(
                PrefKey.IP_FROM_IFY.name, BACUTypeObjectEncrypted.STRING_OBJECT
            ) as String).let { myIp ->
                BACUFetchGeolocationRemote.getLocationRemote(context, myIp).onEach { result ->
                    when (result) {
                        // onLoading runs each time the flow emits Idle, not just once.
                        Result2.Idle.IDLE -> onLoading()
                        is Result2.Error -> {
                            result.toString()
                            onError(BATransferBAZErrorType.ERROR)
                        }
                        is Result2.Success -> {
                            (result.data as BACUGeolocationModel).let { location ->
                                val lat = location.latitude.toDouble()
                                val lon = location.longitude.toDouble()
                                // The list is always latitude first, then longitude: "19.4" and
                                // "-99.1" become [19.4, -99.1]. The IP is passed back too, so the
                                // caller knows which address was located.
                                onSuccess(listOf(lat, lon), myIp)
                            }
                        }
                    }
                }.launchIn(scope)
            }
        }
    }
}
