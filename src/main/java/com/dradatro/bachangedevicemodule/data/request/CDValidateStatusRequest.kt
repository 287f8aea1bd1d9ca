/*
 * Gson request body for a status check, pairing a confirmation code and consumption type with the
 * matricula read from encrypted storage.
 */
package com.dradatro.bachangedevicemodule.data.request

import com.dradatro.bacommonutils.application.BACUAppInit
import app.config.PrefKey as BACUKeysSecurity
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.google.gson.annotations.SerializedName

/**
 * Built with no arguments, it sends an empty code and tipoConsumo 0.
 */
data class CDValidateStatusRequest (
    @SerializedName("codigoConfirmacion")
    var codigoConfirmacion:String = "",
    @SerializedName("matricula")
    var matricula: String = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.MATRICULA.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString(),
    @SerializedName("tipoConsumo")
    var tipoConsumo: Int = 0,
)
