/*
 * When a stored flag allows it, this fetches the public IP in the background and saves it in
 * secure storage under IP_FROM_IFY. If the fetched value is empty, blank or matches either decoded
 * rejection value, the device IP is saved instead. The work runs in GlobalScope, so it is bound to
 * no lifecycle and continues after makeRemoteIpConfiguration returns. Errors are only logged.
 */
package com.dradatro.bienestarazteca.ui.home.utils

import android.util.Log
import protection.strings.StringDecoder
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.common.BACUDataState
import app.config.PrefKey as BACUKeysSecurity
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.ipify.BACUFetchIp
import com.dradatro.bacommonutils.utils.device.BACUDataDeviceManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

object ConfigureRemoteIp {
    fun makeRemoteIpConfiguration() {
        // Nothing is fetched or saved unless the stored CAN_FETCH_REMOTE_LOCATION value is true.
        if (BACUAppInit.getBACUSecurity().getData(
                BACUKeysSecurity.CAN_FETCH_REMOTE_LOCATION.name, BACUTypeObjectEncrypted.BOOLEAN_OBJECT
            ) as Boolean
        ) {
            GlobalScope.launch {
                // The outer coroutine only starts collection, because launchIn runs the collecting
                // in a separate GlobalScope job.
                BACUFetchIp.getIpRemote(BACUAppInit.getAppContext()).onEach {
                    val TAG = StringDecoder.decode("39008")
                    // States other than Success and Error fall into the empty branch and change
                    // nothing.
                    when (it) {
                        is BACUDataState.Success -> {
                            Log.e(TAG, StringDecoder.decode("39009"))
                            // Falls back to the device IP when the remote one is empty or rejected
                            val ip = if (
                                it.data.isNullOrEmpty() ||
                                it.data?.isBlank() == true ||
                                it.data?.contains(StringDecoder.decode("39010"), true) == true ||
                                it.data == StringDecoder.decode("39011")
                                ) BACUDataDeviceManager.getIpDevice() else it.data
                            // Saving happens only on Success, so an Error leaves any earlier
                            // IP_FROM_IFY value in place.
                            BACUAppInit.getBACUSecurity().saveData(
                                BACUKeysSecurity.IP_FROM_IFY.name, ip
                            )
                        }
                        is BACUDataState.Error -> {
                            Log.e(TAG, "ERROR_TO_SAVE")
                        }
                        else -> {}
                    }
                }.launchIn(GlobalScope)
            }
        }
    }
}
