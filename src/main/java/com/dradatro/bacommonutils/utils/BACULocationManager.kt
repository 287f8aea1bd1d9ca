/*
 * Resolves one latitude/longitude pair for the app and always returns a value. getLocationCurrent
 * first checks both location permissions. It then asks LocationManager for the last known fix from
 * the network, GPS and passive providers, in that order. getLocationObjetc caches the first
 * non-zero fix through BACUSecurity, and that fix is returned. With no usable fix, the cached
 * strings are read back, and the fixed fallback pair is used if no cache exists or permissions are
 * missing.
 */
package com.dradatro.bacommonutils.utils

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.model.BACULatitudLongitud

object BACULocationManager {
    /**
     * Storage keys for the last accepted latitude and longitude. They are written as strings and
     * read back when no provider has a fix.
     */
    const val VALUE_DEFAULT_LAT = "value_default_lat"
    const val VALUE_DEFAULT_LONG = "value_default_long"

    const val MSG_ON_GPS  = "Debe activar el GPS, para continuar"
    const val CODE_PERMISSION_FINE_LOCATION  = 101

    // Fallback coordinates used when no location is available
    private val userLat = 19.4319766
    private val userLong = -99.1356141

    /**
     * Accepts a fix only when both coordinates are non-null and non-zero. An accepted fix is saved
     * before it is returned, so the cache holds the latest accepted pair. The constructor takes
     * longitude first.
     */
    private fun getLocationObjetc(longitude: Double?, latitude: Double?): BACULatitudLongitud? {
        if (longitude != null && latitude != null && latitude != 0.0 && longitude != 0.0) {
            BACUAppInit.getBACUSecurity().saveData(VALUE_DEFAULT_LAT, latitude.toString())
            BACUAppInit.getBACUSecurity().saveData(VALUE_DEFAULT_LONG, longitude.toString())
            return BACULatitudLongitud(longitude, latitude)
        }
        return null
    }

    fun getLocationCurrent(): BACULatitudLongitud {
        // Comparing against -1 (PERMISSION_DENIED) means both fine and coarse location must be
        // granted. If either is denied, no provider is queried and the fallback pair is returned.
        if (ContextCompat.checkSelfPermission(BACUAppInit.getAppContext(), Manifest.permission.ACCESS_FINE_LOCATION) != -1 &&
            ContextCompat.checkSelfPermission(BACUAppInit.getAppContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != -1) {
            val locationManager = BACUAppInit.getAppContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager

            val locationNetwork: Location? = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            if (locationNetwork != null) {
                val locationObjetc: BACULatitudLongitud? = getLocationObjetc(locationNetwork.longitude, locationNetwork.latitude)
                if (locationObjetc != null) return locationObjetc
            }

            val locationGPS: Location? = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            if (locationGPS != null) {
                val locationObjetc: BACULatitudLongitud? = getLocationObjetc(locationGPS.longitude, locationGPS.latitude)
                if (locationObjetc != null) return locationObjetc
            }

            val locationPassive: Location? = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)
            if (locationPassive != null) {
                val locationObjetc: BACULatitudLongitud? = getLocationObjetc(locationPassive.longitude, locationPassive.latitude)
                if (locationObjetc != null) return locationObjetc
            }

            if (BACUAppInit.getBACUSecurity().getData(VALUE_DEFAULT_LAT, BACUTypeObjectEncrypted.STRING_OBJECT) as String == "" ||
                BACUAppInit.getBACUSecurity().getData(VALUE_DEFAULT_LONG, BACUTypeObjectEncrypted.STRING_OBJECT) as String == "") {
                return BACULatitudLongitud(userLong, userLat)
            } else {
                return BACULatitudLongitud((BACUAppInit.getBACUSecurity().getData(VALUE_DEFAULT_LONG, BACUTypeObjectEncrypted.STRING_OBJECT) as String).toDouble(),
                    (BACUAppInit.getBACUSecurity().getData(VALUE_DEFAULT_LAT, BACUTypeObjectEncrypted.STRING_OBJECT) as String).toDouble())
            }
        }
        return BACULatitudLongitud(userLong, userLat)
    }
}
