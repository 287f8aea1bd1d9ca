/*
 * Gson request body with a confirmation code, an enrollment number and a consumption type, keyed
 * by @SerializedName. Unlike the mail request, the code comes first, which sets the order of
 * positional constructor arguments and of toString output.
 */
package com.dradatro.baupdatedatausermodule.data.request

import protection.strings.StringDecoder

import com.dradatro.bacommonutils.application.BACUAppInit
import app.config.PrefKey as BACUKeysSecurity
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.google.gson.annotations.SerializedName

data class UDValidateStatusRequest(
    @SerializedName("codigoConfirmacion")
    var codigoConfirmacion:String = "",
    // Defaults to the enrollment number kept in secure storage
    @SerializedName("matricula")
    var matricula:String = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.MATRICULA.name,BACUTypeObjectEncrypted.STRING_OBJECT).toString(),
    @SerializedName("tipoConsumo")
    var tipoConsumo:Int = 1
){
    override fun toString(): String {
        // Joins decoded fragments with code, matricula and tipoConsumo in that order.
        return StringDecoder.decode("36149") + codigoConfirmacion + StringDecoder.decode("36150") + matricula +
                StringDecoder.decode("36151") + tipoConsumo + StringDecoder.decode("36152")
    }
}
