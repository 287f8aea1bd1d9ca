/*
 * Gson response holding a single correo value read from the JSON key in @SerializedName.
 */
package com.dradatro.baupdatedatausermodule.data.response

import protection.strings.StringDecoder

import com.google.gson.annotations.SerializedName

data class UDGenerateMailResponse(
    @SerializedName("correo")
    var correo:String = "".orEmpty()
){
    override fun toString(): String {
        // Wraps correo between two decoded fixed fragments.
        return StringDecoder.decode("36188") + correo + StringDecoder.decode("36189")
    }
}
