/*
 * Holds the fields for validating a confirmation code; only codigoConfirmacion must be passed in.
 */
package com.dradatro.baregistermodule.data.request

import com.dradatro.bacommonutils.common.BACUCommons
import com.dradatro.baregistermodule.utils.Utils

data class URValidateConfirmationCode(
    val numeroTelefono: String = Utils.registerUser!!.personalDataUser!!.cellular.toString(),
    val idPais: Int = 1,
    val codigoConfirmacion: String,
    val idCanal: String = BACUCommons.CHANNEL_ID.toString(),
)
