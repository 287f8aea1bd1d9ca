/*
 * Body of the account validation request, serialized by Gson under the keys given in
 * SerializedName.
 */
package com.dradatro.batransferbazmodule.newaccount.data

import app.config.AppConfig
import app.config.PrefKey
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.google.gson.annotations.SerializedName

data class BATransferValidateAccountRequest(
    @SerializedName("idCanal") val chanelId: Int = AppConfig.channelId,
    @SerializedName("codigoSesion") val sessionCode: String =   BACUAppInit.getBACUSecurity().getData(PrefKey.CODE_SESSION.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,
    @SerializedName("idPais") val countryId: Int = 1,
    @SerializedName("numeroTelefono") val phone: String = BACUAppInit.getBACUSecurity().getData(PrefKey.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,
    @SerializedName("destino") val account: String,
)
