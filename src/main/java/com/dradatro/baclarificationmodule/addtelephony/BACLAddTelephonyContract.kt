/*
 * Declares the model and presenter roles for the add-telephony step. The model streams operator
 * lists wrapped in Result over a Flow, and the presenter fetches operators and validates a
 * selection.
 */
package com.dradatro.baclarificationmodule.addtelephony

import app.clarification.telephony.model.TelephonyOperator
import app.config.Result2 as Result
import kotlinx.coroutines.flow.Flow

interface BACLAddTelephonyContract {

    interface BACLAddTelephonyModel {
        suspend fun fetchTelephony(): Flow<Result<List<TelephonyOperator>>>
    }

    interface BACLAddTelephonyPresenter {
        suspend fun fetchTelephony()
        suspend fun validateTelephony(itemSelected: TelephonyOperator?)

    }
}
