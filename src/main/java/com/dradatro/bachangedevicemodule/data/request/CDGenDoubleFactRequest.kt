/*
 * Request body for generating the two-factor step, with all fields defaulted. Phone, email and
 * matricula are read from encrypted security storage, and the other fields are constants. Gson
 * writes each field under its SerializedName.
 */
package com.dradatro.bachangedevicemodule.data.request

import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.common.BACUCommons
import app.config.PrefKey as BACUKeysSecurity
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.google.gson.annotations.SerializedName

/**
 * Defaults are evaluated for each new instance, so each construction reads the values stored at
 * that moment. idPais defaults to 1 and tipoConsumo to 0 unless overridden.
 */
data class CDGenDoubleFactRequest(
    @SerializedName(value = "numeroTelefono")
    var numeroTelefono: String = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString(),
    @SerializedName(value = "idPais")
    var idPais: Int = 1,
    @SerializedName(value = "idCanal")
    var idCanal: Int = BACUCommons.CHANNEL_ID,
    @SerializedName(value = "tipoConsumo")
    var tipoConsumo: Int = 0,
    @SerializedName(value = "email")
    var email: String = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.EMAIL_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString(),
    @SerializedName(value = "matricula")
    var matricula: String = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.MATRICULA.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString()
)
