package com.dradatro.bacommonutils.framework.networksignal

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Criteria
import android.location.LocationManager
import androidx.core.content.ContextCompat

/**
 * Picks the location provider with the best accuracy among the enabled ones.
 */
object LocationAccuracyManager {

    /**
     * Hands [onSuccess] the name of the most accurate enabled provider, or null when none is; without a location
     * permission granted, [onError] is called instead.
     */
    fun getBestSignalProvider(context: Context, onSuccess: (String?) -> Unit, onError: () -> Unit = {}) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            onError()
            return
        }
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val criteria = Criteria().apply { accuracy = Criteria.ACCURACY_FINE }
        onSuccess(locationManager.getBestProvider(criteria, true))
    }
}
