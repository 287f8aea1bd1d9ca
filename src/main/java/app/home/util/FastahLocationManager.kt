/*
 * Looks up the device's location from a stored public IP address and reports the outcome through
 * the caller's callbacks. fastahExecute starts a coroutine in the given lifecycle scope. That
 * coroutine reads the IP that makeRemoteIpConfiguration saved under PrefKey.IP_FROM_IFY, asks
 * BACUFetchGeolocationRemote for that IP's location and collects the resulting flow in the same
 * scope. Each emitted Result2 is mapped to onSuccess, onLoading or onError. A stored IP is
 * expected before the call, because the read value is cast straight to String.
 */
package app.home.util

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import app.config.PrefKey
import app.config.Result2
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.geolocation.BACUFetchGeolocationRemote
import com.dradatro.bacommonutils.utils.device.BACUDataDeviceManager
import com.dradatro.bienestarazteca.utils.BAHomeLocationManagerFastah
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal object FastahLocationManager : BAHomeLocationManagerFastah {

    private var ipAddress: String = ""

    init {
        // Runs once, on the object's first access, and uses the app-wide context rather than the
        // context passed to fastahExecute.
        ipAddress = BACUDataDeviceManager.getIpDevice(BACUAppInit.getAppContext())
    }

    override fun fastahExecute(
        context: Context,
        scope: LifecycleCoroutineScope,
        onSuccess: (List<Double>, String) -> Unit,
        onLoading: () -> Unit,
        onError: (ErrorType) -> Unit
    ) {
        suspend fun makeRemoteLocationConfiguration() {
            val ip = BACUAppInit.getBACUSecurity().getData(
                key = PrefKey.IP_FROM_IFY.name,
                type = BACUTypeObjectEncrypted.STRING_OBJECT
            ) as String
            // Here run's receiver is the location flow. onEach wraps it, and launchIn starts
            // collecting it as a separate job in scope, so this function returns without waiting
            // for results.
            BACUFetchGeolocationRemote.getLocationRemote(context, ip).run {
                onEach {
                    when(it) {
                        is Result2.Success -> {
                            run {
                                val data = it.data
                                // Coordinates are delivered as a two-element list, latitude first
                                // and longitude second, together with the IP that was used for the
                                // lookup.
                                onSuccess(
                                    listOf(
                                        data.latitude.toDouble(),
                                        data.longitude.toDouble()
                                    ),
                                    ip
                                )
                            }
                        }
                        // The idle state is reported to the caller as loading.
                        Result2.Idle.IDLE -> onLoading()
                        is Result2.Error -> {
                            it.toString()
                            // The error's details are dropped, so callers only ever receive
                            // ErrorType.ERROR.
                            onError(ErrorType.ERROR)
                        }
                    }
                }
            }.launchIn(scope)
        }
        // fastahExecute returns at once. All work is tied to the lifecycle scope and stops when
        // that scope is cancelled.
        scope.launch {
            makeRemoteLocationConfiguration()
        }
    }
}
