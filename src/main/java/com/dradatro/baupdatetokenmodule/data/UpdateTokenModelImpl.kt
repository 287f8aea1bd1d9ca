/*
 * Implements the token-update model by building a request object for each call and passing it to a
 * fresh BACUServiceConsume, which returns the Flow of states. Every method uses the
 * CLAVE_SEGURIDAD flow key and differs only in service code and request body. No state is kept
 * between calls, so they can run in any order. Only getSecurityQuestions passes an explicit type,
 * so that its response is parsed as a list.
 */
package com.dradatro.baupdatetokenmodule.data

import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.bacommonutils.common.BACUFlowKeys
import com.dradatro.bacommonutils.common.BACUServiceCode
import com.dradatro.bacommonutils.common.BACUServiceConsume
import com.dradatro.baupdatetokenmodule.data.request.UTKGetOTPRequest
import com.dradatro.baupdatetokenmodule.data.request.UTKGetQuestionsRequest
import com.dradatro.baupdatetokenmodule.data.request.UTKUpdateTokenRequest
import com.dradatro.baupdatetokenmodule.data.request.UTKValidateOTPRequest
import com.dradatro.baupdatetokenmodule.data.request.UTKValidateQuestionsRequest
import com.dradatro.baupdatetokenmodule.data.request.UTKValidateTokenRequest
import com.dradatro.baupdatetokenmodule.data.response.UTKGetQuestionsResponse

import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.flow.Flow

class UpdateTokenModelImpl : UpdateTokenContract.ModelUpdateToken {

    override suspend fun validateToken(code: String): Flow<BACUDataState<Any>> {
        // The code argument travels in the emailClient field, not in a token field.
        val request = UTKValidateTokenRequest(emailClient = code)
        return BACUServiceConsume().service(
            serviceCode = BACUServiceCode.VALIDATETOKEN_BAZV10116,
            flowKey = BACUFlowKeys.CLAVE_SEGURIDAD,
            request = request
        )
    }

    override suspend fun updateToken(code: String): Flow<BACUDataState<Any>> {
        // Here the same kind of code argument is sent as jwt.
        val request = UTKUpdateTokenRequest(jwt = code)
        return BACUServiceConsume().service(
            serviceCode = BACUServiceCode.UPDATETOKEN_BAZV10117,
            flowKey = BACUFlowKeys.CLAVE_SEGURIDAD,
            request = request
        )
    }

    override suspend fun getSecurityQuestions(): Flow<BACUDataState<List<UTKGetQuestionsResponse>>> {
        val request = UTKGetQuestionsRequest()
        // The anonymous TypeToken subclass keeps the full List<UTKGetQuestionsResponse> type,
        // which a plain class literal would lose to generic erasure.
        val type = object : TypeToken<List<UTKGetQuestionsResponse>>() {}.type
        return BACUServiceConsume().service(
            serviceCode = BACUServiceCode.GETQUESTIONSECURITY_BAZ0088,
            flowKey = BACUFlowKeys.CLAVE_SEGURIDAD,
            request = request,
            type = type
        )
    }

    override suspend fun validateSecurityQuestions(
        respuesta1: String,
        respuesta2: String,
        idPregunta1: String,
        idPregunta2: String
    ): Flow<BACUDataState<Any>> {
        // respuesta1 fills answer and respuesta2 fills answerUser, while the ids fill questionOne
        // and questionTwo in the same order.
        val request = UTKValidateQuestionsRequest(
            answer = respuesta1, answerUser = respuesta2,
            questionOne = idPregunta1, questionTwo = idPregunta2
        )
        return BACUServiceConsume().service(
            serviceCode = BACUServiceCode.VALIDATEQUESTIONSECURITY_BAZ0089,
            flowKey = BACUFlowKeys.CLAVE_SEGURIDAD,
            request = request
        )
    }

    override suspend fun getOTP(): Flow<BACUDataState<Any>> {
        // Built from its default constructor, since the call takes no arguments.
        val request = UTKGetOTPRequest()
        return BACUServiceConsume().service(
            serviceCode = BACUServiceCode.GETOPT_BAZ0091,
            flowKey = BACUFlowKeys.CLAVE_SEGURIDAD,
            request = request
        )
    }

    override suspend fun validateOtp(code: String): Flow<BACUDataState<Any>> {
        // The code argument is sent in the OTP field.
        val request = UTKValidateOTPRequest(OTP = code)
        return BACUServiceConsume().service(
            serviceCode = BACUServiceCode.VALIDATEOPTV2_BAZV20092,
            flowKey = BACUFlowKeys.CLAVE_SEGURIDAD,
            request = request
        )
    }

}
