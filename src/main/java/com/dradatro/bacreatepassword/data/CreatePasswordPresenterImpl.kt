/*
 * Turns the model's flows into LiveData updates: each call collects the flow from
 * CreatePasswordModelImpl and posts every BACUDataState it emits to the matching field. Collection
 * is launched in GlobalScope, so each call returns before any result arrives.
 */
package com.dradatro.bacreatepassword.data

import androidx.lifecycle.MutableLiveData
import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.bacreatepassword.data.response.CipherPasswordResponse
import com.dradatro.bacreatepassword.data.response.ValidateUserResponse
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CreatePasswordPresenterImpl : CreatePasswordContract.Presenter {

    private val model = CreatePasswordModelImpl()

    var validateUser = MutableLiveData<BACUDataState<ValidateUserResponse>>()
    var cipherPassword = MutableLiveData<BACUDataState<CipherPasswordResponse>>()
    var updatePassword = MutableLiveData<BACUDataState<Any>>()

    override suspend fun validateUser(user: String, date: String) {
        // postValue is needed because GlobalScope collects on a background dispatcher; values
        // posted close together can merge, so observers may see only the latest.
        model.validateUser(user, date).onEach {
            validateUser.postValue(it)
        }.launchIn(GlobalScope)
    }

    override suspend fun cipherPassword(password: String) {
        model.cipherPassword(password).onEach { cipherPassword.postValue(it) }.launchIn(GlobalScope)
    }

    override suspend fun updatePassword(password: String, latitud: String, longitud: String) {
        model.updatePassword(password, latitud, longitud).onEach {
            updatePassword.postValue(it)
        }.launchIn(GlobalScope)
    }
}
