/*
 * Request body for blocking an account, written by Gson under the JSON key in each
 * @SerializedName. Omitted arguments default to country 1, AppConfig.channelId, and the
 * enrollment, session code and phone read through BACUAppInit.getBACUSecurity().
 */
package com.dradatro.unblockmodule.model.manageaccount

import app.config.AppConfig
import app.config.PrefKey
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.google.gson.annotations.SerializedName

/**
 * Defaults are re-read on each construction; an "as String" cast throws if the store returns null
 * or a non-String value.
 */
data class BAMBlockAccountResquest(
    @SerializedName("idPais")  var country: Int =1,
    @SerializedName("matricula")  private var enrollment: String = BACUAppInit.getBACUSecurity().getData(PrefKey.MATRICULA.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,
    @SerializedName("idCanal")  var chanelId: Int = AppConfig.channelId,
    @SerializedName("codigoSesion")  var sessionCode: String = BACUAppInit.getBACUSecurity().getData(PrefKey.CODE_SESSION.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,
    @SerializedName("numeroTelefono")  var phone: String = BACUAppInit.getBACUSecurity().getData(PrefKey.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String

    )
