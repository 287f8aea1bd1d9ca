/*
 * Declares the login contract: the model answers a login request and a token check with flows of
 * BACUDataState, and the presenter takes the same inputs but returns Unit.
 */
package com.dradatro.baloginmodule.presenter.contract

import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.baloginmodule.data.domain.BALRequest
import com.dradatro.baloginmodule.data.domain.BALResponse

import kotlinx.coroutines.flow.Flow

interface ContractLogin {
    interface ModelLogin {
        suspend fun login(request: BALRequest): Flow<BACUDataState<BALResponse>>
        /**
         * All three identifiers are nullable, so implementations must cope with any of them being
         * absent.
         */
        suspend fun hasToken(uniqueClient: String?, phoneNumber: String?, matricula: String?): Flow<BACUDataState<Any>>
    }

    interface PresenterLogin {
        suspend fun login(request: BALRequest)
        suspend fun hasToken(uniqueClient: String?, phoneNumber: String?, matricula: String?)
    }
}
