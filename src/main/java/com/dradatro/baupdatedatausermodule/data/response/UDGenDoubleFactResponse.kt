/*
 * Gson response holding correo and folio, read from the JSON keys in @SerializedName.
 */
package com.dradatro.baupdatedatausermodule.data.response

import protection.strings.StringDecoder

import com.google.gson.annotations.SerializedName

data class UDGenDoubleFactResponse (
    @SerializedName("correo")
    var correo:String = StringDecoder.decode("36177"),
    @SerializedName("folio")
    var folio:String = StringDecoder.decode("36177")
){
    override fun toString(): String {
        return StringDecoder.decode("36182") + correo + StringDecoder.decode("36183") + folio +
                StringDecoder.decode("36184")
    }
}
