/*
 * Works out the device's coordinates and hands them to callbacks as a two-element list of latitude
 * then longitude, plus an IP string. getMyLocation first checks the fine location permission and
 * reports NO_PERMISSIONS if it is missing. Otherwise it reads a last known fix, either from the
 * provider chosen by LocationAccuracyManager or from the network provider. If that fix is missing,
 * it scans every enabled provider for the most accurate one. If none has a fix and a stored flag
 * allows it, fastahExecute collects a remote geolocation flow keyed by a stored IP.
 */
package app.dialogs

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleCoroutineScope
import app.config.PrefKey
import app.config.Result2
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.framework.networksignal.LocationAccuracyManager
import com.dradatro.bacommonutils.geolocation.BACUFetchGeolocationRemote
import com.dradatro.bacommonutils.geolocation.BACUGeolocationModel
import com.dradatro.bacommonutils.utils.device.BACUDataDeviceManager
import com.dradatro.bawithdrawcashmodule.util.BAWLocationManagerFastah
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

object LocationFetcher: BAWLocationManagerFastah {

    /**
     * Filled once, when the object is first accessed. It is the IP passed to onSuccess for every
     * fix read from the device, while the remote path passes the stored IP instead.
     */
    @JvmField
    var ipDevice = ""
    init {
        ipDevice = BACUDataDeviceManager.getIpDevice(BACUAppInit.getAppContext())
    }


    override fun fastahExecute(
        context: Context,
        scope: LifecycleCoroutineScope,
        onSuccess: (List<Double>,String) -> Unit,
        onLoading: () -> Unit,
        onError: (error: PermissionError) -> Unit
    ) {
        // Reading the stored IP and collecting the flow both run inside this coroutine, and
        // launchIn starts collection in a second coroutine of the same scope. The call therefore
        // returns at once, and the callbacks may fire later, once per emitted result.
        scope.launch {
            val storedIp = BACUAppInit.getBACUSecurity().getData(PrefKey.IP_FROM_IFY.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String
            BACUFetchGeolocationRemote.getLocationRemote(context, storedIp).onEach { result ->
                when (result) {
                    is Result2.Error -> {
                        result.toString()
                        onError(PermissionError.ERROR)
                    }
                    // The Idle state maps to onLoading, so a caller may see onLoading before the
                    // final onSuccess or onError.
                    Result2.Idle.IDLE -> {
                        onLoading()
                    }
                    is Result2.Success -> {
                        val data = result.data as BACUGeolocationModel
                        val lt = data.latitude.toDouble()
                        val lg = data.longitude.toDouble()
                        onSuccess(listOf(lt,lg),storedIp)
                    }
                }
            }.launchIn(scope)
        }
    }


    fun getMyLocation(
        context: Context,
        isFastah: Boolean,
        scope: LifecycleCoroutineScope,
        onSuccess: (List<Double>,String) -> Unit,
        onLoading: () -> Unit,
        onError: (error: PermissionError) -> Unit
    ) {
        // Without the fine location permission, no provider is touched and the caller gets
        // NO_PERMISSIONS instead of ERROR.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED){
            // Read up front but consulted only when no enabled provider holds a cached fix.
            val fromRemote = BACUAppInit.getBACUSecurity().getData(PrefKey.CAN_FETCH_REMOTE_LOCATION.name, BACUTypeObjectEncrypted.BOOLEAN_OBJECT) as Boolean
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            if (isFastah){
                LocationAccuracyManager.getBestSignalProvider(
                    context= context,
                    onSuccess = { bestProvider ->
                        if (!bestProvider.isNullOrEmpty()) {
                            // getLastKnownLocation returns null when the provider has no cached
                            // fix, which sends control to the provider scan below.
                            val location = locationManager.getLastKnownLocation(bestProvider)
                            val lt = location?.latitude
                            val lg = location?.longitude
                            if (lt!= null && lg != null) {
                                "BestProvider(true) = Lat:$lt | Long:$lg"
                                onSuccess(listOf(lt,lg),ipDevice)
                            } else {
                                // Only enabled providers are scanned. The fix with the smallest
                                // accuracy radius in metres wins; for example, fixes of 25 m and
                                // 10 m leave the 10 m one.
                                val providers = locationManager.getProviders(true).iterator()
                                var bestLocation: android.location.Location? = null
                                while (providers.hasNext()) {
                                    val l = locationManager.getLastKnownLocation(providers.next())
                                    if (l != null) {
                                        if (bestLocation == null || l.accuracy < bestLocation!!.accuracy) {
                                            bestLocation = l
                                        }
                                    }
                                }
                                if (bestLocation != null) {
                                    val lt2 = bestLocation!!.latitude
                                    val lg2 = bestLocation!!.longitude
                                    "BestProvider(true) PROVIDER NOT DATA = Lat:$lt2 | Long:$lg2"
                                    onSuccess(listOf(lt2,lg2),ipDevice)
                                } else if (fromRemote){
                                    // In this remote fallback, onSuccess receives the stored IP
                                    // rather than ipDevice, and the same callbacks are reused.
                                    fastahExecute(context,scope,onSuccess,onLoading,onError)
                                } else onError(PermissionError.ERROR)
                            }
                        } else onError(PermissionError.ERROR)
                    },
                    onError = { onError(PermissionError.ERROR) }
                )
            }else {
                // This branch skips LocationAccuracyManager and reads the network provider's
                // cached fix directly.
                val location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                var lt = location?.latitude
                var lg = location?.longitude
                if (lt!= null && lg != null) {
                    "BestProvider(false) = Lat:$lt | Long:$lg"
                    onSuccess(listOf(lt,lg),ipDevice)
                } else {
                    val providers = locationManager.getProviders(true).iterator()
                    var bestLocation: android.location.Location? = null
                    while (providers.hasNext()) {
                        val l = locationManager.getLastKnownLocation(providers.next())
                        if (l != null) {
                            if (bestLocation == null || l.accuracy < bestLocation!!.accuracy) {
                                bestLocation = l
                            }
                        }
                    }
                    // The fallback order here matches the other branch: best scanned fix first,
                    // then the remote lookup if allowed, otherwise ERROR.
                    if (bestLocation != null) {
                        lt = bestLocation!!.latitude
                        lg = bestLocation!!.longitude
                        "BestProvider(true) PROVIDER NOT DATA = Lat:$lt | Long:$lg"
                        onSuccess(listOf(lt,lg),ipDevice)
                    } else if (fromRemote) {
                        fastahExecute(context,scope, onSuccess, onLoading, onError)
                    } else onError(PermissionError.ERROR)
                }
            }
        }else onError(PermissionError.NO_PERMISSIONS)
    }
}
