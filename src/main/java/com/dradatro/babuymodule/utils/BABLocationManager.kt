package com.dradatro.babuymodule.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleCoroutineScope
import app.config.PrefKey
import app.util.AppHelpers
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.framework.networksignal.LocationAccuracyManager

object BABLocationManager: BABLocationManagerFastah {
    private fun checkPermission(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * onSuccess receives [latitude, longitude]. Fallback order: the chosen provider's cached fix,
     * then the most accurate cached fix among enabled providers, then the remote lookup if
     * allowed, else ERROR. onLoading fires only from the remote lookup.
     */
    fun getMyLocation(
        context: Context,
        useBestProvider: Boolean,
        scope: LifecycleCoroutineScope,
        onSuccess: (List<Double>) -> Unit,
        onError: (BABErrorType) -> Unit,
        onLoading: () -> Unit
    ) {
        // Only fine location is checked; the getLastKnownLocation calls below depend on this
        // grant.
        if (checkPermission(context)) { // check if app possesses granted location permissions
            // Read once and reused by every fallback below; the cast throws if the stored value is
            // missing or not a Boolean.
            val fetchIpLocationEnabled: Boolean = BACUAppInit.getBACUSecurity().getData(
                PrefKey.CAN_FETCH_REMOTE_LOCATION.name, BACUTypeObjectEncrypted.BOOLEAN_OBJECT
            ) as Boolean

            val locationManager =
                context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

            // 1) Get position using best working provider
            if (useBestProvider) {
                // The second callback always maps to NO_PERMISSIONS.
                LocationAccuracyManager.getBestSignalProvider(
                    context,
                    { bestSignalProvider ->
                        if (bestSignalProvider.isNullOrEmpty()) { // best provider is no available
                            // A null or empty provider name counts as no provider, so the local
                            // scan is skipped entirely.
                            if (fetchIpLocationEnabled) fastahExecute(context, scope, onSuccess, onLoading, onError) // get user geolocation by consulting fastah
                            else onError(BABErrorType.ERROR)
                        } else { // best provider is available
                            // This is a cached fix only, with no new request; it may be null,
                            // which leads to the scan below.
                            val locationFromProvider = locationManager.getLastKnownLocation(bestSignalProvider) // get lat lon from provider
                            val latitudeFromProvider = locationFromProvider?.latitude
                            val longitudeFromProvider = locationFromProvider?.longitude

                            if (latitudeFromProvider != null && longitudeFromProvider != null) { // lat lon are availables
                                AppHelpers.buildDoubleString("BestProvider(true) = Lat:",latitudeFromProvider, " | Long:", longitudeFromProvider)

                                onSuccess(listOf(latitudeFromProvider, longitudeFromProvider)) // lat lon are success
                            } else { // lat lon not are availables
                                // search another location into enabled location providers
                                var mostAccurateProvider: Location? = null

                                // Only enabled providers are scanned; an empty list leaves the
                                // result null, which falls through to the remote lookup or ERROR.
                                for (singleProvider in locationManager.getProviders(true)) { // iterates over all enabled providers checking for the most accurate location
                                    val providerCurrentLocation = locationManager.getLastKnownLocation(singleProvider); // save current location provider

                                    if (providerCurrentLocation != null) {
                                        // Accuracy is a radius in meters, so the smaller value
                                        // wins; e.g. a 12 m fix replaces a 40 m one. On equal
                                        // values the first one found is kept.
                                        if (mostAccurateProvider == null || providerCurrentLocation.accuracy < mostAccurateProvider!!.accuracy) {
                                            mostAccurateProvider = providerCurrentLocation
                                        }
                                    }
                                }

                                if (mostAccurateProvider != null) { // most accurate provider is available
                                    val latitude = AppHelpers.getLatitudeOf(mostAccurateProvider, mostAccurateProvider)
                                    val longitude = mostAccurateProvider!!.longitude

                                    AppHelpers.buildFiveString("BestProvider(true) PROVIDER NOT DATA", " = Lat:",latitude, " | Long:", longitude)

                                    onSuccess(listOf(latitude, longitude))
                                } else { // wasn't possible to get location most accurate provider
                                    if (fetchIpLocationEnabled) fastahExecute(context, scope, onSuccess, onLoading, onError) // get user geolocation consulting fastah
                                    else onError(BABErrorType.ERROR)
                                }
                            }
                        }
                    },
                    { arrayPermissions ->
                        onError(BABErrorType.NO_PERMISSIONS)
                    }
                )
            } else { // 2) get position using location network provider (not best navigation)
                // Without best-provider selection, the network provider's cached fix is tried
                // first, then the same scan as above.
                val locationFromProvider =
                    locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                val latitudeFromProvider = locationFromProvider?.latitude
                val longitudeFromProvider = locationFromProvider?.longitude

                if (latitudeFromProvider != null && longitudeFromProvider != null) { // user lat lon is success
                    AppHelpers.buildDoubleString("BestProvider(false) = Lat:",latitudeFromProvider, " | Long:", longitudeFromProvider)
                    onSuccess(listOf(latitudeFromProvider, longitudeFromProvider))

                } else { // user lat lon is error
                    // search another location into enabled location providers
                    var mostAccurateProvider: Location? = null

                    // Same scan as the best-provider branch: the smallest accuracy radius among
                    // enabled providers wins.
                    for (singleProvider in locationManager.getProviders(true)) { // iterates over all enabled providers checking for the most accurate location
                        val providerCurrentLocation = locationManager.getLastKnownLocation(singleProvider); // save current location provider

                        if (providerCurrentLocation != null) {
                            if (mostAccurateProvider == null || providerCurrentLocation.accuracy < mostAccurateProvider!!.accuracy) {
                                mostAccurateProvider = providerCurrentLocation
                            }
                        }
                    }

                    if (mostAccurateProvider != null ) { // get lat lon user location success
                        val latitude = AppHelpers.getLatitudeOf(mostAccurateProvider, mostAccurateProvider)
                        val longitude = mostAccurateProvider!!.longitude
                        AppHelpers.buildFiveString("BestProvider(true) PROVIDER NOT DATA", " = Lat:",latitude, " | Long:", longitude)

                        onSuccess(listOf(latitude, longitude))
                    } else { // wasn't possible to get location most accurate provider
                        if (fetchIpLocationEnabled) fastahExecute(context, scope, onSuccess, onLoading, onError) // get user geolocation consulting fastah
                        else onError(BABErrorType.ERROR)
                    }
                }
            }
        } else  { // app does not have granted location permissions
            onError(BABErrorType.NO_PERMISSIONS);
        }
    }

}
