/*
 * Request that needs no arguments, since channel, country 1 and matricula all default, so
 * questionStepOneRequest() builds a complete body.
 */
package com.dradatro.unblockmodule.model.questions

import app.config.AppConfig
import app.config.PrefKey
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted

/**
 * Parameter order differs from questionAddressRequest, so positional calls must follow this order.
 */
data class questionStepOneRequest (
    val idCanal: Int = AppConfig.channelId,
    val idPais: Int = 1,
    val matricula :String = BACUAppInit.getBACUSecurity().getData(PrefKey.MATRICULA.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String
)
