/*
 * Holds six request fields that Gson maps to the JSON keys in the @SerializedName tags.
 * numeroTelefono, email and matricula default to entries read from BACUAppInit's security storage
 * as STRING_OBJECT and turned into text with toString(). idPais and tipoConsumo default to 1, and
 * idCanal to BACUCommons.CHANNEL_ID. Each default runs again on every construction that omits its
 * argument, so it reflects storage at that moment.
 */
package com.dradatro.baupdatedatausermodule.data.request

import c748e2d0f.g7b8f2840.b7dbf1efa
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.common.BACUCommons
import app.config.PrefKey as BACUKeysSecurity
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.google.gson.annotations.SerializedName

// User-specific defaults are read from the encrypted security storage
data class UDGenDoubleFactRequest(
    @SerializedName("numeroTelefono")
    var numeroTelefono: String = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString(),
    @SerializedName("idPais")
    var idPais: Int = 1,
    @SerializedName("idCanal")
    var idCanal: Int = BACUCommons.CHANNEL_ID,
    @SerializedName("tipoConsumo")
    var tipoConsumo: Int = 1,
    @SerializedName("email")
    var email: String = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.EMAIL_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString(),
    @SerializedName("matricula")
    var matricula: String = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.MATRICULA.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString()
){
    /**
     * Replaces the data class's generated toString. It joins seven pieces, fetched from
     * b7dbf1efa.d72b4fa1e by keys 36087 to 36093, with the six fields in declaration order, so
     * each field sits between two pieces.
     */
    override fun toString() = b7dbf1efa.d72b4fa1e("36087") + numeroTelefono + b7dbf1efa.d72b4fa1e("36088") + idPais +
            b7dbf1efa.d72b4fa1e("36089") + idCanal + b7dbf1efa.d72b4fa1e("36090") + tipoConsumo +
            b7dbf1efa.d72b4fa1e("36091") + email + b7dbf1efa.d72b4fa1e("36092") + matricula +
            b7dbf1efa.d72b4fa1e("36093")
}
