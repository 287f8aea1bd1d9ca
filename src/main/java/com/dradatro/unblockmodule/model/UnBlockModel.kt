/*
 * Builds one request object for each step of unblocking an account, hands it to a fresh
 * BACUServiceConsume and returns that call's flow of BACUDataState values. Every method uses the
 * DESBLOQ_ACCOUNT flow key and differs only in its service code and request body. The class keeps
 * no fields, so its calls can be made in any order, and any ordering of steps is left to the
 * caller. Only getSecurityQuestions also passes a type, so its response can be parsed as a typed
 * list.
 */
package com.dradatro.unblockmodule.model

import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.bacommonutils.common.BACUFlowKeys
import com.dradatro.bacommonutils.common.BACUServiceCode
import com.dradatro.bacommonutils.common.BACUServiceConsume
import com.dradatro.unblockmodule.model.request.BAMUnBlockAccountResquest
import com.dradatro.unblockmodule.model.request.codeVerificationOTPRequest
import com.dradatro.unblockmodule.model.request.questionAddressRequest
import com.dradatro.unblockmodule.model.request.questionStepOneRequest
import com.dradatro.unblockmodule.model.request.validateCodeOTPEmail
import com.dradatro.unblockmodule.model.request.validateQuestionsOneRequest
import com.dradatro.unblockmodule.model.response.SecurityQuestions
import com.dradatro.unblockmodule.presenters.contracts.UnBlockContract
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow

class UnBlockModel : UnBlockContract.UnBlockModel {

    /**
     * tipoConsumo goes into the OTP request unchanged, and no range check is done here.
     */
    override suspend fun getCodeVerification(tipoConsumo:Int): Flow<BACUDataState<out Any>> {
        val request = codeVerificationOTPRequest(tipoConsumo = tipoConsumo)
        return BACUServiceConsume().service(
            code = BACUServiceCode.GETOPT_BAZ0091,
            flowKeys = BACUFlowKeys.DESBLOQ_ACCOUNT,
            request = request
        )
    }

    /**
     * The code the user typed goes out in the request's password field, together with tipoConsumo.
     */
    override suspend fun validateOTP(code: String,tipoConsumo:Int): Flow<BACUDataState<out Any>> {
        val email = validateCodeOTPEmail(password = code, tipoConsumo = tipoConsumo)
        return BACUServiceConsume().service(
            code = BACUServiceCode.VALIDATEOPTV2_BAZV20092,
            flowKeys = BACUFlowKeys.DESBLOQ_ACCOUNT,
            request = email
        )
    }

    /**
     * The request is built with no arguments, so everything it sends comes from its own defaults.
     */
    override suspend fun unBlockAccount(): Flow<BACUDataState<out Any>> {
        val resquest = BAMUnBlockAccountResquest()
        return BACUServiceConsume().service(
            code = BACUServiceCode.UNBLOCKACCOUNT_BAZV10142,
            flowKeys = BACUFlowKeys.DESBLOQ_ACCOUNT,
            request = resquest
        )
    }

    override suspend fun getSecurityQuestions(): Flow<BACUDataState<out List<SecurityQuestions>>> {
        val request = questionStepOneRequest()
        // An anonymous TypeToken subclass keeps the generic List<SecurityQuestions> type at
        // runtime despite erasure, so Gson can build SecurityQuestions elements rather than
        // untyped maps.
        val type = object : TypeToken<List<SecurityQuestions>>() {}.type
        return BACUServiceConsume().service(
            code = BACUServiceCode.GETQUESTIONSECURITY_BAZ0088,
            flowKeys = BACUFlowKeys.DESBLOQ_ACCOUNT,
            request = request,
            type = type
        )
    }

    override suspend fun validateSecurityQuestions(
        respuesta1: String,
        respuesta2: String,
        idPregunta1: String,
        idPregunta2: String
    ): Flow<BACUDataState<out Any>> {
        // Each answer is sent next to the question id with the same number, so swapping arguments
        // would pair an answer with the wrong question.
        val request = validateQuestionsOneRequest(
            respuesta1 = respuesta1,
            respuesta2 = respuesta2,
            idPregunta1 = idPregunta1,
            idPregunta2 = idPregunta2
        )

        return BACUServiceConsume().service(
            code = BACUServiceCode.VALIDATEQUESTIONSECURITY_BAZ0089,
            flowKeys = BACUFlowKeys.DESBLOQ_ACCOUNT,
            request = request
        )
    }

    override suspend fun validateAddress(
        codigoPostal: String,
        colonia: String
    ): Flow<BACUDataState<out Any>> {
        // Both values go into the request exactly as given, with no trimming or format check here.
        val request = questionAddressRequest(codigoPostal = codigoPostal, colonia = colonia)
        return BACUServiceConsume().service(
            code = BACUServiceCode.VALIDATESDDRESS_BAZ0075,
            flowKeys = BACUFlowKeys.DESBLOQ_ACCOUNT,
            request = request
        )
    }
}
