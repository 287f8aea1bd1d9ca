/*
 * Finds a latitude/longitude pair for the device and reports it with the device IP through
 * callbacks. getMyLocation first reads a preferred source: either the provider chosen by
 * LocationAccuracyManager or the network provider. If that has no fix, it takes the most accurate
 * last-known fix among enabled providers. As a last step it calls fastahExecute when the stored
 * CAN_FETCH_REMOTE_LOCATION flag is true, and otherwise reports ERROR. Only cached last-known
 * fixes are read here, and devIpV4 is captured once when the singleton is first used.
 */
package com.dradatro.batransferbazmodule.common

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.util.Log
import androidx.core.location.LocationManagerCompat
import androidx.lifecycle.LifecycleCoroutineScope
import app.config.PrefKey
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.framework.networksignal.LocationAccuracyManager
import com.dradatro.bacommonutils.utils.device.BACUDataDeviceManager

object BATransferBAZLocationManager : BATransferBAZLocationManagerFastah {

    var devIpV4 = ""

    /**
     * Runs on first access of the object, so later IP changes are not seen by devIpV4.
     */
    init {
        devIpV4 = BACUDataDeviceManager.getIpDevice(BACUAppInit.getAppContext())
    }

    /**
     * Every local path ends in exactly one call to onSuccess, onError or fastahExecute. onLoading
     * is only forwarded to fastahExecute.
     */
    fun getMyLocation(
        context: Context,
        useBestProvider: Boolean,
        scope: LifecycleCoroutineScope,
        onSuccess: (coordenadas: List<Double>, ip: String) -> Unit,
        onLoading: () -> Unit,
        onError: (BATransferBAZErrorType) -> Unit,
    ) {
        // The cast requires the stored value to be a Boolean; null or another type throws here,
        // before any callback runs.
        val canFetch =
            BACUAppInit.getBACUSecurity().getData(
                PrefKey.CAN_FETCH_REMOTE_LOCATION.name,
                BACUTypeObjectEncrypted.BOOLEAN_OBJECT
            ) as Boolean

        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        if (useBestProvider) {
            LocationAccuracyManager.getBestSignalProvider(
                context,
                { gpsProvider: String? ->
                    if (gpsProvider.isNullOrEmpty()) {
                        if (canFetch) {
                            fastahExecute(context,scope, onSuccess, onLoading, onError)
                        } else
                            onError(BATransferBAZErrorType.ERROR)
                    } else {
                        var bestLocation = locationManager.getLastKnownLocation(gpsProvider)
                        var latitude = bestLocation?.latitude
                        var longitude = bestLocation?.longitude

                        // A non-null Location always has both coordinates, so the else branch
                        // means getLastKnownLocation returned null.
                        if (latitude != null && longitude != null) {
                            println("BestProvider(true) = Lat:$latitude | Long:$longitude")
                            onSuccess(listOf(latitude!!, longitude!!), devIpV4)
                        } else {
                            // bestLocation is null on entry here, so the first non-null fix is
                            // taken. After that, a fix replaces it only with a smaller accuracy
                            // radius: network at 30 m and gps at 8 m picks gps.
                            for (provider in locationManager.getProviders(true)) {
                                val location = locationManager.getLastKnownLocation(provider)
                                if (location != null && (bestLocation == null || location.accuracy < bestLocation?.accuracy!!)) {
                                    bestLocation = location
                                }
                            }

                            if (bestLocation != null) {
                                latitude = bestLocation.latitude
                                longitude = bestLocation.longitude

                                Log.d("BestProvider(true) PROVIDER NOT DATA", " = Lat:$latitude | Long:$longitude")
                                onSuccess(listOf(latitude!!, longitude!!), devIpV4)
                            } else {
                                if (canFetch) {
                                    fastahExecute(context,scope, onSuccess, onLoading, onError)
                                } else
                                    onError(BATransferBAZErrorType.ERROR)
                            }
                        }
                    }
                },
                {
                    // This second callback is the permission-failure path of
                    // getBestSignalProvider.
                    onError(BATransferBAZErrorType.NO_PERMISSIONS)
                }
            )
        } else {
            // Without useBestProvider, the network provider's cached fix is tried first.
            val location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            var latitude = location?.latitude
            var longitude = location?.longitude

            if (latitude != null && longitude != null) {
                println("BestProvider(false) = Lat:$latitude | Long:$longitude")
                onSuccess(listOf(latitude!!, longitude!!), devIpV4)
            } else {
                var bestLocation: Location? = null

                for (provider in locationManager.getProviders(true)) {
                    val providerLocation = locationManager.getLastKnownLocation(provider)
                    // Same selection rule as the best-provider branch: a lower accuracy value in
                    // metres wins.
                    if (providerLocation != null && (bestLocation == null || providerLocation.accuracy < bestLocation?.accuracy!!)) {
                        bestLocation = providerLocation
                    }
                }

                if (bestLocation != null) {
                    latitude = bestLocation!!.latitude
                    longitude = bestLocation!!.longitude

                    Log.d("BestProvider(true) PROVIDER NOT DATA", " = Lat:$latitude | Long:$longitude")
                    onSuccess(listOf(latitude!!, longitude!!), devIpV4)
                } else {
                    // Remote lookup happens only when no enabled provider has any cached fix.
                    if (canFetch) {
                        fastahExecute(context,scope, onSuccess, onLoading, onError)
                    } else
                        onError(BATransferBAZErrorType.ERROR)
                }
            }
        }
    }

    /**
     * Reports whether location is switched on for the device; it says nothing about granted
     * permissions.
     */
    fun isLocationEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return LocationManagerCompat.isLocationEnabled(locationManager)
    }
}
