/*
 * Bridges the model's service flows into LiveData so a view can observe each call's states. Each
 * save method launches collection in GlobalScope and returns once collection has started, not when
 * the service call finishes.
 */
package com.dradatro.basecurityquestions.presenters

import androidx.lifecycle.MutableLiveData
import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.basecurityquestions.models.ModelSecurityQuestions
import com.dradatro.basecurityquestions.presenters.Contracts.ContractSecurityQuestions
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PresenterSecurityQuestions: ContractSecurityQuestions.PresenterSecurityQuestions {
    private val model = ModelSecurityQuestions()
    var saveAlternativePhone = MutableLiveData<BACUDataState<Any>>()
    var saveSecurityQuestions = MutableLiveData<BACUDataState<Any>>()

    override suspend fun saveAlternativeNumber() {
        model.saveAlternativeNumber().onEach {
            // postValue is used because collection may run off the main thread; values posted in
            // quick succession can be merged, so observers may see only the latest.
            saveAlternativePhone.postValue(it)
        }.launchIn(GlobalScope)
    }

    override suspend fun saveSecurityQuestions(q1: String, idq1: Int, q2: String, idq2: Int) {
        model.saveSecurityQuestions(q1 = q1, idq1 = idq1, q2 = q2, idq2 = idq2).onEach {
            saveSecurityQuestions.postValue(it)
        }.launchIn(GlobalScope)
    }
}
