/*
 * Gets the device position as a two-element list [latitude, longitude] for a callback, or shows an
 * error dialog. fetchLocation fetches and activates remote config, reads a flag for the current
 * build variant, then asks for the fine-location permission. Once the permission is granted and
 * location services are on, it either goes straight to the IP-based lookup (when forced) or tries
 * the last known native fix. getNativeLocation falls back to getRemoteLocation only when the flag
 * is true, otherwise it calls onError. getRemoteLocation reads a stored IP and collects a flow of
 * results from BACUFetchGeolocationRemote, and every failure path ends in onError, which replaces
 * the shared dialog field.
 */
package com.dradatro.bacommonutils.geolocation

import android.Manifest
import android.content.Context
import android.location.Criteria
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat
import androidx.fragment.app.FragmentActivity
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.utils.BACULocationChecker
import com.dradatro.bacommonutils.utils.GpsListener
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUGenericViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.R
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.dradatro.bacommonutils.common.Singleton
import app.config.PrefKey
import app.config.Result2

/**
 * Fragment tag used for the permission dialog, both when the permission is denied and when a
 * rationale is needed.
 */
const val TAG_DIALOG_LOCATION = "TAG_DIALOG_LOCATION"

object BACULocationMixed {

    fun fetchLocation(
        context: Context,
        activity: FragmentActivity,
        onSuccess: (location: List<Double>) -> Unit,
        forceFetLocation: Boolean = false,
    ) {
        val configSettings = remoteConfigSettings {
            // With a one-second minimum interval, values cached for longer than a second are
            // fetched again on each call.
            minimumFetchIntervalInSeconds = 1
        }


        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        // The permission check and location lookup run only when the fetch succeeds. On a failed
        // fetch, the error dialog is shown.
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // The variant falls back to "PROD" both when the key is missing and when prefs is
                // null. For example, a stored "QA" makes the flag key "IMPLEMENT_APIGETFASTAH_QA".
                val buildVariant = Singleton.instance.prefs?.getString(
                    "APP_BUILD_VARIANT", "PROD"
                ) ?: "PROD"

                // Per build variant flag: whether a missing native location falls back to the IP lookup
                val remote =  firebaseRemoteConfig.getBoolean("IMPLEMENT_APIGETFASTAH_" + buildVariant)

                // After check(), Dexter reports the outcome through one of the three listener
                // methods below.
                Dexter.withContext(context)
                    .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                    .withListener(object : PermissionListener {

                        override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                            if (isLocationEnabled(context)) {
                                // Forcing skips the last known fix and ignores the remote flag.
                                if (forceFetLocation)
                                    getRemoteLocation(context, activity, onSuccess)
                                else
                                    getNativeLocation(context, activity, onSuccess, remote)
                            }
                            else {
                                // If the user leaves GPS off, gpsStatus gets false and nothing
                                // follows: no callback and no error dialog.
                                BACULocationChecker(context).turnGPSOn(object : GpsListener {
                                    override fun gpsStatus(isGPSEnable: Boolean) {
                                        if (isGPSEnable) {
                                            if (forceFetLocation)
                                                getRemoteLocation(context, activity, onSuccess)
                                            else
                                                getNativeLocation(context, activity, onSuccess, remote)
                                        }
                                    }
                                }, activity)
                            }
                        }

                        override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                            DialogRequestPermission().show(activity.supportFragmentManager, TAG_DIALOG_LOCATION)
                        }

                        override fun onPermissionRationaleShouldBeShown(
                            permission: PermissionRequest?,
                            token: PermissionToken?
                        ) {
                            DialogRequestPermission().show(activity.supportFragmentManager, TAG_DIALOG_LOCATION)
                            // Continuing the token lets the system permission prompt still appear
                            // behind the rationale dialog.
                            token?.continuePermissionRequest()
                        }
                    }).check()
            } else {
                // On a failed config fetch, onSuccess is never called and no permission is
                // requested.
                onError(activity)
            }
        }
    }

    /**
     * Does not request permission itself, so callers must already hold ACCESS_FINE_LOCATION before
     * getLastKnownLocation runs. fetchIp decides whether a missing fix falls back to the IP
     * lookup.
     */
    fun getNativeLocation(
        context: Context,
        activity: FragmentActivity,
        onSuccess: (location: List<Double>) -> Unit,
        fetchIp: Boolean,
    ) {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        val criteria = Criteria().apply {
            powerRequirement = Criteria.POWER_LOW
            accuracy = Criteria.ACCURACY_FINE
            this.isSpeedRequired = true
            this.isAltitudeRequired = false
            this.isBearingRequired = false
            this.isCostAllowed = false
        }

        // With enabledOnly set to true, only a provider that is currently enabled and matches the
        // criteria is returned; otherwise the result is null.
        val provider = manager.getBestProvider(criteria, true)
        if (provider != null) {
            // Only the cached fix is read and no new update is requested, so this is null when the
            // provider has no stored position.
            val location = manager.getLastKnownLocation(provider)
            val lat = location?.latitude
            val long = location?.longitude

            if (lat != null && long != null) {
                // For example, a fix at 19.43, -99.13 gives onSuccess(listOf(19.43, -99.13)), in
                // latitude-then-longitude order.
                onSuccess.invoke(listOf(lat, long))
                return
            }
            if (fetchIp) {
                getRemoteLocation(context, activity, onSuccess)
            } else {
                onError(activity)
            }
        } else {
            // Without an enabled provider the error dialog is shown even when fetchIp is true.
            onError(activity)
        }
    }


    /**
     * Reached from fetchLocation when forced and from getNativeLocation as its fallback.
     */
    private fun getRemoteLocation(
        context: Context,
        activity: FragmentActivity,
        onSuccess: (location: List<Double>) -> Unit
    ) {
        // GlobalScope work is not tied to the activity's lifecycle. It runs on
        // Dispatchers.Default, so onSuccess and onError are switched to the main thread.
        GlobalScope.launch {
            // The IP is read from the encrypted store and cast to String.
            val ip = BACUAppInit.getBACUSecurity()
                .getData(PrefKey.IP_FROM_IFY.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String
            // Each emission is handled on its own. Idle is ignored, Error shows the dialog and
            // Success passes the coordinates, so a flow that emits Success more than once calls
            // onSuccess each time.
            BACUFetchGeolocationRemote.getLocationRemote(context, ip).onEach {
                withContext(Dispatchers.Main) {
                    when (it) {
                        is Result2.Error -> {
                            it.toString()
                            onError(activity)
                        }
                        Result2.Idle.IDLE -> {}
                       is Result2.Success -> {
                            val lat = it.data.latitude.toDouble()
                            val long = it.data.longitude.toDouble()

                            onSuccess.invoke(listOf(lat, long))
                        }
                    }
                }
            }.launchIn(GlobalScope)
        }
    }

    /**
     * Reports whether location services are switched on for the whole device, independent of any
     * provider or permission.
     */
    fun isLocationEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return LocationManagerCompat.isLocationEnabled(locationManager)
    }

    /**
     * Holds the most recently shown error dialog. Each onError call replaces it, and each dialog's
     * buttons dismiss that dialog itself.
     */
    var dialog: BACUDialogGeneric? = null

    private fun onError(activity: FragmentActivity) {
        // lateinit lets the click lambdas refer to the dialog while it is still being built.
        lateinit var current: BACUDialogGeneric
        current = BACUDialogGeneric(
            typeDialog = BACUTypeDialogGeneric.SIMPLE_DIALOG,
            model = BACUGenericViewModel(
                titleDialog = activity.getString(R.string.app_name),
                bodyMessage = activity.getString(com.dradatro.bienestarazteca.R.string.no_location),
                onClickTopAceptListener = {
                    current.dismiss()
                },
                buttonAceptTopTitle = activity.getString(com.dradatro.bienestarazteca.R.string.try_again),
                buttonCancelBottomTitle = activity.getString(com.dradatro.babiometricauth.R.string.bacu_txt_cancel),
                onClickBottomCancelListener = {
                    current.dismiss()
                }
            ),
            isCancelable = false
        )
        // The previous dialog is not dismissed here; the field simply points at the newest one.
        dialog = current
        // Because the dialog is not cancelable, only its buttons close it, and both buttons just
        // dismiss it without starting a new lookup.
        dialog?.showCustom(activity.supportFragmentManager, "DialogError")
    }

}
