/*
 * Collects the model's flows and republishes each Result2 through LiveData that a view can
 * observe. generateOTP and validateToken map successes to a String: the OTP code in the first
 * case, the submitted code in the second. They copy errors through as messages and pass the Idle
 * state on. isTokenValid forwards each result unchanged. Collection runs in GlobalScope, so each
 * suspend call returns once launching is done. The collection then outlives the caller, and
 * calling twice starts two collectors that post into the same LiveData.
 */
package com.dradatro.bacommonutils.token.presenter

import androidx.lifecycle.MutableLiveData
import app.config.Result2
import com.dradatro.bacommonutils.token.BACUTokenConfirmContract
import com.dradatro.bacommonutils.token.model.BACUTokenConfirmModelImpl
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class BACUTokenConfirmPresenterImpl : BACUTokenConfirmContract.BACUTokenConfirmPresenter {

    private val model = BACUTokenConfirmModelImpl()

    private val isTokenValidData = MutableLiveData<Result2<Any>>()

    private val validateTokenData = MutableLiveData<Result2<String>>()

    private val generateOTPData = MutableLiveData<Result2<String>>()

    /**
     * These getters return the same private objects, so observers can also post values into them.
     */
    val dataGenerateOTP: MutableLiveData<Result2<String>>
        get() = generateOTPData

    val dataIsTokenValid: MutableLiveData<Result2<Any>>
        get() = isTokenValidData

    val dataValidateToken: MutableLiveData<Result2<String>>
        get() = validateTokenData

    override suspend fun generateOTP() {
        model.generateOTP().onEach {
            when (it) {
                is Result2.Success -> {
                    // Only the code field of the response is published, not the whole response.
                    generateOTPData.postValue(Result2.Success(it.data.code))
                }
                is Result2.Error -> {
                    generateOTPData.postValue(Result2.Error(it.message))
                }
                // Any other Result2 state falls through to the empty else branch and is never
                // posted.
                Result2.Idle.IDLE -> {
                    // The Idle singleton is cast so that it fits the LiveData's String type
                    // parameter.
                    generateOTPData.postValue(Result2.Idle.IDLE as Result2<String>)
                }
                else -> {}
            }
        }.launchIn(GlobalScope)
    }

    override suspend fun isTokenValid() {
        model.isTokenValid().onEach {
            // postValue hands the value to the main thread, so observers may miss values that
            // arrive close together.
            isTokenValidData.postValue(it)
        }.launchIn(GlobalScope)
    }

    override suspend fun validateToken(code: String) {
        model.validateToken(code).onEach {
            when (it) {
                is Result2.Success -> {
                    // The service's response body is dropped; observers get back the code they
                    // sent.
                    validateTokenData.postValue(Result2.Success(code))
                }
                is Result2.Error -> {
                    validateTokenData.postValue(Result2.Error(it.message))
                }
                Result2.Idle.IDLE -> {
                    validateTokenData.postValue(Result2.Idle.IDLE as Result2<String>)
                }
            }
        }.launchIn(GlobalScope)
    }
}
