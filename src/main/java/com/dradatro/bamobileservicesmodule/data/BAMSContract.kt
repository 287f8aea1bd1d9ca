/*
 * Declares the two layers of the mobile services flow as interfaces nested in one class. Model
 * calls return a Flow of BACUDataState that wraps a typed response. The matching Presenter calls
 * return Unit, so results reach a Presenter's callers only through side effects, not return
 * values. Both interfaces list the same seven operations with the same parameters, and every
 * operation is suspend.
 */
package com.dradatro.bamobileservicesmodule.data

import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.bamobileservicesmodule.data.response.BAMConsultaOperadoresResponse
import com.dradatro.bamobileservicesmodule.data.response.BAMSConfirmBuyOtpResponse
import com.dradatro.bamobileservicesmodule.data.response.BAMSGetCodeResponse
import com.dradatro.bamobileservicesmodule.data.response.BAMSGetFreqNumResponse
import com.dradatro.bamobileservicesmodule.data.response.BAMSRegisterRechargeResponse

import kotlinx.coroutines.flow.Flow

class BAMSContract {

    /**
     * Each call returns a Flow rather than a single value, so a caller collects state updates over
     * time.
     */
    interface Model{
        suspend fun getCompany(): Flow<BACUDataState<BAMConsultaOperadoresResponse>>
        suspend fun getFreqNumber(): Flow<BACUDataState<List<BAMSGetFreqNumResponse>>>
        /**
         * The delete and save calls are typed Flow<BACUDataState<Any>> and carry no specific
         * response class.
         */
        suspend fun getDeleteNumber(aliasFrecuente: String, numberFrequent:String): Flow<BACUDataState<Any>>
        suspend fun saveFrequentNumber(aliasFrecuente: String, numeroFrecuente:String): Flow<BACUDataState<Any>>

        /**
         * operatorId is an Int here, while confirmBuyOtp takes operatorId as a String, so callers
         * convert between the two steps.
         */
        suspend fun registerRecharge(
            operatorId:Int,
            amount:String,
            rechargePhoneNumber:String,
            formatRechargePhone:String,
            operatorName:String,
            commission:String,
            operationToken:String
        ):Flow<BACUDataState<BAMSRegisterRechargeResponse>>

        suspend fun getCode(): Flow<BACUDataState<BAMSGetCodeResponse>>

        /**
         * Adds tokenP and confirmationCode to the recharge details; all eight values are Strings.
         */
        suspend fun confirmBuyOtp(
            amount: String,
            operatorName:String,
            commission:String,
            operatorId: String,
            rechargePhoneNumber:String,
            tokenP:String,
            confirmationCode:String,
            formatRechargePhone:String
        ): Flow<BACUDataState<BAMSConfirmBuyOtpResponse>>
    }

    /**
     * Mirrors Model one-to-one, with every method returning Unit.
     */
    interface Presenter{
        suspend fun getCompany(): Unit
        suspend fun getFreqNumber(): Unit
        suspend fun getDeleteNumber(aliasFrecuente: String, numberFrequent:String): Unit
        suspend fun saveFrequentNumber(aliasFrecuente: String, numeroFrecuente:String): Unit
        suspend fun registerRecharge(
            operatorId:Int,
            amount:String,
            rechargePhoneNumber:String,
            formatRechargePhone:String,
            operatorName:String,
            commission:String,
            operationToken:String
        ):Unit
        suspend fun getCode(): Unit

        suspend fun confirmBuyOtp(
            amount: String,
            operatorName:String,
            commission:String,
            operatorId: String,
            rechargePhoneNumber:String,
            tokenP:String,
            confirmationCode:String,
            formatRechargePhone:String
        ): Unit

    }

}
