/*
 * Request body that Gson serializes under the keys given in @SerializedName. When an instance is
 * built without arguments, the country, channel and session-related fields take defaults. The
 * matricula, session code and phone values are read from BACUAppInit's security store at
 * construction time.
 */
package com.dradatro.unblockmodule.model.request

import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.common.BACUCommons
import app.config.PrefKey as BACUKeysSecurity
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.google.gson.annotations.SerializedName

/**
 * A default is evaluated only when its argument is omitted. Each "as String" cast throws if the
 * stored value is null or not a String.
 */
data class BAMBlockAccountResquest (
    @SerializedName("idPais") var country : Int = 1,
    @SerializedName("matricula") private var enrollment : String = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.MATRICULA.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,
    @SerializedName("idCanal") var chanelId : Int = BACUCommons.CHANNEL_ID,
    @SerializedName("codigoSesion") var sessionCode : String = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.CODE_SESSION.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,
    @SerializedName("numeroTelefono") var phone : String = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.NUMERO_TELEFONO.name,BACUTypeObjectEncrypted.STRING_OBJECT) as String
)
