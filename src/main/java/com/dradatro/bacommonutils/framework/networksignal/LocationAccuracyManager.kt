package com.dradatro.bacommonutils.framework.networksignal

import android.content.Context
import android.location.Criteria
import android.location.LocationManager

/**
 * Picks the location provider with the best accuracy among the enabled ones.
 */
object LocationAccuracyManager {

    /**
     * Hands [onSuccess] the name of the most accurate enabled provider, or null when none is.
     */
    fun getBestSignalProvider(context: Context, onSuccess: (String?) -> Unit) {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val criteria = Criteria().apply { accuracy = Criteria.ACCURACY_FINE }
        onSuccess(locationManager.getBestProvider(criteria, true))
    }
}
