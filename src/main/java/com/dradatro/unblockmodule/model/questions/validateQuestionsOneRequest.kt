/*
 * Request pairing two answers with their question ids, which are Strings here, unlike the Int
 * idPregunta in SecurityQuestions.
 */
package com.dradatro.unblockmodule.model.questions

import app.config.AppConfig
import app.config.PrefKey
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted

/**
 * Required answers sit before the defaulted matricula, so keeping its default while passing
 * idPregunta1 and idPregunta2 needs named arguments.
 */
data class validateQuestionsOneRequest (
    val idCanal: Int = AppConfig.channelId,
    val idPais: Int = 1,
    val respuesta1 :String,
    val respuesta2 :String,
    val matricula :String = BACUAppInit.getBACUSecurity().getData(PrefKey.MATRICULA.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,
    val idPregunta1 : String,
    val idPregunta2  : String
)
