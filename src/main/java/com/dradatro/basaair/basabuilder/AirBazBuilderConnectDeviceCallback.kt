/*
 * Callback for a device connection result: it logs only when the response is null and otherwise
 * does nothing.
 */
package com.dradatro.basaair.basabuilder

import protection.strings.StringDecoder
import com.dradatro.basaair.basaservices.api.models.BASAResponse
import com.dradatro.basaair.basautils.BASATools

object AirBazBuilderConnectDeviceCallback: (BASAResponse?, String) -> Unit {

    override fun invoke(response: BASAResponse?, idLocal: String) {
        if (response == null) {
            BASATools.log("connectDevice", StringDecoder.decode("31036"), StringDecoder.decode("31037"))
        }
    }
}
