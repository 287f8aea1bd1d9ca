/*
 * Groups the three roles of the contract screen: presenter actions run in a coroutine scope the
 * caller supplies, and the matching model calls return flows of state values.
 */
package com.dradatro.bacontractmodule.ui

import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.bacontractmodule.terminos.data.BACDataUpdateResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class BAContractContract {

    interface View {
        fun showLottieLoad(message: String?, show: Boolean)
    }

    interface Presenter{
        fun dataUpdate(scope: CoroutineScope)
        fun confirmationData(scope: CoroutineScope)
        fun closeSession(
            scope: CoroutineScope
        )
    }

    /**
     * Callers must collect each returned flow to receive its BACUDataState values.
     */
    interface Model{
        suspend fun dataUpdate(): Flow<BACUDataState<BACDataUpdateResponse>>
        suspend fun confirmationData(): Flow<BACUDataState<Any>>
        suspend fun closesession():Flow<BACUDataState<Any>>
    }

}
