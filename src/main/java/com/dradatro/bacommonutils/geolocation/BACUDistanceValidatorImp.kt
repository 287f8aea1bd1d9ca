/*
 * Finds a recent device location and passes it to the inherited validateLocation call, while also
 * exposing the remote-config lookup. validate tries the network provider's last fix first. Failing
 * that, it scans every enabled provider for a cached fix. It requests no fresh fix, so a device
 * with no cached location yields null instead of a Flow. Remote configs come from the interface
 * default through a plain pass-through override.
 */
package com.dradatro.bacommonutils.geolocation

import android.content.Context
import android.location.Location
import android.location.LocationManager
import app.config.Result2
import kotlinx.coroutines.flow.Flow

class BACUDistanceValidatorImp: BACUDistanceValidator, BACUDistanceValidatorRemoteConfigs {

    companion object {
        const val COUNTER_OTP="COUNTER_OTP"
    }

    override fun getRemoteConfigs(context: Context, result: (enabled: Boolean, radius: Int, validateDistanceMsg: String) -> Unit) {
        super.getRemoteConfigs(context, result)
    }

    /**
     * getLastKnownLocation throws SecurityException when location permission is missing, so
     * callers must obtain it first.
     */
    suspend fun validate(context: Context): Flow<Result2<BACUDistanceValidatorResponse>>? {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        val locNetwork = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        var latitude = locNetwork?.latitude
        var longitude = locNetwork?.longitude

        if (latitude != null && longitude != null) {
            return validateLocation(latitude, longitude)
        }

        // Fall back to the last known location of any enabled provider
        val providers: List<String> = locationManager.getProviders(true)

        var location: Location? = null
        // The loop does not stop at the first hit, so a later provider's fix replaces an earlier
        // one, while a null result keeps the earlier values. With providers [gps, passive], where
        // only gps has a fix, the gps coordinates are used.
        for (i in providers.indices) {
            location = locationManager.getLastKnownLocation(providers[i])

            if (location != null) {
                latitude = location?.latitude
                longitude = location?.longitude
            }
        }

        if (latitude != null && longitude != null) {
            return validateLocation(latitude, longitude)
        }
        // Null means neither the network provider nor any enabled provider had a cached location.
        return null
    }

}
