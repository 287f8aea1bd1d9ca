/*
 * Gson request body for validating a mail confirmation code; the matricula comes from the app's
 * encrypted storage unless the caller passes one.
 */
package com.dradatro.bachangedevicemodule.data.request

import com.dradatro.bacommonutils.application.BACUAppInit
import app.config.PrefKey as BACUKeysSecurity
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.google.gson.annotations.SerializedName

/**
 * Fields are var, so a caller can build with defaults and set the code and the two type values
 * afterwards.
 */
data class CDValidateMailRequest (
    @SerializedName("matricula")
    var matricula: String =
        BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.MATRICULA.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString(),

    @SerializedName("codigoConfirmacion")
    var codigoConfirmacion:String = "",

    @SerializedName("tipoConsumo")
    var tipoConsumo: Int = 0,

    @SerializedName("tipoValidacion")
    var tipoValidacion: Int = 0
)
