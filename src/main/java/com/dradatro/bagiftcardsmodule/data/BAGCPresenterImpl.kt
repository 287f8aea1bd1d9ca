/*
 * Bridges Model flows to LiveData. Each presenter call gets its flow from a private BAGCModelImpl
 * and collects it in GlobalScope. Every emitted BACUDataState is posted to the matching LiveData
 * field for observers.
 */
package com.dradatro.bagiftcardsmodule.data

import androidx.lifecycle.MutableLiveData
import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.bagiftcardsmodule.data.response.BAConfirmBuyResponse
import com.dradatro.bagiftcardsmodule.data.response.BAQueryOperatorsResponse
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class BAGCPresenterImpl : BAGCContract.Presenter {

    /**
     * postValue is used because collection runs in GlobalScope, off the main thread. Values posted
     * in quick succession may be merged, so observers can see only the latest one.
     */
    val queryOperators = MutableLiveData<BACUDataState<BAQueryOperatorsResponse>>()
    val confBuy = MutableLiveData<BACUDataState<BAConfirmBuyResponse>>()
    private val model = BAGCModelImpl()

    /**
     * This returns as soon as collection is launched, not when the flow finishes. Repeated calls
     * start independent collectors that all post to the same LiveData.
     */
    override suspend fun queryOperators() {
        model.queryOperators()
            .onEach {
               queryOperators.postValue(it)
            }.launchIn(GlobalScope)
    }


    override suspend fun confBuy(issuerid: String?,
                                 amount: String?,
                                 operatorName: String?,
                                 optionalEmail: String?,
                                 operationToken: String?) {
        model.confBuy(issuerid,
                amount,
                operatorName,
                optionalEmail,
                operationToken)
                .onEach {
                    confBuy.postValue(it)
                }.launchIn(GlobalScope)
    }


}
