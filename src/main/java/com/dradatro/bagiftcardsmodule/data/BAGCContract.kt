/*
 * Declares the two layers of the gift-cards flow. The Presenter's suspend calls return nothing and
 * publish their results elsewhere. The Model's calls return a Flow of BACUDataState wrapping each
 * service response.
 */
package com.dradatro.bagiftcardsmodule.data

import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.bagiftcardsmodule.data.response.BAConfirmBuyResponse
import com.dradatro.bagiftcardsmodule.data.response.BAQueryOperatorsResponse
import kotlinx.coroutines.flow.Flow

class BAGCContract {
    interface Presenter{
        suspend fun queryOperators()
        /**
         * The parameters mirror Model.confBuy one for one, and all of them are nullable strings.
         */
        suspend fun confBuy(issuerid: String?,
                amount: String?,
                operatorName: String?,
                optionalEmail: String?,
                operationToken: String?)
    }

    interface Model{
        suspend fun queryOperators(): Flow<BACUDataState<BAQueryOperatorsResponse>>
        suspend fun confBuy(issuerid: String?,
                amount: String?,
                operatorName: String?,
                optionalEmail: String?,
                operationToken: String?): Flow<BACUDataState<BAConfirmBuyResponse>>

    }
}
