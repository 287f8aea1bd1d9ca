/*
 * Resolves the device location from a stored IP address and reports progress through three
 * callbacks. fastahExecute is a default interface method, so implementers inherit it. It reads the
 * IP inside a coroutine, then collects the geolocation flow in the same lifecycle scope, so
 * collection stops when that scope is cancelled.
 */
package com.dradatro.bagiftcardsmodule.util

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

interface BAGLocationManagerFastah {

    fun fastahExecute(
        context: Context,
        scope: LifecycleCoroutineScope,
        onSuccess: (List<Double>, String) -> Unit,
        onLoading: () -> Unit,
        onError: (BAGCErrorType) -> Unit
    ){
        scope.launch {
            // The stored value is cast to String, so any other type throws ClassCastException
            // inside the coroutine.
            val ipFromIfy = BACUAppInit.getBACUSecurity().getData(
                PrefKey.IP_FROM_IFY.name,
                BACUTypeObjectEncrypted.STRING_OBJECT
            ) as String

            BACUFetchGeolocationRemote
                .getLocationRemote(context, ipFromIfy)
                .onEach {
                    when (it) {
                        is Result2.Error -> {
                            it.toString()
                            onError(BAGCErrorType.ERROR)
                        }

                        Result2.Idle.IDLE -> onLoading()

                        is Result2.Success -> {
                            val model = it.data as BACUGeolocationModel
                            val lat = model.latitude.toDouble()
                            val lon = model.longitude.toDouble()
                            onSuccess(listOf(lat, lon), ipFromIfy)
                        }
                    }
                }.launchIn(scope)
        }
    }
}
