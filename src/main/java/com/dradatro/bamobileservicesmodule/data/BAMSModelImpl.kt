/*
 * Implements the Model contract by mapping each operation to one remote service call through
 * BACUServiceConsume. Each method builds a request object from its arguments and chooses a service
 * code. It always passes the TIEMPO_AIRE flow key. Methods with a typed response also pass a Gson
 * TypeToken type describing the expected body, then cast the returned Flow to the declared type.
 * The delete and save calls pass no type and return the consumer's Flow without a cast.
 */
package com.dradatro.bamobileservicesmodule.data

import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.bacommonutils.common.BACUFlowKeys
import com.dradatro.bacommonutils.common.BACUServiceCode
import com.dradatro.bacommonutils.common.BACUServiceConsume
import com.dradatro.bamobileservicesmodule.data.request.BAMSConfirmBuyOtpRequest
import com.dradatro.bamobileservicesmodule.data.request.BAMSDeleteNumberRequest
import com.dradatro.bamobileservicesmodule.data.request.BAMSGetCodeRequest
import com.dradatro.bamobileservicesmodule.data.request.BAMSGetCompanyRequest
import com.dradatro.bamobileservicesmodule.data.request.BAMSGetFreqNumRequest
import com.dradatro.bamobileservicesmodule.data.request.BAMSRegisterRechargeRequest
import com.dradatro.bamobileservicesmodule.data.request.BAMSSaveFrequentRequest
import com.dradatro.bamobileservicesmodule.data.response.BAMConsultaOperadoresResponse
import com.dradatro.bamobileservicesmodule.data.response.BAMSConfirmBuyOtpResponse
import com.dradatro.bamobileservicesmodule.data.response.BAMSGetCodeResponse
import com.dradatro.bamobileservicesmodule.data.response.BAMSGetFreqNumResponse
import com.dradatro.bamobileservicesmodule.data.response.BAMSRegisterRechargeResponse

import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.flow.Flow

class BAMSModelImpl: BAMSContract.Model {

    override suspend fun getCompany(): Flow<BACUDataState<BAMConsultaOperadoresResponse>> {
        val params = BAMSGetCompanyRequest()
        // The anonymous TypeToken subclass keeps the full generic type at runtime. The Kotlin ?
        // does not appear in the resulting java.lang.reflect.Type.
        val type = object : TypeToken<BAMConsultaOperadoresResponse?>() {}.type

        // A new consumer is created for each call, and the class holds no fields, so calls share
        // no state here.
        val consumer = BACUServiceConsume()
        // Generic arguments are erased at runtime, so this cast checks only that the result is a
        // Flow. The element type depends on the service code and type matching each other.
        return consumer.service(BACUServiceCode.FETCHTELEPHONY_DEX0055, BACUFlowKeys.TIEMPO_AIRE, params, type) as Flow<BACUDataState<BAMConsultaOperadoresResponse>>
    }

    override suspend fun getFreqNumber(): Flow<BACUDataState<List<BAMSGetFreqNumResponse>>> {
        val params = BAMSGetFreqNumRequest()
        // The type describes a List, so the response is read as a JSON array of
        // BAMSGetFreqNumResponse items rather than a single object.
        val type = object : TypeToken<List<BAMSGetFreqNumResponse>?>() {}.type

        val consumer = BACUServiceConsume()
        return consumer.service(BACUServiceCode.GETFREQUENTNUMBERS_BAZ0094, BACUFlowKeys.TIEMPO_AIRE, params, type) as Flow<BACUDataState<List<BAMSGetFreqNumResponse>>>
    }

    override suspend fun getDeleteNumber(aliasFrecuente: String, numberFrequent:String): Flow<BACUDataState<Any>>{
        // The parameter numberFrequent is stored in the request field numeroFrecuente.
        val params = BAMSDeleteNumberRequest(aliasFrecuente = aliasFrecuente, numeroFrecuente = numberFrequent)

        val consumer = BACUServiceConsume()
        return consumer.service(BACUServiceCode.ERASEFREQUENTNUMBER_BAZ0095, BACUFlowKeys.TIEMPO_AIRE, params)
    }

    override suspend fun saveFrequentNumber(aliasFrecuente: String, numeroFrecuente:String): Flow<BACUDataState<Any>>{
        val params = BAMSSaveFrequentRequest(aliasFrecuente = aliasFrecuente, numeroFrecuente = numeroFrecuente)
        val consumer = BACUServiceConsume()
        return consumer.service(BACUServiceCode.SAVEFREQUENTCONTACT_BAZ0093, BACUFlowKeys.TIEMPO_AIRE, params)
    }

    override suspend fun registerRecharge(
        operatorId:Int,
        amount:String,
        rechargePhoneNumber:String,
        formatRechargePhone:String,
        operatorName:String,
        commission:String,
        operationToken:String
    ):Flow<BACUDataState<BAMSRegisterRechargeResponse>>
    {
        // Named arguments copy each value into the field of the same name, so reordering the
        // parameters does not change which field receives which value.
        val params = BAMSRegisterRechargeRequest(
            operatorId = operatorId,
            amount = amount,
            rechargePhoneNumber = rechargePhoneNumber,
            formatRechargePhone = formatRechargePhone,
            operatorName = operatorName,
            commission = commission,
            operationToken = operationToken
        )
        val type = object : TypeToken<BAMSRegisterRechargeResponse?>() {}.type

        val consumer = BACUServiceConsume()
        return consumer.service(BACUServiceCode.REGISTRA_RECARGA_V3_01_BAZV30056_01, BACUFlowKeys.TIEMPO_AIRE, params, type) as Flow<BACUDataState<BAMSRegisterRechargeResponse>>
    }

    override suspend fun getCode(): Flow<BACUDataState<BAMSGetCodeResponse>>{
        // getCode takes no input, and its request is built with default values only.
        val params = BAMSGetCodeRequest()
        val type = object : TypeToken<BAMSGetCodeResponse?>() {}.type

        val consumer = BACUServiceConsume()
        return consumer.service(BACUServiceCode.GETCODE_DEX0096, BACUFlowKeys.TIEMPO_AIRE, params, type) as Flow<BACUDataState<BAMSGetCodeResponse>>
    }

    override suspend fun confirmBuyOtp(
        amount: String,
        operatorName:String,
        commission:String,
        operatorId: String,
        rechargePhoneNumber:String,
        tokenP:String,
        confirmationCode:String,
        formatRechargePhone:String
    ): Flow<BACUDataState<BAMSConfirmBuyOtpResponse>>{

        // tokenP and confirmationCode are the only values here that registerRecharge does not also
        // send; the other six repeat the recharge details.
        val params = BAMSConfirmBuyOtpRequest(
            amount = amount,
            operatorName = operatorName,
            commission = commission,
            operatorId = operatorId,
            rechargePhoneNumber = rechargePhoneNumber,
            tokenP = tokenP,
            confirmationCode = confirmationCode,
            formatRechargePhone = formatRechargePhone
        )
        val type = object : TypeToken<BAMSConfirmBuyOtpResponse?>() {}.type

        val consumer = BACUServiceConsume()
        return consumer.service(BACUServiceCode.CONFIRMBUYV2_BAZV20056, BACUFlowKeys.TIEMPO_AIRE, params, type) as Flow<BACUDataState<BAMSConfirmBuyOtpResponse>>
    }
}
