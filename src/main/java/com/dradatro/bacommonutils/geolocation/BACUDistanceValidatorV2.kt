/*
 * Finds the device's coordinates through a chain of fused-location requests that drops from high
 * accuracy to balanced, low power, passive and finally the last known fix, and stores the result
 * in the companion fields latit/longit, which every instance shares. Each step that gets a
 * location passes it to BACUGeoCercaV2.getLocality. A null location or a failure hands off to the
 * next step. After the last step, a remote lookup runs only when the cache flag is true and latit
 * already holds a value; otherwise the coordinates become 0.0. fetchCoordenadas must be called
 * first because it sets the client that every step uses.
 */
package com.dradatro.bacommonutils.geolocation

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.location.Location
import android.util.Log
import androidx.annotation.RequiresPermission

import protection.strings.StringDecoder

import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.common.BACUDataState
import app.config.Result2
import app.config.PrefKey as BACUKeysSecurity
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class BACUDistanceValidatorV2: BACUDistanceValidator {

    companion object{
        /**
         * Request code passed to startResolutionForResult, so the activity's result callback can
         * tell that the settings dialog returned.
         */
        val GPS = 7000
        /**
         * Lives in the companion, so all instances read and write the same coordinates; null means
         * nothing has been stored since start or since cleanCoords.
         */
        var latit: Double? = null
        var longit: Double? = null
    }

    /**
     * Read once when the object is built; construction fails if the stored value cannot be cast to
     * Boolean.
     */
    private val cacheEnabled =  BACUAppInit.getBACUSecurity().getData(
        StringDecoder.decode("19637"),
        BACUTypeObjectEncrypted.BOOLEAN_OBJECT
    ) as Boolean

    /**
     * Assigned only in fetchCoordenadas; any fetch step that runs before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var locationClient: FusedLocationProviderClient

    @RequiresPermission(allOf = [Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION])
    private fun fetchHighAccuracyLocation(context: Context){
        // The null cancellation token means the request cannot be cancelled from here; the result
        // arrives later on the task's listener.
        locationClient.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, null)
            .addOnSuccessListener { location: Location? ->
                if(location != null) {
                    latit = location.latitude
                    longit = location.longitude
                    BACUGeoCercaV2.getLocality(latit!!, longit!!)
                    Log.e(StringDecoder.decode("19622"), StringDecoder.decode("19620") + location.latitude + StringDecoder.decode("19621") + location.longitude)
                }else{
                    // A null location and a failure take the same path, so the chain moves to the
                    // next priority on either outcome.
                    fetchBalancedLocation(context)
                }
            }
            .addOnFailureListener {
                fetchBalancedLocation(context)
            }
    }

    @RequiresPermission(allOf = [Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION])
    private fun fetchBalancedLocation(context: Context){
        locationClient.getCurrentLocation(Priority.PRIORITY_BALANCED_POWER_ACCURACY, null)
            .addOnSuccessListener { location: Location? ->
                if(location != null) {
                    latit = location.latitude
                    longit = location.longitude
                    BACUGeoCercaV2.getLocality(latit!!, longit!!)
                    Log.e(StringDecoder.decode("19605"), StringDecoder.decode("19603") + location.latitude + StringDecoder.decode("19604") + location.longitude)
                }else{
                    fetchLowPowerLocation(context)
                }
            }
            .addOnFailureListener {
                fetchLowPowerLocation(context)
            }
    }

    @RequiresPermission(allOf = [Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION])
    private fun fetchLowPowerLocation(context: Context){
        locationClient.getCurrentLocation(Priority.PRIORITY_LOW_POWER, null)
            .addOnSuccessListener { location: Location? ->
                if(location != null) {
                    latit = location.latitude
                    longit = location.longitude
                    BACUGeoCercaV2.getLocality(latit!!, longit!!)
                    Log.e(StringDecoder.decode("19630"), StringDecoder.decode("19628") + location.latitude + StringDecoder.decode("19629") + location.longitude)
                }else{
                    fetchNoPowerLocation(context)
                }
            }
            .addOnFailureListener {
                fetchNoPowerLocation(context)
            }
    }

    @RequiresPermission(allOf = [Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION])
    private fun fetchNoPowerLocation(context: Context){
        // Passive priority turns no location source on itself and only returns a fix that another
        // request has already produced.
        locationClient.getCurrentLocation(Priority.PRIORITY_PASSIVE, null)
            .addOnSuccessListener { location: Location? ->
                if(location != null) {
                    latit = location.latitude
                    longit = location.longitude
                    BACUGeoCercaV2.getLocality(latit!!, longit!!)
                    Log.e(StringDecoder.decode("19634"), StringDecoder.decode("19632") + location.latitude + StringDecoder.decode("19633") + location.longitude)
                }else{
                    fetchLastKnownLocation(context)
                }
            }
            .addOnFailureListener {
                fetchLastKnownLocation(context)
            }
    }

    @RequiresPermission(allOf = [Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION])
    private fun fetchLastKnownLocation(context: Context){
        // Returns the provider's cached fix, which can be null even when the task succeeds.
        locationClient.lastLocation.addOnSuccessListener { location: Location? ->
            if(location != null) {
                latit = location.latitude
                longit = location.longitude
                BACUGeoCercaV2.getLocality(latit!!, longit!!)
                Log.e(StringDecoder.decode("19626"), StringDecoder.decode("19624") + location.latitude + StringDecoder.decode("19625") + location.longitude)
            }else{
                // latit is non-null here only if an earlier run stored something. For example, a
                // first run where every step fails sets 0.0; a second run with cacheEnabled true
                // then finds latit == 0.0, not null, and calls the remote lookup.
                if( cacheEnabled && latit != null)
                    fetchGeolocationRemote(context)
                else {
                    // Without the remote path, any earlier coordinates are overwritten with 0.0.
                    latit = 0.0
                    longit = 0.0
                }
            }
        }.addOnFailureListener {
            if(cacheEnabled && latit != null)
                fetchGeolocationRemote(context)
            else {
                latit = 0.0
                longit = 0.0
            }
        }
    }

    private fun fetchGeolocationRemote(context: Context){
        // The lookup runs in a coroutine and this method returns at once; the shared fields change
        // later, when the flow emits.
        GlobalScope.launch {
            BACUFetchGeolocationRemote.getLocationRemoteWoPhone(
                context,
                BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.IP_FROM_IFY.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String
            ).onEach{
                if(it is BACUDataState.Error) {
                    Log.e(StringDecoder.decode("19608"), it.toString())
                    // An error keeps any coordinates already stored and fills in 0.0 only when
                    // there are none.
                    if(latit == null){
                        latit = 0.0
                        longit = 0.0
                    }
                } else if(it is BACUDataState.Success){
                    val data = it.data
                    if(data.latitud != StringDecoder.decode("19609") && data.longitud != StringDecoder.decode("19609")) {
                        latit = data.latitud.toDouble()
                        longit = data.longitud.toDouble()
                        BACUGeoCercaV2.getLocality(latit!!, longit!!)
                        Log.e(StringDecoder.decode("19608"), "$latit,$longit")
                    }else{
                        if(latit == null){
                            latit = 0.0
                            longit = 0.0
                        }
                    }
                }
            }.catch { error ->
                Log.e(StringDecoder.decode("19618"), error.localizedMessage ?: StringDecoder.decode("19617"))
                emit(BACUDataState.Error(StringDecoder.decode("19619") + error.printStackTrace()))
                // After an upstream exception, earlier coordinates are kept; 0.0 is set only if
                // latit is still null.
                if(latit == null){
                    latit = 0.0
                    longit = 0.0
                }
            }.launchIn(GlobalScope)
        }
    }

    /**
     * Clearing latit also turns off the remote fallback in fetchLastKnownLocation until something
     * stores coordinates again.
     */
    fun cleanCoords(){
        latit = null
        longit = null
        Log.e(StringDecoder.decode("19641"), StringDecoder.decode("19642"))
    }

    // Starts with high accuracy and falls back to less precise sources, then to the remote lookup
    @RequiresPermission(allOf = [Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION])
    fun fetchCoordenadas(context: Context){
        // A new client is created on each call from the given context and replaces the previous
        // one.
        locationClient = LocationServices.getFusedLocationProviderClient(context)

        // Returns before any coordinates are known; readers must look at latit/longit after the
        // callbacks have run.
        fetchHighAccuracyLocation(context)
    }

    /**
     * Wraps the callback so it runs only when the current location settings already satisfy the
     * request.
     */
    class GpsSuccessListener(private val onSuccessGPS: ()->Unit): OnSuccessListener<LocationSettingsResponse> {
        override fun onSuccess(response: LocationSettingsResponse?) {
            onSuccessGPS()
        }
    }

    class GpsFailureListener(private val activity: Activity): OnFailureListener {
        override fun onFailure(e: Exception) {
            // Only resolvable failures open the system dialog; other failures, and a
            // SendIntentException, end here silently, and onSuccessGPS is not called.
            if (e is ResolvableApiException) {
                try {
                    e.startResolutionForResult(activity, GPS)
                } catch (sendEx: IntentSender.SendIntentException) { }
            }
        }
    }

    fun verifyGPS(activity: Activity, onSuccessGPS: ()->Unit){
        // This request only describes the needed settings (a 2000 ms interval at high accuracy)
        // for the check; no location updates are started from it.
        val locationRequest = LocationRequest.create().apply {
            interval = 2000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }

        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        val settingsClient = LocationServices.getSettingsClient(activity)
        val task = settingsClient.checkLocationSettings(builder.build())
        task.addOnSuccessListener(GpsSuccessListener(onSuccessGPS)).addOnFailureListener(GpsFailureListener(activity))
    }

    override suspend fun validateLocation(
        lat: Double,
        lng: Double
    ): Flow<Result2<BACUDistanceValidatorResponse>> {
        // Passes straight to the interface's default implementation without changing the
        // arguments.
        return super.validateLocation(lat, lng)
    }

    suspend fun validate(
        latitude: Double,
        longitude: Double
    ): Flow<Result2<BACUDistanceValidatorResponse>>{
        // Goes through this class's override, so any change made there also applies to validate.
        return this.validateLocation(latitude, longitude)
    }

}
