/*
 * Fetches the device's public IP and saves it in the encrypted security store under
 * PrefKey.IP_FROM_IFY, where FastahLocationManager reads it.
 */
package app.ui.checkout.dialog

import app.config.PrefKey
import app.config.Result2
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.ipify.BACUFetchIp
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal suspend fun makeRemoteIpConfiguration() {
    // The flow runs in GlobalScope, so this returns before anything is saved. Only Success results
    // are stored, and other states leave the earlier value in place.
    BACUFetchIp.getIpRemote(BACUAppInit.getAppContext()).onEach {
        if (it is Result2.Success) {
            BACUAppInit.getBACUSecurity().saveData(
                key = PrefKey.IP_FROM_IFY.name,
                value = it.data
            )
        }
    }.launchIn(GlobalScope)
}
