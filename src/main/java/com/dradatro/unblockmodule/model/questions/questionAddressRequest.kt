/*
 * Request body carrying a postal code and a colonia; matricula, channel and country are filled in
 * by default when the caller omits them.
 */
package com.dradatro.unblockmodule.model.questions

import app.config.AppConfig
import app.config.PrefKey
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted

/**
 * The default matricula is fetched via getData each time it is omitted, and a null or non-String
 * result makes the cast throw.
 */
data class questionAddressRequest(
    val matricula: String =  BACUAppInit.getBACUSecurity().getData(PrefKey.MATRICULA.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,
    val codigoPostal: String,
    val colonia: String,
    val idCanal: Int = AppConfig.channelId,
    val idPais: Int = 1
)
