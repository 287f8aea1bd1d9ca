/*
 * Holds the scanned QR code sent to the backend; only margicQrC must be passed, while the channel
 * and country have defaults.
 */
package com.dradatro.baregisterqrmodule.data.request

import com.dradatro.bacommonutils.common.BACUCommons
import com.google.gson.annotations.SerializedName

data class RegisQRObtenInfoResquest(

    @SerializedName("idCanal")
    val chanelId: String = BACUCommons.CHANNEL_ID.toString(),

    @SerializedName("idPais")
    val countryCode: String = "1",
    @SerializedName("codigoQR")
    val margicQrC : String

)
