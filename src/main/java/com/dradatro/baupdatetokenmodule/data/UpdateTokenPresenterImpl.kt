/*
 * Runs six model operations and exposes their results as observable state. Each method takes the
 * model's Flow of BACUDataState values, posts every emitted state to its own LiveData field, and
 * starts that collection in GlobalScope. Callers read outcomes only through these fields, and the
 * methods share nothing but one model instance.
 */
package com.dradatro.baupdatetokenmodule.data

import androidx.lifecycle.MutableLiveData
import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.baupdatetokenmodule.data.response.UTKGetQuestionsResponse
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class UpdateTokenPresenterImpl : UpdateTokenContract.PresenterUpdateToken {
    private val model = UpdateTokenModelImpl()
    var validateToken = MutableLiveData<BACUDataState<Any>>()
    var updateToken = MutableLiveData<BACUDataState<Any>>()
    /**
     * Only this field carries a typed payload, the list of questions; the other five hold Any.
     */
    var getQuestionSecurity = MutableLiveData<BACUDataState<List<UTKGetQuestionsResponse>>>()
    var validateQuestionSecurity = MutableLiveData<BACUDataState<Any>>()
    var getOTP = MutableLiveData<BACUDataState<Any>>()
    var validateOTP = MutableLiveData<BACUDataState<Any>>()

    override suspend fun validateToken(code: String) {
        model.validateToken(code).onEach {
            // postValue works from the collecting background thread, but if several states arrive
            // before the main thread runs, observers see only the latest.
            validateToken.postValue(it)
        }.launchIn(GlobalScope)
    }

    override suspend fun updateToken(code: String) {
        model.updateToken(code).onEach {
            updateToken.postValue(it)
        }.launchIn(GlobalScope)
    }

    override suspend fun getSecurityQuestions() {
        model.getSecurityQuestions().onEach {
            getQuestionSecurity.postValue(it)
        }.launchIn(GlobalScope)
    }

    override suspend fun validateSecurityQuestions(
        respuesta1: String,
        respuesta2: String,
        idPregunta1: String,
        idPregunta2: String
    ) {
        model.validateSecurityQuestions(respuesta1, respuesta2, idPregunta1, idPregunta2).onEach {
            validateQuestionSecurity.postValue(it)
        }.launchIn(GlobalScope)
    }

    override suspend fun getOTP() {
        model.getOTP().onEach {
            getOTP.postValue(it)
        }.launchIn(GlobalScope)
    }

    override suspend fun validateOtp(code: String) {
        // As in every method here, launchIn returns at once, so this suspend call finishes before
        // any state is emitted.
        model.validateOtp(code).onEach {
            validateOTP.postValue(it)
        }.launchIn(GlobalScope)
    }
}
