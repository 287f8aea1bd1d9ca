/*
 * Looks up the device's location from its IP address and returns the coordinates through
 * callbacks. fastahExecute reads the IP saved in encrypted storage, then collects a remote
 * geolocation flow in the caller's lifecycle scope, turning each Result2 state into a loading,
 * error or success callback.
 */
package app.beca.support

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import com.dradatro.bacheckout.commons.enums.BACErrorType
import com.dradatro.bacheckout.utils.BACLocationManagerFastah
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.geolocation.BACUFetchGeolocationRemote
import com.dradatro.bacommonutils.geolocation.BACUGeolocationModel
import com.dradatro.bacommonutils.utils.device.BACUDataDeviceManager
import app.config.PrefKey
import app.config.Result2
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

object LocationManagerFastahImpl : BACLocationManagerFastah {

    /**
     * Evaluated once, when the object is first accessed, so BACUAppInit must already hold an
     * application context by then.
     */
    @JvmField
    var ipDevice = BACUDataDeviceManager.getIpDevice(context = BACUAppInit.getAppContext())

    override fun fastahExecute(
        context: Context,
        scope: LifecycleCoroutineScope,
        onSuccess: (
            latitudeLongitude: MutableList<Double>,
            ipDevice: String
        ) -> Unit,
        onLoading: () -> Unit,
        onError: (BACErrorType) -> Unit
    ) {
        scope.launch {
            // The stored value must be a String; a missing or differently typed entry throws here,
            // before any callback runs.
            val ipDevice = BACUAppInit.getBACUSecurity().getData(
                key = PrefKey.IP_FROM_IFY.name,
                type = BACUTypeObjectEncrypted.STRING_OBJECT
            ) as String

            // launchIn collects the flow in its own coroutine on the same scope, so collection
            // stops when that lifecycle ends.
            BACUFetchGeolocationRemote.getLocationRemote(
                context = context,
                ip = ipDevice
            ).onEach { resultLocation ->
                when (resultLocation) {
                    is Result2.Error -> {
                        // Error details are dropped, so callers always receive the generic ERROR
                        // type.
                        onError(BACErrorType.ERROR)
                    }
                    Result2.Idle.IDLE -> onLoading()
                    is Result2.Success -> {
                        val dataLocation = resultLocation.data as BACUGeolocationModel
                        // The coordinates are sent in a fixed order, latitude at index 0 and
                        // longitude at index 1, together with the IP read above.
                        onSuccess(
                            mutableListOf(
                                dataLocation.latitude.toDouble(),
                                dataLocation.longitude.toDouble(),
                            ),
                            ipDevice
                        )
                    }
                }
            }.launchIn(scope)
        }
    }
}
