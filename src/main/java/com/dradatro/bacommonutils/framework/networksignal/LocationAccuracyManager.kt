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
     * Hands [onSuccess] the name of the most accurate enabled provider, or null when none is.
     * Callers that pass [onError] get there instead, with the location permission that is not
     * granted, when the app may not read the precise location.
     */
    fun getBestSignalProvider(
        context: Context,
        onSuccess: (String?) -> Unit,
        onError: ((Array<String>) -> Unit)? = null
    ) {
        val permission = Manifest.permission.ACCESS_FINE_LOCATION
        if (onError != null && ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
            onError(arrayOf(permission))
            return
        }
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val criteria = Criteria().apply { accuracy = Criteria.ACCURACY_FINE }
        onSuccess(locationManager.getBestProvider(criteria, true))
    }
}
