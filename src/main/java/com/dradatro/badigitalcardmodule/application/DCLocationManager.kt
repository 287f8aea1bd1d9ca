/*
 * Returns the device's last known coordinates as a two-element list, latitude first and longitude
 * second, and falls back to fixed defaults when no position is available. It also reports whether
 * location services are switched on. getMyLocation checks the permission before it touches
 * LocationManager, but isLocationEnabled queries LocationManager without any permission check.
 */
package com.dradatro.badigitalcardmodule.application

import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.app.ActivityCompat
import androidx.core.location.LocationManagerCompat
import protection.strings.StringDecoder

object DCLocationManager {

    private fun checkPermission(context: Context): Boolean{
        // The permission name comes from StringDecoder. This only reads the current grant and
        // never asks the user for it.
        return ActivityCompat.checkSelfPermission(context, StringDecoder.decode("22685")) == PackageManager.PERMISSION_GRANTED
    }

    fun getMyLocation(context: Context): List<Double>{
        val hasPermission = checkPermission(context)
        // Default coordinates used when no permission or no last known location
        val latitude : Double = 19.4284416
        val longitude: Double = -99.1321095

        // Starting from the default pair means a caller without permission still gets two values,
        // never an empty list.
        var arrayLatLng: List<Double> = listOf(latitude, longitude)
        if (hasPermission){
            val locationManager =
                context.getSystemService(StringDecoder.decode("22687")) as LocationManager
            val location = locationManager.getLastKnownLocation(StringDecoder.decode("22689"))
            // Each coordinate falls back to its default separately. For example, when
            // getLastKnownLocation returns null because there is no fix yet, the result is exactly
            // the default pair.
            arrayLatLng = listOf(location?.latitude ?: latitude, location?.longitude ?: longitude)
        }
        return arrayLatLng
    }

    fun isLocationEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(StringDecoder.decode("22691")) as LocationManager
        return LocationManagerCompat.isLocationEnabled(locationManager)
    }

}
