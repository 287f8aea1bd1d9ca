/*
 * Groups the view, presenter and model interfaces for choosing a clarification reason: the model
 * returns typification as a Flow of ResultState, and the view receives the chosen entry.
 */
package com.dradatro.baclarificationmodule.clarificationreason

import clarification.model.TypificationModel
import app.config.Result2 as ResultState
import kotlinx.coroutines.flow.Flow

class BACLEvvoRixContract {
    interface BACLEvvoRixView{
        fun onClarificationTypeSelected(typification: TypificationModel)
    }

    interface BACLEvvoRixPresenter{
        suspend fun getTypification(data: String)
    }

    interface BACLEvvoRixModel{
        suspend fun getTypification(data: String): Flow<ResultState<String>>
    }
}
