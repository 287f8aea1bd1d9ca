/*
 * Obtains the device's latitude and longitude for the registration module, either through
 * callbacks or, in the synchronous overload, as a returned list. The callback version checks
 * fine-location permission, then tries either the best-signal provider's cached fix or the network
 * provider's cached fix. If that has no fix, it falls back to the most accurate cached fix among
 * the enabled providers. Only after that, and only if a stored encrypted flag allows it, does it
 * hand off to the inherited fastahExecute for a remote lookup. Local fixes are reported together
 * with devIpV4, and local failures end in a single onError call.
 */
package com.dradatro.baregistermodule.utils

import android.Manifest
import android.annotation.SuppressLint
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

/**
 * A singleton that implements BAURLocationManagerFastah so the remote fallback can call its
 * default fastahExecute directly.
 */
internal object BAURLocationManager : BAURLocationManagerFastah {

    /**
     * This is read when the object is first accessed, not on each call, and is passed as the ip
     * argument of every locally resolved onSuccess.
     */
    var devIpV4 = BACUDataDeviceManager.getIpDevice(BACUAppInit.getAppContext())

    /**
     * Only ACCESS_FINE_LOCATION is checked, so an app holding coarse location alone gets false
     * here and both getMyLocation overloads treat it as having no permission.
     */
    private fun Context.checkPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * The MissingPermission suppression relies on the checkPermission guard at the top. onLoading
     * is never called here directly; it is only forwarded to fastahExecute for the remote path.
     */
    @SuppressLint("MissingPermission")
    fun getMyLocation(
        context: Context,
        useBestProvider: Boolean,
        scope: LifecycleCoroutineScope,
        onSuccess: (location: List<Double>, ip: String) -> Unit,
        onError: (BAURErrorType) -> Unit,
        onLoading: () -> Unit
    ) {
        if (context.checkPermission()) {
            // The flag is read up front so that every fallback branch below can use it. The as
            // Boolean cast throws if the stored value is null or not a Boolean.
            val canFetchRemote = BACUAppInit.getBACUSecurity()
                .getData(
                    key = PrefKey.CAN_FETCH_REMOTE_LOCATION.name,
                    type = BACUTypeObjectEncrypted.BOOLEAN_OBJECT
                ) as Boolean
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

            if (useBestProvider) {
                // The first lambda receives the chosen provider name, which may be null or empty.
                // The second receives any failure, and that failure is reported as NO_PERMISSIONS
                // whatever its cause.
                LocationAccuracyManager.getBestSignalProvider(context,
                    { bestProvider ->
                        if (bestProvider?.isNotEmpty() == true) {
                            // Only the cached fix is read and no fresh location request is made,
                            // so a provider that has never produced a fix returns null here.
                            var location = locationManager.getLastKnownLocation(bestProvider)

                            var latitude = location?.latitude
                            var longitude = location?.longitude

                            if (latitude != null && longitude != null) {
                                AppHelpers.buildFiveString("BestProvider(true)", " = Lat:", latitude, " | Long:", longitude)
                                onSuccess(
                                    listOf(
                                        latitude,
                                        longitude
                                    ),
                                    devIpV4
                                )
                            } else {
                                // As a fallback, every enabled provider is scanned and the fix
                                // with the smallest accuracy radius is kept. For example, gps
                                // cached at 12 m and network at 40 m selects gps. Providers with
                                // no cached fix are skipped, and on a tie the first fix found is
                                // kept.
                                val providers = locationManager.getProviders(true)
                                var finalLocation: Location? = null

                                for (provider in providers) {

                                    val lastLocation = locationManager.getLastKnownLocation(provider)
                                        ?: continue

                                    if (finalLocation == null || lastLocation.accuracy < finalLocation!!.accuracy) {
                                        finalLocation = lastLocation
                                    }
                                }

                                // Because onSuccess returns Unit, let yields a non-null value
                                // whenever finalLocation exists. The elvis branch therefore runs
                                // only when no enabled provider had a cached fix.
                                finalLocation?.let {
                                    latitude = it.latitude
                                    longitude = it.longitude

                                    AppHelpers.buildFiveString("BestProvider(true) PROVIDER NOT DATA", " = Lat:", latitude, " | Long:", longitude)
                                    onSuccess(
                                        listOf(latitude!!, longitude!!),
                                        devIpV4
                                    )
                                }
                                    ?: if (canFetchRemote) {
                                        // The remote result arrives later through the same
                                        // callbacks and carries the stored IP rather than devIpV4.
                                        fastahExecute(context, scope, onSuccess, onLoading, onError)
                                    } else {
                                        onError(BAURErrorType.ERROR)
                                    }
                            }
                        } else {
                            if (canFetchRemote) {
                                fastahExecute(context, scope, onSuccess, onLoading, onError)
                            } else {
                                onError(BAURErrorType.ERROR)
                            }
                        }
                    },
                    { error ->
                        onError(BAURErrorType.NO_PERMISSIONS)
                    })
            } else {
                // When the best provider is not requested, the lookup starts from the network
                // provider's cached fix without ranking providers first.
                val location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                var latitude = location?.latitude
                var longitude = location?.longitude

                if (latitude != null && longitude != null) {
                    AppHelpers.buildDoubleString("BestProvider(false) = Lat:", latitude, " | Long:", longitude)
                    onSuccess(
                        listOf(latitude!!, longitude!!),
                        devIpV4
                    )
                } else {
                    // This is the same accuracy scan as in the best-provider branch, reached when
                    // the network provider has no cached fix.
                    val providers = locationManager.getProviders(true)
                    var finalLocation: Location? = null

                    for (provider in providers) {

                        val lastLocation = locationManager.getLastKnownLocation(provider)
                            ?: continue

                        if (finalLocation == null || lastLocation.accuracy < finalLocation!!.accuracy) {
                            finalLocation = lastLocation
                        }
                    }

                    finalLocation?.let {
                        latitude = it.latitude
                        longitude = it.longitude

                        AppHelpers.buildFiveString("BestProvider(true) PROVIDER NOT DATA", " = Lat:", latitude, " | Long:", longitude)
                        onSuccess(
                            listOf(latitude!!, longitude!!),
                            devIpV4
                        )
                    }
                        ?: if (canFetchRemote) {
                            fastahExecute(context, scope, onSuccess, onLoading, onError)
                        } else {
                            onError(BAURErrorType.ERROR)
                        }
                }
            }

        } else {
            // Missing fine-location permission is reported before any provider, flag or remote
            // lookup is touched.
            onError(BAURErrorType.NO_PERMISSIONS)
        }
    }

    /**
     * This reports only whether location services are switched on system-wide. It does not check
     * the app's permission, which getMyLocation checks separately.
     */
    fun isLocationEnabled(context: Context): Boolean {
        val locationManager: LocationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return LocationManagerCompat.isLocationEnabled(locationManager)
    }


    /**
     * The synchronous variant always returns two elements, latitude first. It reads only the
     * network provider's cached fix and returns the fixed default pair when permission is missing
     * or no fix is cached. It never scans other providers or uses the remote lookup.
     */
    @SuppressLint("MissingPermission")
    fun getMyLocation(context: Context): List<Double> {

        val puntoDefaultLatitude = 19.4284416
        val puntoDefaultLongitude = -99.1321095

        if(context.checkPermission()) {
            val location = (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            // Location.longitude is a non-null Double, so this chain falls back to the default
            // pair only when location itself is null.
            return location?.latitude?.let { latitude -> location.longitude.let { longitude -> listOf(latitude, longitude, ) } } ?: listOf(puntoDefaultLatitude, puntoDefaultLongitude)
        }else return listOf(puntoDefaultLatitude, puntoDefaultLongitude)
    }

}
