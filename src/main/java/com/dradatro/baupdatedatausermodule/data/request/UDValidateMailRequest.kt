/*
 * Request body that Gson serializes under the JSON keys named in @SerializedName, carrying an
 * enrollment number, a confirmation code and two integer flags. Building it without matricula
 * reads secure storage at construction time.
 */
package com.dradatro.baupdatedatausermodule.data.request

import protection.strings.StringDecoder

import com.dradatro.bacommonutils.application.BACUAppInit
import app.config.PrefKey as BACUKeysSecurity
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.google.gson.annotations.SerializedName

/**
 * Other defaults are an empty code, tipoConsumo 1 and tipoValidacion 0.
 */
data class UDValidateMailRequest(
    // Defaults to the enrollment number kept in secure storage
    @SerializedName("matricula")
    var matricula:String = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.MATRICULA.name,BACUTypeObjectEncrypted.STRING_OBJECT).toString(),
    @SerializedName("codigoConfirmacion")
    var codigoConfirmacion:String  = "",
    @SerializedName("tipoConsumo")
    var tipoConsumo:Int  = 1,
    @SerializedName("tipoValidacion")
    var tipoValidacion:Int  = 0
){
    override fun toString(): String {
        // Interleaves decoded fixed fragments with every field value in declaration order, the
        // confirmation code included.
        return StringDecoder.decode("36138") + matricula + StringDecoder.decode("36139") + codigoConfirmacion +
                StringDecoder.decode("36140") + tipoConsumo + StringDecoder.decode("36141") + tipoValidacion +
                StringDecoder.decode("36142")
    }
}
