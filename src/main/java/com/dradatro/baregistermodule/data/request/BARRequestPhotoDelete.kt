/*
 * Request body for deleting the photo, identified by channel, country and phone number, which all
 * come from defaults.
 */
package com.dradatro.baregistermodule.data.request

import com.dradatro.bacommonutils.common.BACUCommons
import com.dradatro.baregistermodule.utils.Utils

/**
 * Building it with no arguments requires Utils.registerUser.personalDataUser to be non-null, or
 * construction throws.
 */
class BARRequestPhotoDelete(
    var idCanal: Int  = BACUCommons.CHANNEL_ID,
    var idPais: String = 1.toString(),
    var numeroTelefono: String = Utils.registerUser!!.personalDataUser!!.cellular.toString()
)
