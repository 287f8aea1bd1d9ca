/*
 * Resolves the device's coordinates for callers, either through callbacks or as a plain list. The
 * callback form first checks fine-location permission. It then tries cached last-known fixes: from
 * the provider chosen by LocationAccuracyManager, or from the network provider. Failing that, it
 * takes the most accurate fix among the providers yielded by AppHelpers.getProviderIterator. With
 * no cached fix, it hands off to the inherited fastahExecute remote lookup only when the stored
 * CAN_FETCH_REMOTE_LOCATION flag is true, and otherwise reports ERROR. Coordinates always reach
 * onSuccess as [latitude, longitude] together with an IP string.
 */
package com.dradatro.bamobileservices.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.lifecycle.LifecycleCoroutineScope
import app.config.PrefKey
import app.util.AppHelpers
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.framework.networksignal.LocationAccuracyManager
import com.dradatro.bacommonutils.utils.device.BACUDataDeviceManager

object BAMSLocationManager: BAMSLocationManagerFastah {

    /**
     * Filled by the init block below when the object is first accessed; nothing in this object
     * refreshes it afterwards, so every success callback here reports that first value.
     */
    var devIpV4 = ""
    init {
        val mContext = BACUAppInit.getAppContext()
        devIpV4 = BACUDataDeviceManager.getIpDevice(mContext)
    }

    @Suppress("KotlinConstantConditions", "NAME_SHADOWING")
    fun getMyLocation(context: Context, useBestProvider: Boolean, scope: LifecycleCoroutineScope, onSuccess: ((coordinates: List<Double>, ipV4: String) -> Unit), onError: ((error: BAMSErrorType) -> Unit), onLoading: (() -> Unit)) {

        // Fine-location permission gates everything; without it no provider is queried and only
        // NO_PERMISSIONS is reported, via the final else.
        if (checkPermission(context)) {

            // Read once per call; in every branch below it decides whether a missing cached fix
            // falls through to the remote lookup or ends in ERROR.
            val canFetchRemote = BACUAppInit.getBACUSecurity().getData(PrefKey.CAN_FETCH_REMOTE_LOCATION.name, BACUTypeObjectEncrypted.BOOLEAN_OBJECT) as Boolean
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

            if (useBestProvider) {
                // The first lambda receives the chosen provider name; the trailing lambda is the
                // failure path and is reported as NO_PERMISSIONS.
                LocationAccuracyManager.getBestSignalProvider(context, { provider: String? ->
                    if (provider != null && provider.isNotEmpty()) {
                        // Only a cached fix is read and no new location request is made, so this
                        // is null whenever the provider has not stored one yet.
                        var location = locationManager.getLastKnownLocation(provider)
                        val latitude = location?.latitude
                        val longitude = location?.longitude
                        if (latitude != null && longitude != null) {
                            AppHelpers.buildFiveString("BestProvider(true)", " = Lat:", latitude, " | Long:", longitude)

                            onSuccess(listOf(latitude, longitude), devIpV4)

                        } else {

                            location = null
                            val locations = AppHelpers.getProviderIterator(locationManager, true, "locationManager.getProviders(true)")

                            // Keeps the fix with the smallest accuracy radius, and on ties keeps
                            // the earlier provider. For example, accuracies 40, 15, 15 keep the
                            // second provider's fix. return@forEach only skips to the next
                            // provider; it does not stop the loop.
                            locations.forEach forEach@{ enabledProvider ->

                                val providerLocation = locationManager.getLastKnownLocation(enabledProvider as String)
                                if (providerLocation != null) {
                                    if (location != null && !(providerLocation.accuracy < location!!.accuracy)) {
                                        return@forEach
                                    }
                                    location = providerLocation
                                }
                            }

                            if (location != null) {

                                val lat: Double = AppHelpers.getLatitudeOf(location!!, location!!)
                                val long: Double = location!!.longitude

                                AppHelpers.buildFiveString("BestProvider(true) PROVIDER NOT DATA", " = Lat:", lat, " | Long:", long)

                                onSuccess(listOf(lat, long), devIpV4)

                            } else {
                                if (canFetchRemote) {
                                    // Remote fallback; its results arrive later through the same
                                    // callbacks, with onLoading for the idle state.
                                    fastahExecute(context, scope, onSuccess, onLoading, onError)
                                } else {
                                    onError(BAMSErrorType.ERROR)
                                }
                            }
                        }
                    } else {
                        if (canFetchRemote) {
                            fastahExecute(context, scope, onSuccess, onLoading, onError)
                        } else {
                            onError(BAMSErrorType.ERROR)
                        }
                    }
                }) {
                    onError(BAMSErrorType.NO_PERMISSIONS)
                }
            } else {

                // Without the best-provider option, only the network provider's cached fix is
                // tried before scanning the other providers.
                val lastLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                var nearestLocation: Location? = null

                val latitude = lastLocation?.latitude
                val longitude = lastLocation?.longitude

                if (latitude != null && longitude != null) {

                    AppHelpers.buildDoubleString("BestProvider(false) = Lat:", latitude, " | Long:", longitude)

                    onSuccess(listOf(latitude, longitude), devIpV4)

                } else {

                    val locations = AppHelpers.getProviderIterator(locationManager, true, "locationManager.getProviders(true)")

                    // Same selection as the best-provider branch: a strictly smaller accuracy
                    // value wins, so the first fix seen is kept when values are equal.
                    locations.forEach forEach@{ provider ->

                        val providerLocation = locationManager.getLastKnownLocation(provider as String)

                        if (providerLocation != null) {
                            if (nearestLocation != null && !(providerLocation.accuracy < nearestLocation!!.accuracy)) {
                                return@forEach
                            }
                            nearestLocation = providerLocation
                        }
                    }

                    if (nearestLocation != null) {

                        val lat: Double = AppHelpers.getLatitudeOf(nearestLocation!!, nearestLocation!!)
                        val long: Double = nearestLocation!!.longitude

                        AppHelpers.buildFiveString("BestProvider(true) PROVIDER NOT DATA", " = Lat:", lat, " | Long:", long)

                        onSuccess(listOf(lat, long), devIpV4)

                    } else {
                        if (canFetchRemote) {
                            fastahExecute(context, scope, onSuccess, onLoading, onError)
                        } else {
                            onError(BAMSErrorType.ERROR)
                        }
                    }
                }
            }
        } else {
            // No callback other than onError is invoked when permission is missing.
            onError(BAMSErrorType.NO_PERMISSIONS)
        }

    }

    private fun checkPermission(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Tells whether location is switched on at the device level, independent of this app's
     * permission.
     */
    fun isLocationEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return LocationManagerCompat.isLocationEnabled(locationManager)
    }

    /**
     * Synchronous variant that never reports an error. Without permission or a cached network fix,
     * it returns the fixed fallback pair below, still ordered as [latitude, longitude].
     */
    fun getMyLocation(context: Context): List<Double>{
        val standardLong = -99.1321095
        val standardLat = 19.4284416
        var myLat: Double? = null
        var myLng: Double? = null
        if (checkPermission(context)) {
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            myLat = location?.latitude
            myLng = location?.longitude
        }
        return if (myLat != null && myLng != null) listOf(myLat, myLng) else listOf(standardLat, standardLong)
    }
}
