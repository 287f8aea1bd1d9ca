/*
 * Exposes one MutableLiveData per backend operation so a view can observe each step of updating
 * user data. Each method gets a Flow of BACUDataState values from ModelUpdateDataUser and posts
 * every emitted state to its matching LiveData. Collection is launched in GlobalScope, so the
 * suspend functions return as soon as the collector starts, not when the operation finishes. These
 * collectors are not cancelled with any screen lifecycle. The single model instance is shared by
 * every call.
 */
package com.dradatro.baupdatedatausermodule.presenter

import androidx.lifecycle.MutableLiveData
import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.baupdatedatausermodule.data.ModelUpdateDataUser
import com.dradatro.baupdatedatausermodule.data.response.SecurityQuestions
import com.dradatro.baupdatedatausermodule.data.response.UDGenDoubleFactResponse
import com.dradatro.baupdatedatausermodule.data.response.UDValidateStatusResponse
import com.dradatro.baupdatedatausermodule.presenter.contract.ContractUpdateDataUser
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PresenterUpdateDataUser : ContractUpdateDataUser.PresenterModelUpdateDataUser {
    /**
     * Created together with the presenter and reused by every method below.
     */
    private val model = ModelUpdateDataUser()
    /**
     * Each field receives the states of exactly one method. postValue is needed because collection
     * runs on GlobalScope's default dispatcher rather than the main thread. If several values are
     * posted before the main thread runs, observers see only the latest one.
     */
    var getQuestionSecurity = MutableLiveData<BACUDataState<List<SecurityQuestions>>>()
    var validateQuestionSecurity = MutableLiveData<BACUDataState<Any>>()
    var validateAddress = MutableLiveData<BACUDataState<Any>>()
    var validatePhoneNumber = MutableLiveData<BACUDataState<Any>>()
    var validateCode = MutableLiveData<BACUDataState<Any>>()
    var updateDataUser = MutableLiveData<BACUDataState<Any>>()
    var generateMail = MutableLiveData<BACUDataState<Any>>()
    var validateStatus = MutableLiveData<BACUDataState<UDValidateStatusResponse>>()
    var genDobleFact = MutableLiveData<BACUDataState<UDGenDoubleFactResponse>>()


    override suspend fun getSecurityQuestions() {
        // onEach only attaches the posting step, and launchIn starts collection in a new
        // coroutine. Calling this method twice therefore runs two collectors that post to the same
        // LiveData.
        model.getSecurityQuestions().onEach {
            getQuestionSecurity.postValue(it)
        }.launchIn(GlobalScope)
    }

    override suspend fun validateSecurityQuestions(
        respuesta1: String?,
        respuesta2: String?,
        idPregunta1: String?,
        idPregunta2: String?
    ) {
        model.validateSecurityQuestions(respuesta1, respuesta2, idPregunta1, idPregunta2).onEach {
            validateQuestionSecurity.postValue(it)
        }.launchIn(GlobalScope)
    }

    override suspend fun validateAddress(codigoPostal: String?, colonia: String?) {
        model.validateAddress(codigoPostal,colonia).onEach {
            validateAddress.postValue(it)
        }.launchIn(GlobalScope)
    }

    override suspend fun validatePhoneNumber() {
        model.validatePhoneNumber().onEach {
            validatePhoneNumber.postValue(it)
        }.launchIn(GlobalScope)
    }

    override suspend fun validateCode(code: String?) {
        model.validateCode(code).onEach {
            validateCode.postValue(it)
        }.launchIn(GlobalScope)
    }

    override suspend fun saveUpdateData(
        latitud: String?,
        longitud: String?,
        code: String?,
    ) {
        // Latitude, longitude and code are passed to the model unchanged, nulls included.
        model.saveUpdateData(latitud,longitud,code).onEach {
            updateDataUser.postValue(it)
        }.launchIn(GlobalScope)
    }

    override suspend fun generateMail(
        tramaExito: String?,
        tramaError: String?,
    ) {
        model.generateMail(tramaExito, tramaError).onEach {
            generateMail.postValue(it)
        }.launchIn(GlobalScope)
    }

    override suspend fun validateStatus(code: String?) {
        model.validateStatus(code).onEach {
            validateStatus.postValue(it)
        }.launchIn(GlobalScope)
    }

    override suspend fun generaDobleFactor() {
        model.generaDobleFactor().onEach {
            genDobleFact.postValue(it)
        }.launchIn(GlobalScope)
    }
}
