/*
 * Gets the device's latitude and longitude and passes them to a caller callback as a two-element
 * list, latitude first. fetchNativeLocation asks for the fine-location permission through Dexter,
 * then reads the network provider's cached fix. fetchLocationByBestProvider makes no permission
 * request; it asks LocationAccuracyManager for a provider and falls back to the most accurate
 * cached fix among enabled providers. On both paths, when location services are off,
 * BACULocationChecker is asked to turn them on, and the path goes on only if it reports true. When
 * no fix exists, the code either queries BACUFetchGeolocationRemote (fetchRemoteLocation true) or
 * shows a retry dialog, which it stores in the shared dialog field.
 */
package com.dradatro.bacommonutils.geolocation

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat
import androidx.fragment.app.FragmentActivity
import app.config.PrefKey
import app.config.Result2
import com.dradatro.bacommonutils.R
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.framework.networksignal.LocationAccuracyManager
import com.dradatro.bacommonutils.utils.BACULocationChecker
import com.dradatro.bacommonutils.utils.GpsListener
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUGenericViewModel
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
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

/**
 * As an object, this is a single instance, so every caller shares the one dialog field below.
 */
object BACUNativeLocation {

    /**
     * This holds only the most recently built dialog. Each dialog's buttons dismiss that dialog
     * itself, not whatever this field holds when they run.
     */
    var dialog: BACUDialogGeneric? = null

    /**
     * JvmOverloads gives Java callers a version with fetchRemoteLocation omitted, where it
     * defaults to false.
     */
    @JvmOverloads
    fun fetchNativeLocation(
        context: Context,
        activity: FragmentActivity,
        onSuccess: (location: List<Double>) -> Unit,
        fetchRemoteLocation: Boolean = false
    ){
        // The result arrives only through onSuccess, which may never run: for example, when the
        // enable prompt reports false, the permission is denied or the user cancels the error
        // dialog.
        checkPermissions(context, activity,onSuccess,fetchRemoteLocation)
    }

    /**
     * No permission is requested on this path; a refusal from the provider lookup is handled by
     * the second callback passed to getBestSignalProvider in getLocationBestProvider.
     */
    @JvmOverloads
    fun fetchLocationByBestProvider(
        context: Context,
        activity: FragmentActivity,
        onSuccess: (location: List<Double>) -> Unit,
        fetchRemoteLocation: Boolean = false
    ){
        // The location-services check comes first, so the provider lookup runs only once services
        // are on.
        if (isLocationEnabled(context)){
            getMyLocationByBestProvider(context, activity, onSuccess, fetchRemoteLocation)
        } else {
            // When gpsStatus reports false, nothing else happens and onSuccess is not called.
            BACULocationChecker(context).also {
                it.turnGPSOn(object : GpsListener {
                    override fun gpsStatus(isGPSEnable: Boolean) {
                        if (isGPSEnable) {
                            getMyLocationByBestProvider(context, activity, onSuccess, fetchRemoteLocation)
                        }
                    }
                }, activity)
            }
        }
    }

