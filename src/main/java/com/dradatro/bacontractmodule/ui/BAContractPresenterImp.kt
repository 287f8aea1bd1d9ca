/*
 * Turns model flows into LiveData: each action launches a coroutine in the caller's scope,
 * collects the model's flow and posts every emitted state to a matching LiveData field for
 * observers.
 */
package com.dradatro.bacontractmodule.ui

import androidx.lifecycle.MutableLiveData

import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.bacontractmodule.terminos.data.BACDataUpdateResponse
import com.dradatro.bacontractmodule.terminos.model.BAContractModelImpl

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class BAContractPresenterImp:BAContractContract.Presenter {

    val dataUpdateData = MutableLiveData<BACUDataState<BACDataUpdateResponse>>()
    val confirmationData = MutableLiveData<BACUDataState<Any>>()
    val closeSession = MutableLiveData<BACUDataState<Any>>()

    /**
     * One model instance serves all three actions.
     */
    val model: BAContractModelImpl = BAContractModelImpl()

    override fun dataUpdate(scope: CoroutineScope) {
        scope.launch {
            model.dataUpdate().collect {
                // postValue allows posting from any thread, but values posted in quick succession
                // before the main thread runs may reach observers only as the last one.
                dataUpdateData.postValue(it)
            }
        }
    }

    override fun confirmationData(scope: CoroutineScope) {
        scope.launch {
            model.confirmationData().collect {
                confirmationData.postValue(it)
            }
        }
    }

    override fun closeSession(scope: CoroutineScope) {
        scope.launch {
            model.closesession().collect {
                closeSession.postValue(it)
            }
        }
    }
}
