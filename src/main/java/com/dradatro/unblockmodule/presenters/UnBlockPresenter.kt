/*
 * Starts each unblock-account request through one UnBlockModel and republishes the values its flow
 * emits into a matching MutableLiveData field, which observers watch for progress and results.
 * Each method builds the model's flow, posts every emission to its own field, and launches
 * collection in GlobalScope. The calls share no state besides the model and these fields, and the
 * code imposes no call order.
 */
package com.dradatro.unblockmodule.presenters

import androidx.lifecycle.MutableLiveData
import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.unblockmodule.model.UnBlockModel
import com.dradatro.unblockmodule.model.response.SecurityQuestions
import com.dradatro.unblockmodule.presenters.contracts.UnBlockContract
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class UnBlockPresenter : UnBlockContract.UnBlockPresenter{


    private val model : UnBlockModel = UnBlockModel()
    /**
     * Each public field receives only the emissions of one method's flow. postValue lets emissions
     * arrive from any thread, but several posts before the main thread runs deliver only the last
     * value.
     */
    var getOTP : MutableLiveData<BACUDataState<Any>> = MutableLiveData()
    var validateOTP : MutableLiveData<BACUDataState<Any>> = MutableLiveData()
    var getSecurityQuestions : MutableLiveData<BACUDataState<List<SecurityQuestions>>> = MutableLiveData()
    var validateSecurityQuestions : MutableLiveData<BACUDataState<Any>> = MutableLiveData()
    var validateAddress : MutableLiveData<BACUDataState<Any>> = MutableLiveData()
    var unBlockAccount : MutableLiveData<BACUDataState<Any>> = MutableLiveData()

    /**
     * Returns as soon as collection is launched, without waiting for any emission. The GlobalScope
     * job is not tied to the caller's scope, so it runs until the flow completes.
     */
    override suspend fun senCodeVerification(tipoConsumo: Int) {
        model.getCodeVerification(tipoConsumo)
            .onEach {  getOTP.postValue(it) }
            .launchIn(GlobalScope)
    }

    override suspend fun validateCodeVerificationAlternative(
        code: String,
        tipoConsumo: Int
    ) {
        model.validateOTP(code, tipoConsumo)
            .onEach { validateOTP.postValue(it) }
            .launchIn(GlobalScope)
    }

    /**
     * Results go to unBlockAccount, not to a field named after this method.
     */
    override suspend fun toUnlock() {
        model.unBlockAccount()
            .onEach { unBlockAccount.postValue(it) }
            .launchIn(GlobalScope)
    }

    override suspend fun getSecurityQuestions() {
        model.getSecurityQuestions()
            .onEach { getSecurityQuestions.postValue(it) }
            .launchIn(GlobalScope)
    }

    override suspend fun validateSecurityQuestions(respuesta1:String, respuesta2:String ,idPregunta1:String,idPregunta2:String) {
        model.validateSecurityQuestions(respuesta1,respuesta2 ,idPregunta1, idPregunta2)
            .onEach { validateSecurityQuestions.postValue(it) }
            .launchIn(GlobalScope)
    }

    override suspend fun validateAddress(codigoPostal:String, colonia:String) {
        model.validateAddress(codigoPostal, colonia)
            .onEach { validateAddress.postValue(it) }
            .launchIn(GlobalScope)
    }

}
