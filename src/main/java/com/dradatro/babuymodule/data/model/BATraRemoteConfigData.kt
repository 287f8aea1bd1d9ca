/*
 * Gson annotations map two JSON strings, HR_INICIO and HR_FIN, onto immutable fields.
 */
package com.dradatro.babuymodule.data.model

import protection.strings.StringDecoder
import com.google.gson.annotations.SerializedName

/**
 * The JSON key decides placement: max takes HR_INICIO and min takes HR_FIN.
 */
data class BATraRemoteConfigData(
    @SerializedName("HR_INICIO")
    val max: String,
    @SerializedName("HR_FIN")
    val min: String
){
    /**
     * Output is a decoded prefix, max, a decoded separator, min, then ")".
     */
    override fun toString(): String {
        return StringDecoder.decode("15962") + max + StringDecoder.decode("15963") + min + ")"
    }
}
