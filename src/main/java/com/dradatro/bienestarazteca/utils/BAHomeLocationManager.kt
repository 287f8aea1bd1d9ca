/*
 * Resolves the device's latitude and longitude and reports them, together with the device IP,
 * through callbacks. getMyLocation first tries one provider's last known fix, using either the
 * provider named by LocationAccuracyManager or a fixed decoded provider name. If that fails, it
 * tries the most accurate last known fix among all enabled providers. When both steps come up
 * empty, an encrypted boolean setting decides whether the request goes to fastahExecute from
 * BAHomeLocationManagerFastah or ends in an error. Results come back only through the onSuccess
 * and onError callbacks passed in, and every success carries devIpV4.
 */
package com.dradatro.bienestarazteca.utils

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.util.Log
import androidx.core.location.LocationManagerCompat
import androidx.lifecycle.LifecycleCoroutineScope
import protection.strings.StringDecoder
import com.dradatro.bacommonutils.application.BACUAppInit
import app.config.PrefKey as BACUKeysSecurity
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.framework.networksignal.LocationAccuracyManager
import com.dradatro.bacommonutils.utils.device.BACUDataDeviceManager

/**
 * Bienestar Azteca Home Lacation manager
 */
@SuppressLint("MissingPermission")
object BAHomeLocationManager : BAHomeLocationManagerFastah {
    /**
     * Starts as a decoded value that the init block replaces; as a public var it can also be
     * reassigned from outside.
     */
    var devIpV4: String = StringDecoder.decode("39286")

    init {
        // Runs once, when the object is first accessed, and nothing in this object refreshes the
        // IP afterwards.
        devIpV4 = BACUDataDeviceManager.getIpDevice(BACUAppInit.getAppContext())
    }

