/*
 * Request body for a photo upload; its defaults fill the channel, the country and the phone, so
 * callers need to pass only imagen.
 */
package com.dradatro.baregistermodule.data.request

import com.dradatro.bacommonutils.common.BACUCommons
import com.dradatro.baregistermodule.utils.Utils

/**
 * Leaving out numeroTelefono requires Utils.registerUser and its personalDataUser to be set, or
 * the !! throws during construction.
 */
data class BARRequestPhoto(
    var idCanal: Int  = BACUCommons.CHANNEL_ID,
    var idPais: String = 1.toString(),
    var imagen: String,
    var numeroTelefono: String = Utils.registerUser!!.personalDataUser!!.cellular.toString()
)
