/*
 * Bridges the model's flows to observable LiveData holders. Each suspend method asks
 * TokenModelImpl for a flow of BACUDataState values and posts every emitted state to the matching
 * field. Collection is launched in GlobalScope, so the method returns at once.
 */
package com.dradatro.batokenmodule.data

import androidx.lifecycle.MutableLiveData
import com.dradatro.bacommonutils.common.BACUDataState
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TokenPresenterImpl: TokenContract.PresenterToken {
    private val model: TokenModelImpl =
        TokenModelImpl()

    /**
     * Holders are nullable and written with postValue, which works from any thread; rapid
     * emissions may collapse to the last value.
     */
    var closeSession: MutableLiveData<BACUDataState<Any>?> = MutableLiveData()
    var reactivateToken: MutableLiveData<BACUDataState<Any>?> = MutableLiveData()
    var createToken: MutableLiveData<BACUDataState<Any>?> = MutableLiveData()
    var confirmToken: MutableLiveData<BACUDataState<Any>?> = MutableLiveData()

    override suspend fun closeSession() {
        model.closeSession().onEach {
            closeSession.postValue(it)
        }.launchIn(GlobalScope)
    }

    /**
     * Repeated calls start independent collectors that post into the same holder.
     */
    override suspend fun reactivateToken(tokenCode: String) {
        model.reactivateToken(tokenCode).onEach {
            reactivateToken.postValue(it)
        }.launchIn(GlobalScope)
    }

    override suspend fun createToken(uniqueId: String) {
        model.createToken(uniqueId).onEach {
            createToken.postValue(it)
        }.launchIn(GlobalScope)
    }

    override suspend fun confirmToken(smsStatus: String) {
        model.confirmToken(smsStatus).onEach {
            confirmToken.postValue(it)
        }.launchIn(GlobalScope)
    }

}