    /**
     * Get user location for identity validation
     * @param context Context
     * @param useBestProvider Get network signal provider
     * @param scope Corutine scope
     * @param onSuccess Location
     * @param onLoading Loading event
     * @param onError Error
     */
    fun getMyLocation(
        context: Context,
        useBestProvider: Boolean,
        scope: LifecycleCoroutineScope,
        onSuccess: (location: List<Double>, devIp: String) -> Unit,
        onLoading: () -> Unit,
        onError: (BAHomeErrorType) -> Unit
    ) {
        // Decides the fallback when no fix is found: true hands the request to fastahExecute, and
        // false ends in onError(ERROR). The cast requires the stored value to be a Boolean.
        val canUseFastahLocation: Boolean =
            BACUAppInit.getBACUSecurity().getData(
                BACUKeysSecurity.CAN_FETCH_REMOTE_LOCATION.name,
                BACUTypeObjectEncrypted.BOOLEAN_OBJECT
            ) as Boolean
        // The getLastKnownLocation calls below need location permission at runtime, and the
        // MissingPermission lint warning is suppressed for the whole object.
        val locationManager =
            context.getSystemService(StringDecoder.decode("39298")) as LocationManager
        if (useBestProvider) {
            // The first lambda receives the chosen provider id. The trailing lambda is the other
            // path, and it reports NO_PERMISSIONS.
            LocationAccuracyManager.getBestSignalProvider(context, { providerId ->
                if (!providerId.isNullOrEmpty()) {
                    // Only a cached fix is read and no new location request is started, so a
                    // device with no recent fix for this provider yields null here.
                    val lastKnownLocation: Location? =
                        locationManager.getLastKnownLocation(providerId)
                    val latitude = lastKnownLocation?.latitude
                    val longitude = lastKnownLocation?.longitude
                    // Both values come from the same Location, so they are null together; in
                    // effect this checks whether lastKnownLocation is null.
                    if (latitude != null && longitude != null) {
                        Log.e(
                            StringDecoder.decode("39279"),
                            StringDecoder.decode("39281") + latitude + StringDecoder.decode("39280") + longitude
                        )
                        onSuccess(listOf(latitude, longitude), devIpV4)
                    } else {
                        var bestLocation: Location? = null
                        // getProviders(true) returns only enabled providers, so the provider just
                        // tried is asked again if it is enabled.
                        val providers = locationManager.getProviders(true)
                        for (provider in providers) {
                            val l = locationManager.getLastKnownLocation(provider) ?: continue
                            // Location.accuracy is a radius in meters, so the smaller value wins:
                            // a 12 m fix beats a 40 m fix. Providers with no cached fix are
                            // skipped by continue.
                            if (bestLocation == null || l.accuracy < bestLocation.accuracy) {
                                bestLocation = l
                            }
                        }
                        if (bestLocation != null) {
                            val lat = bestLocation.latitude
                            val log = bestLocation.longitude
                            Log.e(
                                StringDecoder.decode("39279"),
                                StringDecoder.decode("39283") + lat + StringDecoder.decode("39280") + log
                            )
                            onSuccess(listOf(lat, log), devIpV4)
                        } else {
                            /*
                             * Servicio alterno para cubrir la falta de ubicación en el dispositivo
                             */
                            when {
                                // onLoading is only forwarded here; getMyLocation never calls it
                                // directly.
                                canUseFastahLocation -> {
                                    fastahExecute(
                                        context,
                                        scope,
                                        onSuccess,
                                        onLoading,
                                        onError
                                    )
                                }
                                else -> {
                                    Log.e(
                                        StringDecoder.decode("39279"),
                                        StringDecoder.decode("39278")
                                    )
                                    onError(BAHomeErrorType.ERROR)
                                }
                            }
                        }
                    }
                } else {
                    /*
                     * Servicio alterno para cubrir la falta de ubicación en el dispositivo
                     */
                    when {
                        // Reached when no provider id came back, so both the last-known step and
                        // the scan are skipped.
                        canUseFastahLocation -> {
                            fastahExecute(
                                context,
                                scope,
                                onSuccess,
                                onLoading,
                                onError
                            )
                        }
                        else -> {
                            Log.e(
                                StringDecoder.decode("39279"),
                                StringDecoder.decode("39278")
                            )
                            onError(BAHomeErrorType.ERROR)
                        }
                    }
                }
            }) {
                Log.e("BAGCLocationManager", StringDecoder.decode("39285"))
                onError(BAHomeErrorType.NO_PERMISSIONS)
            }
        } else {
            // Without the best-provider lookup, one fixed decoded provider name is tried first.
            // The rest mirrors the branch above, but with its own log tags.
            val lastKnownLocation: Location? =
                locationManager.getLastKnownLocation(StringDecoder.decode("39300"))
            val latitude = lastKnownLocation?.latitude
            val longitude = lastKnownLocation?.longitude
            if (latitude != null && longitude != null) {
                Log.e(
                    StringDecoder.decode("39302"),
                    StringDecoder.decode("39303") + latitude + StringDecoder.decode("39301") + longitude
                )
                onSuccess(listOf(latitude, longitude), devIpV4)
            } else {
                // Same scan as in the best-provider branch: it keeps the lowest accuracy value
                // among the cached fixes of enabled providers.
                var bestLocation: Location? = null
                val providers = locationManager.getProviders(true)
                for (provider in providers) {
                    val l = locationManager.getLastKnownLocation(provider) ?: continue
                    if (bestLocation == null || l.accuracy < bestLocation.accuracy) {
                        bestLocation = l
                    }
                }
                if (bestLocation != null) {
                    val lat = bestLocation.latitude
                    val log = bestLocation.longitude
                    Log.e(
                        StringDecoder.decode("39302"),
                        StringDecoder.decode("39305") + lat + StringDecoder.decode("39301") + log
                    )
                    onSuccess(listOf(lat, log), devIpV4)
                } else {
                    /*
                     * Servicio alterno para cubrir la falta de ubicación en el dispositivo
                     */
                    when {
                        // Same flag-driven fallback as above: fastahExecute when the flag allows
                        // it, otherwise onError(ERROR).
                        canUseFastahLocation -> {
                            fastahExecute(
                                context,
                                scope,
                                onSuccess,
                                onLoading,
                                onError
                            )
                        }
                        else -> {
                            Log.e(
                                StringDecoder.decode("39302"),
                                StringDecoder.decode("39306")
                            )
                            onError(BAHomeErrorType.ERROR)
                        }
                    }
                }
            }
        }
    }

    /**
     * Verify enabled location
     * @param context Context
     */
    fun isLocationEnabled(context: Context): Boolean {
        // Reflects the device-wide location setting through LocationManagerCompat, not whether
        // this app holds location permission.
        return LocationManagerCompat.isLocationEnabled(context.getSystemService(StringDecoder.decode("39308")) as LocationManager)
    }
}
