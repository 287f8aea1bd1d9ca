/*
 * Groups the view, model and presenter interfaces for the cancellation-reason screen, each built
 * around typifications or a selected TypificationModel.
 */
package com.dradatro.baaccountcancelationmodule

import com.dradatro.baaccountcancelationmodule.reasoncancellation.data.TypificationModel
import com.dradatro.bacommonutils.common.BACUDataState

import kotlinx.coroutines.flow.Flow

class BAACReasonCancellationContract {

    interface BAACReasonCancellationView {
        fun onClarificationTypeSelected(typification: TypificationModel)
    }

    interface BAACReasonCancellationModel {
        /**
         * The flow emits BACUDataState values that carry a raw String, not parsed
         * TypificationModel objects.
         */
        suspend fun getTypification(data: String): Flow<BACUDataState<String>>
    }

    interface BAACReasonCancellationPresenter {
        suspend fun getTypification(data: String)
    }
}
