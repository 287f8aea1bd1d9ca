/*
 * Request body for fetching a movement voucher, which Gson writes as JSON under the
 * @SerializedName keys. The token and phone number default to values read from the encrypted store
 * when an instance is built, so callers pass only the date and operation number.
 */
package com.dradatro.bamovementsmodule.models.data

import app.config.AppConfig
import app.config.PrefKey
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class BAMRequestVoucher(

    @SerializedName("codigoSesion")
    val token: String =
        BACUAppInit.getBACUSecurity().getData(PrefKey.CODE_SESSION.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString(),
    @SerializedName("fechaOperacion")
    val dateMovement: String,
    @SerializedName("idCanal")
    val chanelId: Int = AppConfig.channelId,
    @SerializedName("idPais")
    val countryId: Int = 1,
    @SerializedName("numeroOperacion")
    val movementNumber: String,
    @SerializedName("numeroTelefono")
    val phoneNumber: String =
        BACUAppInit.getBACUSecurity().getData(PrefKey.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString()
) {

    /**
     * Returns the Gson JSON with the serialized keys instead of the default data-class text.
     */
    override fun toString(): String {
        return Gson().toJson(this)
    }
}
