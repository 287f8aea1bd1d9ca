/*
 * Carries a value to validate; only valor must be supplied.
 */
package com.dradatro.baregistermodule.data.request

import com.dradatro.bacommonutils.common.BACUCommons
import com.dradatro.bacommonutils.utils.device.BACUDataDeviceManager

/**
 * The defaults are evaluated at construction, so ip reflects the device then, and the channel id
 * is converted to a String.
 */
data class BARRequestDataValid(
    var folio: String = "",
    var idCanal: String = BACUCommons.CHANNEL_ID.toString(),
    var idPais: String = "1",
    var idValor: String = "2",
    var ip: String = BACUDataDeviceManager.getIpDevice(),
    var valor: String
)
