/*
 * Fetches the signed-in person's security questions and checks the person's two answers against a
 * remote service. Each outcome goes to the DataListener passed in at construction. Both calls read
 * MATRICULA from encrypted storage and send it with AppConfig.channelId and a fixed channel of 1.
 * Results come back only through the listener callbacks.
 */
package com.dradatro.baupdatetokenmodule.data.model

import app.config.AppConfig
import app.config.PrefKey
import app.config.ServiceConsume2
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.baupdatedatausermodule.commons.ServiceConsumeUpdateToken
import com.dradatro.baupdatetokenmodule.data.request.UTKGetQuestionsRequest
import com.dradatro.baupdatetokenmodule.data.request.UTKValidateQuestionsRequest
import com.dradatro.baupdatetokenmodule.data.response.UTKGetQuestionsResponse
import com.dradatro.baupdatetokenmodule.ui.securyQuestion.UTKQuestionsContract

class UTKQuestionsModel(private val dataListener: UTKQuestionsContract.Model.DataListener) :
    UTKQuestionsContract.Model {

    override fun getSecurityQuestions() {
        val companyID = AppConfig.channelId
        val channelID = 1
        // The stored MATRICULA value becomes the person id through toString(), whatever type
        // getData returns.
        val idPerson: String = BACUAppInit.getBACUSecurity()
            .getData(PrefKey.MATRICULA.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString()
        val request =
            UTKGetQuestionsRequest(companyID, channelID, idPerson)
        // The callback gives isError, msgError and data. msgError must be non-null on error and
        // data non-null on success, or the !! throws before the listener is reached.
        ServiceConsumeUpdateToken.service<List<UTKGetQuestionsResponse>>("BAZ0088", request){ isError, msgError, data ->
            if (isError) {
                dataListener.onError(msgError!!)
            } else {
                dataListener.onSuccessGetQuestions(data!!)
            }
        }
    }

    override fun validateSecurityQuestions(
        respuesta1: String,
        respuesta2: String,
        idPregunta1: String,
        idPregunta2: String
    ) {
        val companyID = AppConfig.channelId
        val channelID = 1
        val idPerson: String = BACUAppInit.getBACUSecurity()
            .getData(PrefKey.MATRICULA.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString()
        val request =
            UTKValidateQuestionsRequest(
                companyID,
                channelID,
                respuesta1,
                respuesta2,
                idPerson,
                idPregunta1,
                idPregunta2
            )
        // Validation goes through a different helper under BAZ0089, and its callback carries no
        // data. Success is only signalled through onSuccessValidateQuestions, with no result
        // attached.
        ServiceConsume2<Any>().service("BAZ0089" , request) {
            isError, message ->
            if (isError) dataListener.onError(message!!)
            else dataListener.onSuccessValidateQuestions()
        }
    }
}
