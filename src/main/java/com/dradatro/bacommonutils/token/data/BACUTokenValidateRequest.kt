/*
 * Defines the JSON body for the token-validation call, with Gson field names set by the
 * annotations. Only the signature has to be passed in. Every other default is worked out again
 * each time an instance is built, and three of them are read from secure storage through
 * BACUAppInit.
 */
package com.dradatro.bacommonutils.token.data

import app.config.PrefKey
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.google.gson.annotations.SerializedName
import java.util.UUID

data class BACUTokenValidateRequest (
    @SerializedName("idCanal"           ) val chanelId      : Int    = 1,
    @SerializedName("idUnico"           ) val uniqueId      : String = UUID.randomUUID().toString().substring(20),
    @SerializedName("idClienteUnico"    ) val uniqueClientId: String = BACUAppInit.getBACUSecurity().getData(PrefKey.UNIQUE_CLIENT.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,
    @SerializedName("numeroTelefono"    ) val phone         : String = BACUAppInit.getBACUSecurity().getData(PrefKey.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,
    @SerializedName("matricula"         ) val enrollment    : String = BACUAppInit.getBACUSecurity().getData(PrefKey.MATRICULA.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,
    @SerializedName("firmaDigital"      ) val signature     : String)
