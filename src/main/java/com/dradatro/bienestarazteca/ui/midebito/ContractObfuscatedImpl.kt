/*
 * Declares the model and presenter contracts of the Mi_Debito screen, each with one suspending
 * getMiDebito call.
 */
package com.dradatro.bienestarazteca.ui.midebito

import com.dradatro.bacommonutils.common.BACUDataState
import kotlinx.coroutines.flow.Flow

class ContractObfuscatedImpl {

    interface Model{
        suspend fun getMiDebito(): Flow<BACUDataState<Any>>
    }

    interface Presenter{
        suspend fun getMiDebito()
    }

}
