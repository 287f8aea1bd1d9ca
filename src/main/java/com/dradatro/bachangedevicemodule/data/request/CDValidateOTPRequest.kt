/*
 * Gson request body for validating an OTP code; channel, country, matricula and phone number
 * default from shared constants and encrypted storage, so callers usually pass only the code.
 */
package com.dradatro.bachangedevicemodule.data.request

import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.common.BACUCommons
import app.config.PrefKey as BACUKeysSecurity
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.google.gson.annotations.SerializedName

/**
 * Stored defaults are read each time an instance is built without them, reflecting storage at that
 * moment; codigoConfirmacion has no default and must always be supplied.
 */
data class CDValidateOTPRequest (
    @SerializedName("idCanal")
    val idCanal: Int = BACUCommons.CHANNEL_ID,
    @SerializedName("idPais")
    val idPais: Int = 1,
    @SerializedName("matricula")
    val matricula: String = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.MATRICULA.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString(),
    @SerializedName("codigoConfirmacion")
    val codigoConfirmacion:String,
    @SerializedName("numeroTelefono")
    val numeroTelefono: String = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString(),
)
