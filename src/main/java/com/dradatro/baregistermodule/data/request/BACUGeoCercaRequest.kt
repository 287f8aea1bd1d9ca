/*
 * Builds a request body of device and origin coordinates plus a postal code, serialized by Gson
 * under the @SerializedName keys.
 */
package com.dradatro.baregistermodule.data.request

import com.dradatro.bacommonutils.common.BACUCommons
import com.dradatro.baregistermodule.utils.Utils
import com.google.gson.annotations.SerializedName

/**
 * Defaults read Utils.registerUser with !!, so it must be set before constructing without
 * arguments; index 0 fills the latitude fields and index 1 the longitude fields.
 */
data class BACUGeoCercaRequest(
    @SerializedName("idCanal") val idCanal: Int = BACUCommons.CHANNEL_ID,
    @SerializedName("longitud") val longitudDevice: String = "${Utils.registerUser!!.locationDevice[1]}",
    @SerializedName("latitud") val latitudDevice: String = "${Utils.registerUser!!.locationDevice[0]}",
    @SerializedName("longitudOrigen") val longitudOrigen: String = "${Utils.registerUser!!.geoCercaLocation[1]}",
    @SerializedName("latitudOrigen") val latitudOrigen: String = "${Utils.registerUser!!.geoCercaLocation[0]}",
    @SerializedName("cp") val cp: String = Utils.registerUser!!.cpGeoCerca,
)
