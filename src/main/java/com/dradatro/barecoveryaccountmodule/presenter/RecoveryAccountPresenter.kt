/*
 * Connects the recovery-account model to observers: each of the five suspend methods turns a model
 * flow of BACUDataState values into posts on one MutableLiveData field. Views therefore observe
 * the fields rather than any return value.
 */
package com.dradatro.barecoveryaccountmodule.presenter

import androidx.lifecycle.MutableLiveData
import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.barecoveryaccountmodule.data.RecoveryAccountModel
import com.dradatro.barecoveryaccountmodule.data.responses.ValidaPasswordDatosSalidaResponse
import com.dradatro.barecoveryaccountmodule.data.responses.ValidateFolioCurpResponse
import com.dradatro.barecoveryaccountmodule.presenter.contract.Contract
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Each call starts collecting its model flow in the caller's coroutine scope and returns at once; results reach
 * observers only through the matching LiveData field.
 */
class RecoveryAccountPresenter: Contract.Presenter {
    /**
     * This single model instance serves every call, so any state it keeps carries across the
     * recovery steps.
     */
    private val model = RecoveryAccountModel()
    var dataValidate = MutableLiveData<BACUDataState<ValidateFolioCurpResponse>>()
    var generateCode = MutableLiveData<BACUDataState<Any>>()
    var validateCode = MutableLiveData<BACUDataState<Any>>()
    var validatePassword = MutableLiveData<BACUDataState<ValidaPasswordDatosSalidaResponse>>()
    var recoveryAccount = MutableLiveData<BACUDataState<Any>>()


    override suspend fun validateFolioCurp(curp: String) {
        // The scope wraps the caller's own context, so the collection becomes a child of the
        // caller's Job: cancelling the caller cancels it, and the caller does not complete until
        // the flow ends.
        model.validate(curp).onEach {
            // postValue works off the main thread; states posted faster than the main thread
            // dispatches them collapse to the latest.
            dataValidate.postValue(it)
        }.launchIn(CoroutineScope(coroutineContext))
    }

    override suspend fun generarCodigoConfirmacion() {
        model.generarCodigoConfirmacion().onEach {
            generateCode.postValue(it)
        }.launchIn(CoroutineScope(coroutineContext))
    }

    override suspend fun validateCodeVerification(codigo: String) {
        model.validateCodeVerifiacion(codigo).onEach {
            validateCode.postValue(it)
        }.launchIn(CoroutineScope(coroutineContext))
    }

    override suspend fun validatePassword(pwd: String) {
        model.validatePassword(pwd).onEach {
            validatePassword.postValue(it)
        }.launchIn(CoroutineScope(coroutineContext))
    }

    override suspend fun recoveryAccount(pwd: String, otp: String) {
        // Calling this again starts another collector, and both then post to the same field.
        model.recoveryAccount(pwd, otp).onEach {
            recoveryAccount.postValue(it)
        }.launchIn(CoroutineScope(coroutineContext))
    }
}