    /**
     * Verifica si se cuentan con permisos para acceder a la localizacion.
     * Solicita los permisos necesarios si es necesario e inicia el proceso de obtencion
     * de ubicacion si estan habilitados.
     * Muestra un dialogo de solicitud de permisos si son necesarios.
     **/
    @Suppress("unused")
    fun checkPermissions(
        context: Context,
        activity: FragmentActivity,
        onSuccess: (location: List<Double>) -> Unit,
        fetchLocationRemote: Boolean = false
    ) {
        // Only ACCESS_FINE_LOCATION is requested. Denial and the rationale case both show the same
        // dialog, and the rationale case continues the request.
        Dexter
            .withContext(context)
            .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
            .withListener(object : PermissionListener {
                // Same enable check as fetchLocationByBestProvider, but it goes on to
                // getMyLocation, which reads only the network provider.
                override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                    if (isLocationEnabled(context)){
                        getMyLocation(context, activity, onSuccess, fetchLocationRemote)
                    } else {
                        BACULocationChecker(context).also {
                            it.turnGPSOn(object : GpsListener {
                                override fun gpsStatus(isGPSEnable: Boolean) {
                                    if(isGPSEnable){
                                        getMyLocation(context, activity, onSuccess, fetchLocationRemote)
                                    }
                                }
                            }, activity)
                        }
                    }
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                    // Denial shows the permission dialog and ends the flow here without calling
                    // onSuccess.
                    val requestPermission = DialogRequestPermission()
                    requestPermission.show(activity.supportFragmentManager, "TAG_DIALOG_LOCATION")
                }

                override fun onPermissionRationaleShouldBeShown(
                    permission: PermissionRequest?,
                    token: PermissionToken?
                ) {
                    val requestPermission = DialogRequestPermission()
                    requestPermission.show(activity.supportFragmentManager, "TAG_DIALOG_LOCATION")
                    // Dexter waits for the token to be continued or cancelled, so continuing lets
                    // the system prompt appear after the dialog is shown.
                    token?.continuePermissionRequest()
                }
            }).check()
    }

    /**
     * Metodo para obtener la ultima ubicacion conocida del usuario
     **/
    fun getMyLocation(
        context: Context,
        activity: FragmentActivity,
        onSuccess: (location: List<Double>) -> Unit,
        fetchRemoteLocation: Boolean = false
    ) {
        // No fresh location update is requested; only the network provider's cached fix is read,
        // which can be old or null if that provider has never produced one.
        val locationManager: LocationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val location: Location? =
            locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        val long: Double? = location?.longitude                         //guardamos la longitud
        val lat: Double? = location?.latitude
        // Both values come from the same Location, so they are either both null or both set; a fix
        // at 10.5, -66.9 gives listOf(10.5, -66.9).
        if ((lat != null) && (long != null)) {
            onSuccess(listOf(lat, long))
        } else {
            // The retry dialog shown in the else branch calls getMyLocation without
            // fetchRemoteLocation, so a retry never falls through to the remote lookup.
            if (fetchRemoteLocation) {
                getLocationFromApiGetFastah(context, activity, onSuccess)
            } else {
                showLocationErrorDialog(activity, onSuccess)
            }
        }
    }

    @Suppress("unused")
    fun getMyLocationByBestProvider(
        context: Context,
        activity: FragmentActivity,
        onSuccess: (location: List<Double>) -> Unit,
        fetchRemoteLocation: Boolean = false
    ) {
        // The argument order changes here: getLocationBestProvider takes onSuccess before
        // activity.
        getLocationBestProvider(context, onSuccess, activity, fetchRemoteLocation)
    }


    /**
     * Indica si la ubicacion esta habilitada en el dispositivo
     **/
    fun isLocationEnabled(context: Context): Boolean {

        /**
         * Hereda de la jetpack androidx.core
         */
        return LocationManagerCompat.isLocationEnabled(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
    }

    /**
     * Seleccion del mejor proveedor de ubicacion
     **/

    fun getLocationBestProvider(
        context: Context,
        onSuccess: (location: List<Double>) -> Unit,
        activity: FragmentActivity,
        fetchRemoteLocation: Boolean
    ) {

        // Declared outside the lambda as a var, so the loop below assigns a captured variable
        // rather than a local one.
        var location: Location?
        val locationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager // obtengo el systemservice
        // The first lambda receives the chosen provider name, where null or empty means none; the
        // second lambda shows the permission dialog.
        LocationAccuracyManager.getBestSignalProvider(context, { bestProvider ->

            if (!bestProvider.isNullOrEmpty()) {
                // The chosen provider's cached fix is tried before any other provider.
                var lastKnownLocation: Location? = locationManager.getLastKnownLocation(bestProvider)
                var mLat: Double?  = lastKnownLocation?.latitude
                var mLong: Double? = lastKnownLocation?.longitude

                // el texto de depuracion solo se arma, no se registra
                "lat $mLat | long $mLong"

                if (mLat != null && mLong != null){
                    onSuccess(listOf(mLat, mLong))
                } else {
                    // Reset so the variable can track the best fix found among enabled providers.
                    lastKnownLocation = null
                    // getProviders(true) lists only enabled providers. The fix with the smallest
                    // accuracy radius wins: with gps at 12 m and network at 30 m, gps is kept, and
                    // a tie keeps the earlier provider because the test is strict.
                    locationManager.getProviders(true).forEach {
                        location = locationManager.getLastKnownLocation(it)
                        if (location!= null){
                            // The non-null assertions are needed because a captured var cannot be
                            // smart-cast, even though location was just checked for null.
                            if (lastKnownLocation == null || location!!.accuracy < lastKnownLocation!!.accuracy){
                                lastKnownLocation = location
                            }
                        }
                    }
                    //si el mejor proveedor no da una localizacion usamos la mas precisa de los proveedores activos
                    lastKnownLocation?.let {
                        mLat = it.latitude
                        mLong = it.longitude
                        "BestProvider(true) PROVIDER NOT DATA = Lat:$mLat | Long:$mLong"
                        // Both values were just assigned from a non-null Location, so the
                        // assertions hold.
                        onSuccess(listOf(mLat!!,mLong!!))
                    }?:run {
                        // Reached only when no enabled provider has any cached fix.
                        if(fetchRemoteLocation) {
                            getLocationFromApiGetFastah(context, activity, onSuccess)
                        } else {
                            // Declaring current before assigning it lets the button listeners
                            // capture it; they run only after construction, when it is already
                            // set.
                            lateinit var current: BACUDialogGeneric
                            // Try again calls getMyLocationByBestProvider with fetchRemoteLocation
                            // at its default of false, so a retry skips the remote lookup even
                            // when the first call asked for it.
                            current = BACUDialogGeneric(
                                typeDialog = BACUTypeDialogGeneric.SIMPLE_DIALOG,
                                model = BACUGenericViewModel(
                                    titleDialog = activity.getString(R.string.app_name),
                                    bodyMessage = activity.getString(R.string.no_location),
                                    buttonAceptTopTitle = activity.getString(R.string.try_again),
                                    buttonCancelBottomTitle = activity.getString(R.string.bacu_txt_cancel),
                                    onClickTopAceptListener = {
                                        current.dismiss()
                                        getMyLocationByBestProvider(context, activity, onSuccess)
                                    },
                                    onClickBottomCancelListener = {
                                        current.dismiss()
                                    }
                                ),
                                isCancelable = false
                            )
                            // The dialog is stored before it is shown, and isCancelable false
                            // means only its two buttons close it.
                            dialog = current
                            dialog?.showCustom(activity.supportFragmentManager, "DialogError")
                        }
                    }
                }
            }else {
                // With no provider name, the same fallback runs immediately, without checking the
                // other enabled providers.
                if(fetchRemoteLocation) {
                    getLocationFromApiGetFastah(context, activity, onSuccess)
                } else {
                    lateinit var current: BACUDialogGeneric
                    current = BACUDialogGeneric(
                        typeDialog = BACUTypeDialogGeneric.SIMPLE_DIALOG,
                        model = BACUGenericViewModel(
                            titleDialog = activity.getString(R.string.app_name),
                            bodyMessage = activity.getString(R.string.no_location),
                            buttonAceptTopTitle = activity.getString(R.string.try_again),
                            buttonCancelBottomTitle = activity.getString(R.string.bacu_txt_cancel),
                            onClickTopAceptListener = {
                                current.dismiss()
                                getMyLocationByBestProvider(context, activity, onSuccess)
                            },
                            onClickBottomCancelListener = {
                                current.dismiss()
                            }
                        ),
                        isCancelable = false
                    )
                    dialog = current
                    dialog?.showCustom(activity.supportFragmentManager, "DialogError")
                }
            }
        },{
            // This path never calls onSuccess; it only shows the permission dialog.
            val requestPermission = DialogRequestPermission()
            requestPermission.show(activity.supportFragmentManager, "TAG_DIALOG_LOCATION")
        })

    }

    /**
     * Used by getMyLocation and by the remote error branch; its retry always goes through
     * getMyLocation, which reads the network provider, with fetchRemoteLocation false.
     */
    fun showLocationErrorDialog(
        activity: FragmentActivity,
        onSuccess: (location: List<Double>) -> Unit
    ){
        lateinit var current: BACUDialogGeneric
        current = BACUDialogGeneric(
            typeDialog = BACUTypeDialogGeneric.SIMPLE_DIALOG,
            model = BACUGenericViewModel(
                titleDialog = activity.getString(R.string.app_name),
                bodyMessage = activity.getString(R.string.no_location),
                buttonAceptTopTitle = activity.getString(R.string.try_again),
                buttonCancelBottomTitle = activity.getString(R.string.bacu_txt_cancel),
                onClickTopAceptListener = {
                    current.dismiss()
                    getMyLocation(activity, activity, onSuccess)
                },
                onClickBottomCancelListener = {
                    current.dismiss()
                }
            ),
            isCancelable = false
        )
        dialog = current
        dialog?.showCustom(activity.supportFragmentManager, "DialogError")
    }

    private fun getLocationFromApiGetFastah(
        context: Context,
        activity: FragmentActivity,
        onSuccess: (location: List<Double>) -> Unit
    ){
        // The coroutine runs off the main thread, which suits the encrypted read and the remote
        // request.
        GlobalScope.launch {
            // The cast to String throws ClassCastException if the stored value has another type,
            // and that exception is not caught here.
            val ipFromIify = BACUAppInit.getBACUSecurity().getData(
                key = PrefKey.IP_FROM_IFY.name,
                type = BACUTypeObjectEncrypted.STRING_OBJECT
            ) as String

            // Each emitted Result2 is handled on the Main dispatcher, because the handlers show
            // dialogs and call onSuccess. The flow is collected by a separate coroutine started
            // with launchIn(GlobalScope), which is not bound to the activity's lifecycle.
            BACUFetchGeolocationRemote.getLocationRemote(context, ipFromIify)
                .onEach { result -> withContext(Dispatchers.Main) {
                    when (result) {
                        is Result2.Error -> {
                            result.toString()
                            // A failed remote lookup falls back to the local retry dialog, not to
                            // another remote attempt.
                            showLocationErrorDialog(activity, onSuccess)
                        }
                        is Result2.Success -> {
                            val data = result.data
                            val latitude  = data.latitude.toDouble()
                            val longitude = data.longitude.toDouble()
                            onSuccess(listOf(latitude, longitude))
                        }
                        else -> {
                        }
                    }
                } }.launchIn(GlobalScope)
        }
    }

}
