package com.dradatro.baregisterqrmodule.data.request

import com.dradatro.baregisterqrmodule.utils.Utils
import com.google.gson.annotations.SerializedName

/**
 * Defaults to Utils.password as read at construction; the field may be null.
 */
data class RegisQRcipherPdwRequest (
    @SerializedName("contrasenia") val contrasenia: String? = Utils.password
)
