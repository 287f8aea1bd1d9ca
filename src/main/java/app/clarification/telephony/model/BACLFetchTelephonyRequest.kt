/*
 * Request body whose session code and phone number default to values read from encrypted storage
 * when the request is built. The SerializedName keys set the JSON field names Gson writes.
 */
package app.clarification.telephony.model

import app.config.AppConfig
import app.config.PrefKey
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.google.gson.annotations.SerializedName

data class BACLFetchTelephonyRequest(
    @SerializedName("codigoSesion")
    val sessionCode: String = BACUAppInit.getBACUSecurity().getData(PrefKey.CODE_SESSION.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,
    @SerializedName("idCanal")
    val chanelId: String = AppConfig.channelId.toString(),
    @SerializedName("idPais")
    val country: String = "1",
    @SerializedName("numeroTelefono")
    val phone: String = BACUAppInit.getBACUSecurity().getData(
        PrefKey.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,
)
