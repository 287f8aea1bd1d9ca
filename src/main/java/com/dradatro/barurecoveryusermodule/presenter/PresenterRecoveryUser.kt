/*
 * Bridges the model's Flows to two LiveData fields that observers read. Each call starts
 * collecting the model's Flow in GlobalScope and posts every emitted state to the matching field,
 * so it returns before any result arrives.
 */
package com.dradatro.barurecoveryusermodule.presenter

import androidx.lifecycle.MutableLiveData
import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.barurecoveryusermodule.data.ModelRecoveryUser
import com.dradatro.barurecoveryusermodule.data.response.BARURecoveryUserResponse
import com.dradatro.barurecoveryusermodule.presenter.contract.ContractRecoveryUser
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PresenterRecoveryUser: ContractRecoveryUser.PresenterRecoveryUser {
    private val model = ModelRecoveryUser()

    var validateUser = MutableLiveData<BACUDataState<BARURecoveryUserResponse>>()
    var validateCode = MutableLiveData<BACUDataState<Any>>()

    override suspend fun validateUser() {
        model.validateUser().onEach {
            // postValue can be called from any thread; several posts made before the main thread
            // runs collapse into the latest one.
            validateUser.postValue(it)
        }.launchIn(GlobalScope)
    }

    override suspend fun validateCode(codigo: String) {
        model.validateCode(codigo).onEach {
            validateCode.postValue(it)
        }.launchIn(GlobalScope)
    }
}
