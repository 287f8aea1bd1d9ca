/*
 * Bridges the model's flows of BACUDataState to LiveData that a view can observe. Each presenter
 * method gets a flow from BAMSModelImpl and starts collecting it in GlobalScope, posting every
 * emitted state to the field for that call. The suspend functions return as soon as collection is
 * launched, before any state arrives, so callers see results only by observing the fields. Each
 * field holds just the latest state posted to it.
 */
package com.dradatro.bamobileservicesmodule.data

import androidx.lifecycle.MutableLiveData

import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.bamobileservicesmodule.data.response.BAMConsultaOperadoresResponse
import com.dradatro.bamobileservicesmodule.data.response.BAMSConfirmBuyOtpResponse
import com.dradatro.bamobileservicesmodule.data.response.BAMSGetCodeResponse
import com.dradatro.bamobileservicesmodule.data.response.BAMSGetFreqNumResponse
import com.dradatro.bamobileservicesmodule.data.response.BAMSRegisterRechargeResponse

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class BAMSPresenterImpl : BAMSContract.Presenter {

    /**
     * Each presenter builds and owns its own model instance, so presenters share no model.
     */
    private val model = BAMSModelImpl()

    /**
     * postValue is used because collection runs on GlobalScope's dispatcher rather than the main
     * thread. If several states are posted before the main thread runs, observers receive only the
     * last one.
     */
    val dataGetCompany: MutableLiveData<BACUDataState<BAMConsultaOperadoresResponse>> = MutableLiveData()
    val freqNumber: MutableLiveData<BACUDataState<List<BAMSGetFreqNumResponse>>> = MutableLiveData()
    val deleteNumber: MutableLiveData<BACUDataState<Any>> = MutableLiveData()
    val saveFreqNumber: MutableLiveData<BACUDataState<Any>> = MutableLiveData()
    val registerRecharge: MutableLiveData<BACUDataState<BAMSRegisterRechargeResponse>> = MutableLiveData()
    val getCode: MutableLiveData<BACUDataState<BAMSGetCodeResponse>> = MutableLiveData()
    val confirmBuyOtp: MutableLiveData<BACUDataState<BAMSConfirmBuyOtpResponse>> = MutableLiveData()

    override suspend fun getCompany() {
        model.getCompany()
            .onEach {
                dataGetCompany.postValue(it)
            }
            .launchIn(GlobalScope)
    }

    override suspend fun getFreqNumber() {
        model.getFreqNumber()
            .onEach {
                freqNumber.postValue(it)
            }
            .launchIn(GlobalScope)
    }

    /**
     * Both values are passed to the model unchecked, nulls included. The state carries Any, so
     * observers can read only the state itself, not a typed body.
     */
    override suspend fun getDeleteNumber(aliasFrecuente: String?, numberFrequent: String?) {
        model.getDeleteNumber(aliasFrecuente, numberFrequent)
            .onEach {
                deleteNumber.postValue(it)
            }
            .launchIn(GlobalScope)
    }

    override suspend fun saveFrequentNumber(aliasFrecuente: String?, numeroFrecuente: String?) {
        model.saveFrequentNumber(aliasFrecuente, numeroFrecuente)
            .onEach {
                saveFreqNumber.postValue(it)
            }
            .launchIn(GlobalScope)
    }

    override suspend fun registerRecharge(
        operatorId: Int,
        amount: String?,
        rechargePhoneNumber: String?,
        formatRechargePhone: String?,
        operatorName: String?,
        commission: String?,
        operationToken: String?
    ) {
        // The seven arguments reach the model unchanged and in the same order.
        model.registerRecharge(operatorId, amount, rechargePhoneNumber, formatRechargePhone, operatorName, commission, operationToken)
            .onEach {
                registerRecharge.postValue(it)
            }
            .launchIn(GlobalScope)
    }

    override suspend fun getCode() {
        model.getCode()
            .onEach {
                getCode.postValue(it)
            }
            .launchIn(GlobalScope)
    }

    /**
     * operatorId is a String here, while registerRecharge takes an Int.
     */
    override suspend fun confirmBuyOtp(
        amount: String?,
        operatorName: String?,
        commission: String?,
        operatorId: String?,
        rechargePhoneNumber: String?,
        tokenP: String?,
        confirmationCode: String?,
        formatRechargePhone: String?
    ) {
        // The eight arguments reach the model unchanged and in their declared order.
        model.confirmBuyOtp(amount, operatorName, commission, operatorId, rechargePhoneNumber, tokenP, confirmationCode, formatRechargePhone)
            .onEach {
                confirmBuyOtp.postValue(it)
            }
            .launchIn(GlobalScope)
    }
}
