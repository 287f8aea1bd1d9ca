/*
 * Checks whether location providers are on and, if not, asks Google Play services whether the
 * device's location settings satisfy a high-accuracy request. The object's init builds the
 * LocationManager, the SettingsClient and a single LocationSettingsRequest once, and enableGps and
 * isGpsOn reuse them. enableGps goes straight to onSuccess when both the network and GPS providers
 * are enabled. Otherwise the result of the settings check goes through SuccessListener or
 * FailureListener, and FailureListener maps the ApiException status to a flag for the caller.
 */
package com.dradatro.bacommonutils.framework.networksignal

import android.annotation.SuppressLint
import android.content.Context
import android.content.IntentSender
import android.location.LocationManager
import com.dradatro.bacommonutils.application.BACUAppInit
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener

@SuppressLint("MissingPermission")

object BACULocationManagerRe {
    private var locationManager: LocationManager?=null
    private var settingsClient: SettingsClient? = null
    private var locationRequest: LocationRequest
    private var locationSettingsRequest: LocationSettingsRequest? = null

    /**
     * Runs on first access, so BACUAppInit.getAppContext() must be set before then.
     */
    init {
        locationManager = BACUAppInit.getAppContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        settingsClient = LocationServices.getSettingsClient(BACUAppInit.getAppContext())
        locationRequest = LocationRequest.create()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        // Intervals are in milliseconds, so updates are requested every 10 s and never faster than
        // every 2 s.
        locationRequest.interval = 10000
        locationRequest.fastestInterval = 2000

        val requestsList = ArrayList<LocationRequest>()
        requestsList.add(locationRequest)
        // The settings request carries only the one LocationRequest built above.
        locationSettingsRequest = LocationSettingsRequest.Builder()
            .addAllLocationRequests(requestsList)
            .setAlwaysShow(false)
            .build()
    }

    fun enableGps(
        onSuccess: () -> Unit,
        onResolutionRequired: (flag: Int, exception: ApiException) -> Unit) {

        val isNetEnabled = locationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

        // Both providers must be on. If either one is off, the code falls through to the settings
        // check.
        if (isNetEnabled!! && locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER)!!) {
            onSuccess()
            return
        }

        // The check runs asynchronously, so enableGps returns before either listener fires.
        val task = settingsClient?.checkLocationSettings(locationSettingsRequest!!)
        task?.addOnSuccessListener(SuccessListener(onSuccess))
            ?.addOnFailureListener(FailureListener(onResolutionRequired))

    }

    /**
     * Returns true only when both the network and GPS providers are enabled, the same test as
     * enableGps's shortcut, without contacting the settings client.
     */
    fun isGpsOn(): Boolean? {
        val isNetEnabled = locationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        return (isNetEnabled!! && locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER)!!)
    }


    /**
     * Adapts a no-argument callback to OnSuccessListener and ignores the result value.
     */
    class SuccessListener<TResult>(private val callback: () -> Unit): OnSuccessListener<TResult> {
        override fun onSuccess(result: TResult) {
            callback()
        }
    }

    // Reports 0 when resolution is required, 1 when settings cannot be changed, 2 for any other error
    class FailureListener(private val callback: (flag:Int,exception: ApiException) -> Unit): OnFailureListener {
        override fun onFailure(e: Exception) {
            // Casts the failure to ApiException to read its status code.
            when ((e as ApiException).statusCode) {
                LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {

                    try {
                        // A SendIntentException thrown while the callback starts resolution is
                        // reported as any other error.
                        callback(0,e)
                    } catch (sendEx: IntentSender.SendIntentException) {
                        callback(2,e)
                    }


                }
                LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                    callback(1,e)
                }
                else -> {
                    callback(2,e)
                }
            }
        }

    }



}
