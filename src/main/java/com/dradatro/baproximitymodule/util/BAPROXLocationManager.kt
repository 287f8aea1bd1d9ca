/*
 * Finds the device's latitude and longitude from last known positions and reports them, along with
 * a device IP, through callbacks. With useBestProvider, the provider chosen by
 * LocationAccuracyManager is read first; otherwise the network provider is read first. If that
 * read gives no position, the most accurate last fix across all enabled providers is used. If
 * there is none, the remote lookup inherited from BAPROXLocationManagerFastah runs when the
 * CAN_FETCH_REMOTE_LOCATION flag is set, and otherwise onError(ERROR) is called.
 */
package com.dradatro.baproximitymodule.util

import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat
import androidx.lifecycle.LifecycleCoroutineScope
import app.config.PrefKey
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.framework.networksignal.LocationAccuracyManager
import com.dradatro.bacommonutils.utils.device.BACUDataDeviceManager

internal object BAPROXLocationManager : BAPROXLocationManagerFastah {

    /**
     * Set in init the first time the object is accessed; getMyLocation never refreshes it, so each
     * success from the local providers carries that first value.
     */
    var devIpV4: String = ""

    init {
        devIpV4 = BACUDataDeviceManager.getIpDevice(BACUAppInit.getAppContext())
    }

    /**
     * Performs no permission check of its own, so the caller must already hold location permission
     * for the LocationManager reads; all results come back only through the three callbacks.
     */
    fun getMyLocation(context : Context,
                      useBestProvider : Boolean,
                      scope: LifecycleCoroutineScope,
                      onSuccess: (List<Double>, ipDevice: String) -> Unit,
                      onLoading: () -> Unit,
                      onError: (BAPROXErrorType) -> Unit) {

        // Read once before branching; it decides whether the remote IP lookup or onError(ERROR) is
        // the last resort in both branches.
        val checkCustomLocation = BACUAppInit.getBACUSecurity().getData(PrefKey.CAN_FETCH_REMOTE_LOCATION.name, BACUTypeObjectEncrypted.BOOLEAN_OBJECT) as Boolean

        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        if(useBestProvider) {
            // The first lambda receives the chosen provider name, and the second lambda is
            // reported to the caller as NO_PERMISSIONS.
            LocationAccuracyManager.getBestSignalProvider(
                context,
                { bestProvider ->
                    if (bestProvider != null && bestProvider.isNotEmpty()) {
                        var location = locationManager.getLastKnownLocation(bestProvider)
                        val lat = location?.latitude
                        val long = location?.longitude
                        if (lat != null && long != null) {
                            "BestProvider(true) = Lat:$lat | Long:$long"
                            onSuccess(listOf(lat, long), devIpV4)
                        } else {
                            // Falls back to the most accurate last known location of the enabled providers
                            var bestLocation: Location? = null
                            // getProviders(true) lists only enabled providers, and accuracy is a
                            // radius in metres, so the smaller value wins: a gps fix at 12 m
                            // replaces a network fix at 40 m.
                            for (provider: String in locationManager.getProviders(true)) {
                                location = locationManager.getLastKnownLocation(provider)
                                if (location == null) {
                                    continue
                                }
                                if (bestLocation == null || location!!.accuracy < bestLocation!!.accuracy) {
                                    bestLocation = location
                                }
                            }
                            if (bestLocation != null) {
                                val latitude: Double = bestLocation!!.latitude
                                val longitude: Double = bestLocation!!.longitude
                                "BestProvider(true) PROVIDER NOT DATA = Lat:$latitude | Long:$longitude"
                                onSuccess(listOf(latitude, longitude), devIpV4)
                            } else {
                                // The remote lookup reports asynchronously through the same
                                // callbacks, so onLoading may arrive before onSuccess or onError.
                                if (checkCustomLocation) {
                                    fastahExecute(context, scope, onSuccess, onLoading, onError)
                                } else {
                                    onError(BAPROXErrorType.ERROR)
                                }
                            }
                        }
                    } else {
                        if (checkCustomLocation) {
                            fastahExecute(context, scope, onSuccess, onLoading, onError)
                        } else {
                            onError(BAPROXErrorType.ERROR)
                        }
                    }
                },
                {
                    onError(BAPROXErrorType.NO_PERMISSIONS)
                }
            )
        }else{
            var location: Location? = null
            var lat: Double? = null
            var long: Double? = null
            // Without best-provider selection, only the network provider is tried first, even when
            // gps is enabled.
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            lat = location?.latitude
            long = location?.longitude
            if (lat != null && long != null) {
                "BestProvider(false) = Lat:$lat | Long:$long"
                onSuccess(listOf(lat, long), devIpV4)
            } else {
                // Falls back to the most accurate last known location of the enabled providers
                var bestLocation: Location? = null
                for (provider: String in locationManager.getProviders(true)) {
                    location = locationManager.getLastKnownLocation(provider)
                    if (location == null) {
                        continue
                    }
                    if (bestLocation == null || location!!.accuracy < bestLocation!!.accuracy) {
                        bestLocation = location
                    }
                }
                if (bestLocation != null) {
                    lat = bestLocation!!.latitude
                    long = bestLocation!!.longitude
                    "BestProvider(true) PROVIDER NOT DATA = Lat:$lat | Long:$long"
                    onSuccess(listOf(lat, long), devIpV4)
                } else {
                    if (checkCustomLocation) {
                        fastahExecute(context, scope, onSuccess, onLoading, onError)
                    } else {
                        onError(BAPROXErrorType.ERROR)
                    }
                }
            }
        }

    }

    /**
     * Reports only whether location is switched on at the system level; it says nothing about
     * whether this app holds location permission.
     */
    fun isLocationEnabled(context: Context): Boolean {
        return LocationManagerCompat.isLocationEnabled(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
    }

}
