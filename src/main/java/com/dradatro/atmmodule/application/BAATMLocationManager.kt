/*
 * Supplies a latitude/longitude pair for the ATM module and reports whether device location is
 * switched on. getMyLocation checks fine-location permission first and then reads the network
 * provider's last cached fix, never asking for a fresh one.
 */
package com.dradatro.atmmodule.application

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat

internal object BAATMLocationManager {

    private fun checkPermission(context:Context) : Boolean{
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Returns a two-element list in every branch, with latitude at index 0 and longitude at index
     * 1.
     */
    fun getMyLocation(context: Context) : List<Double> {
        val permission = checkPermission(context)

        // Falls back to a fixed latitude/longitude when no location is available
        return if(permission) {
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // Only a cached fix is read, so this can be null even when permission is granted.
            val myLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)

            val latitud = myLocation?.latitude
            val longitud = myLocation?.longitude

            if(latitud!=null && longitud != null) listOf(latitud, longitud)
            else listOf(19.4284416, -99.1321095)
        } else listOf(19.4284416, -99.1321095)
    }

    fun isLocationEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return LocationManagerCompat.isLocationEnabled(locationManager)
    }
}
