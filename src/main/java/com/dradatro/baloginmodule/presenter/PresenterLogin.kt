/*
 * Connects ModelLogin to observers. Each call collects the model's Flow and posts every emitted
 * BACUDataState into the matching LiveData. Collection is launched in GlobalScope, so it is not
 * tied to any screen's lifecycle. The functions return as soon as collection is launched, not when
 * it finishes.
 */
package com.dradatro.baloginmodule.presenter

import androidx.lifecycle.MutableLiveData
import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.baloginmodule.data.ModelLogin
import com.dradatro.baloginmodule.data.domain.BALRequest
import com.dradatro.baloginmodule.data.domain.BALResponse
import com.dradatro.baloginmodule.presenter.contract.ContractLogin
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PresenterLogin : ContractLogin.PresenterLogin {

    private val model = ModelLogin()
    var login: MutableLiveData<BACUDataState<BALResponse>> = MutableLiveData<BACUDataState<BALResponse>>()
    var hasToken: MutableLiveData<BACUDataState<Any>> = MutableLiveData<BACUDataState<Any>>()

    override suspend fun login(request: BALRequest) {
        this.model.login(request).onEach {
            // postValue can be called from any thread. If several values arrive before the main
            // thread handles them, observers may see only the latest one.
            this.login.postValue(it)
        }.launchIn(GlobalScope)
    }

    override suspend fun hasToken(uniqueClient: String?, phoneNumber: String?, matricula: String?) {
        this.model.hasToken(uniqueClient, phoneNumber, matricula).onEach {
            this.hasToken.postValue(it)
        }.launchIn(GlobalScope)
    }

}
