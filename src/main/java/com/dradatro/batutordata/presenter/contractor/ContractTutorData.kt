/*
 * Declares the presenter and model contract for tutor data: presenter calls return nothing and
 * handle outcomes themselves, while each same-named model call returns a Flow of BACUDataState.
 */
package com.dradatro.batutordata.presenter.contractor

import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.batutordata.data.response.BATDResponseDirectionCodePostal
import com.dradatro.batutordata.data.response.BATDStatesResponse

import kotlinx.coroutines.flow.Flow

interface ContractTutorData {

    interface PresenterTutorData {
        suspend fun getColonies(cp: String)
        suspend fun getStates()
        suspend fun saveData()
    }

    interface ModelTutorData {
        suspend fun getColonies(cp: String): Flow<BACUDataState<BATDResponseDirectionCodePostal>>
        /**
         * The flow's payload is a nullable map from a String key to lists of BATDStatesResponse,
         * so callers must handle null.
         */
        suspend fun getStates(): Flow<BACUDataState<Map<String, List<BATDStatesResponse>>?>>
        suspend fun saveData(): Flow<BACUDataState<Any?>>
    }

}
