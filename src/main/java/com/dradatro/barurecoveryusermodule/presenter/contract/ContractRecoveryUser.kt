/*
 * Pairs a model whose user and code checks return flows of data states with a presenter that
 * starts the same two checks but returns nothing.
 */
package com.dradatro.barurecoveryusermodule.presenter.contract

import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.barurecoveryusermodule.data.response.BARURecoveryUserResponse
import kotlinx.coroutines.flow.Flow

interface ContractRecoveryUser {
    interface ModelRecoveryUser {
        suspend fun validateUser(): Flow<BACUDataState<BARURecoveryUserResponse>>
        suspend fun validateCode(codigo: String): Flow<BACUDataState<Any>>
    }

    interface PresenterRecoveryUser {
        suspend fun validateUser()
        suspend fun validateCode(codigo: String)
    }
}
