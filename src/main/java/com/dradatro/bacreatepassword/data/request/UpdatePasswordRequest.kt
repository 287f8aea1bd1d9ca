/*
 * Builds a request where the caller supplies contrasenia, latitud and longitud. The other fields
 * default from BACUCommons, Utils and StringDecoder unless they are passed explicitly.
 */
package com.dradatro.bacreatepassword.data.request

import protection.strings.StringDecoder
import com.dradatro.bacommonutils.common.BACUCommons
import com.dradatro.bacreatepassword.utils.Utils

/**
 * Defaults are evaluated on every construction that omits them. The !! on Utils.getUserData()
 * throws NullPointerException if it returns null.
 */
data class UpdatePasswordRequest (
    val idCanal: Int = BACUCommons.CHANNEL_ID,
    val idPais: Int = 1,
    val contrasenia: String,
    val icu: String = Utils.getUserData()!!.icu,
    val numeroTelefono: String = Utils.getUserData()!!.numeroTelefono,
    var tokenP: String = StringDecoder.decode("21851"),
    var latitud: String,
    var longitud: String,
    var otp: String = Utils.getOtpSave()
)
