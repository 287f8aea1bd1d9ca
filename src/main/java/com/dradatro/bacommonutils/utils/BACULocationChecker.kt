/*
 * Checks that device location is on and, if it is not, asks Play services location settings for a
 * fix or opens the system location screen. The constructor builds one high-accuracy settings
 * request, which turnGPSOn reuses on each call. Results reach the caller through
 * GpsListener.gpsStatus, except when a resolution dialog or the settings screen is shown. In that
 * case goToSettings becomes true and the outcome arrives back in the activity; for the dialog it
 * comes with request code BACUResultLocationGoogle.
 */
package com.dradatro.bacommonutils.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.location.LocationManager
import android.provider.Settings
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task

class BACULocationChecker(val context: Context) {
    private var locationManager: LocationManager? = null
    private var mSettingsClient: SettingsClient? = null
    private var mLocationSettingsRequest: LocationSettingsRequest
    private lateinit var locationRequest: LocationRequest
    /**
     * Set to true once the user is sent to the dialog or the settings screen; this class never
     * resets it.
     */
    var goToSettings: Boolean = false

    companion object {
        const val BACUResultLocation = 101
        /**
         * Request code passed to startResolutionForResult, so the activity's result callback sees
         * this value.
         */
        const val BACUResultLocationGoogle = 100

    }

    init {
        locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        mSettingsClient = LocationServices.getSettingsClient(context)
        locationRequest = LocationRequest.create()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        // Uses a 10-second interval and a 2-second fastest interval. The request only describes
        // the location needs for the settings check; no location updates are requested here.
        locationRequest.interval = (10 * 1000).toLong()
        locationRequest.fastestInterval = (2 * 1000).toLong()
        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(locationRequest)
        mLocationSettingsRequest = builder.build()
    }

    fun turnGPSOn(onGpsListener: GpsListener?, activity: Activity) {
        // An enabled GPS provider reports true at once and synchronously, without contacting Play
        // services.
        if (locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            if (onGpsListener != null) {
                onGpsListener.gpsStatus(true)
            }
        } else {
            val locationResponse: Task<LocationSettingsResponse> = mSettingsClient!!.checkLocationSettings(mLocationSettingsRequest)
            // The listeners are bound to the activity, so Play services removes them when that
            // activity stops.
            locationResponse.addOnSuccessListener(activity) {
                if (onGpsListener != null) {
                    onGpsListener.gpsStatus(true)
                }
            }
            locationResponse.addOnFailureListener(activity) {
                when((it as ApiException).statusCode){
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                            try {
                                val rae: ResolvableApiException = it as ResolvableApiException
                                // Shows the system dialog to enable location. gpsStatus is not
                                // called on this path, so the caller must handle the activity
                                // result.
                                rae.startResolutionForResult(
                                    activity,
                                    BACUResultLocationGoogle
                                )
                                goToSettings = true
                            } catch (sie: IntentSender.SendIntentException) {
                                // The dialog could not be launched, so false is reported.
                                onGpsListener?.gpsStatus(false)
                            }
                        }
                    // When the settings cannot be changed, neither the listener is called nor the
                    // settings screen opened.
                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                        }
                    else -> {
                            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                            // NEW_TASK is needed because the context passed to the constructor may
                            // not be an Activity.
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(intent)
                            goToSettings = true
                        }
                    }
            }
        }
    }
}
