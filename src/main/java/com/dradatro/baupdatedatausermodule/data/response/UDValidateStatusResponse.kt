/*
 * Gson response holding one integer status from the estatus key, left at 0 when the key is absent.
 */
package com.dradatro.baupdatedatausermodule.data.response

import protection.strings.StringDecoder

import com.google.gson.annotations.SerializedName

data class UDValidateStatusResponse(
    @SerializedName("estatus")
    var estatus:Int  = 0
){
    override fun toString(): String {
        return StringDecoder.decode("36190") + estatus + StringDecoder.decode("36191")
    }
}
