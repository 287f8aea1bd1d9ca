/*
 * Resolves the device position as a two-item list, latitude first, from Android's cached fixes.
 * The blocking getMyLocation falls back to a fixed pair when fine location is denied or the
 * network provider has no fix. The callback overload tries the chosen provider, then the most
 * accurate enabled one, then fastahExecute if the stored remote-fetch flag allows it, and
 * otherwise reports ERROR; every success also carries devIpV4.
 */
package com.dradatro.bagiftcardsmodule.util

import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager

import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.lifecycle.LifecycleCoroutineScope

import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.framework.networksignal.LocationAccuracyManager
import com.dradatro.bacommonutils.utils.device.BACUDataDeviceManager

import app.config.PrefKey

internal object BAGCLocationManager: BAGLocationManagerFastah {

    /**
     * Filled from the device when the object initializes, then passed unchanged with every
     * onSuccess call made in this object.
     */
    var devIpV4: String = ""

    init {
        devIpV4 = BACUDataDeviceManager.getIpDevice(BACUAppInit.getAppContext())
    }

    /**
     * Checks fine location only; a grant of coarse location alone yields false, and every caller
     * treats that as no permission.
     */
    private fun checkPermission(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            android.Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Synchronous variant that never fails: it returns the network provider's last cached fix or,
     * without permission or a fix, the same fixed pair.
     */
    fun getMyLocation(context: Context): List<Double> {
        if (checkPermission(context)) {
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            val lat = location?.latitude
            val long = location?.longitude
            if(lat != null && long != null) {
                return listOf(lat, long)
            }
            return listOf(19.4284416, -99.1321095)
        }
        return listOf(19.4284416, -99.1321095)
    }

    /**
     * Reports the device-wide location switch, whatever permissions this app holds.
     */
    fun isLocationEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return LocationManagerCompat.isLocationEnabled(locationManager)
    }

    /**
     * onLoading is never invoked here directly; it is only handed to fastahExecute along with the
     * other callbacks.
     */
    fun getMyLocation(
        context: Context,
        useBestProvider: Boolean,
        scope: LifecycleCoroutineScope,
        onSuccess: (List<Double>, String) -> Unit,
        onLoading: () -> Unit,
        onError: (BAGCErrorType) -> Unit
    ) {
        if (checkPermission(context))
        {
            // Read once before any provider lookup, so every fallback branch below sees the same
            // flag value.
            val canFetchRemote = BACUAppInit.getBACUSecurity().getData(
                PrefKey.CAN_FETCH_REMOTE_LOCATION.name,
                BACUTypeObjectEncrypted.BOOLEAN_OBJECT
            ) as Boolean
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            if (useBestProvider) {
                // The second lambda is reported as NO_PERMISSIONS, so that outcome can arise even
                // after checkPermission passed.
                LocationAccuracyManager.getBestSignalProvider(context, { bestProvider: String? ->
                    if (bestProvider != null && bestProvider.isNotEmpty()) {
                        val location = locationManager.getLastKnownLocation(bestProvider)
                        val lat = location?.latitude
                        val long = location?.longitude
                        if(lat != null && long != null) {
                            onSuccess(listOf(lat, long), devIpV4)
                        } else {

                            // El proveedor elegido no tiene ubicación: se toma la más precisa de los proveedores activos
                            val bestResult =
                                locationManager.getProviders(true)
                                .mapNotNull { provider ->
                                    locationManager.getLastKnownLocation(provider)
                                }.minByOrNull { it.accuracy }

                            // Accuracy is a radius in meters, so the smaller value wins: a 12 m
                            // fix beats a 40 m one. If no enabled provider has a cached fix, the
                            // result is null.
                            bestResult?.let { location ->
                                val lat = location.latitude
                                val long = location.longitude
                                onSuccess(listOf(lat, long), devIpV4)
                            } ?: run {
                                if (canFetchRemote) {
                                    fastahExecute(context, scope, onSuccess, onLoading, onError)
                                }
                                else {
                                    onError(BAGCErrorType.ERROR)
                                }
                            }

                        }
                    } else {
                        if (canFetchRemote) {
                            fastahExecute(context, scope, onSuccess, onLoading, onError)
                        }
                        else {
                            onError(BAGCErrorType.ERROR)
                        }
                    }
                }, {
                    onError(BAGCErrorType.NO_PERMISSIONS)
                })
            } else {
                // Without useBestProvider only the network provider is tried, and other enabled
                // providers are not scanned before the remote step.
                val location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                val lat = location?.latitude
                val long = location?.longitude
                if(lat != null && long != null) {
                    onSuccess(listOf(lat, long), devIpV4)
                }
                else {
                    if (canFetchRemote) {
                        fastahExecute(context, scope, onSuccess, onLoading, onError)
                    }
                    else {
                        onError(BAGCErrorType.ERROR)
                    }
                }
            }
        } else {
            onError(BAGCErrorType.NO_PERMISSIONS)
        }
    }
}
