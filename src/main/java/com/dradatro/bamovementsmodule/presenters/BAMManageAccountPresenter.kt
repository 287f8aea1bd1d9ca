/*
 * Exposes account results as LiveData. Each call collects a model Flow in GlobalScope and posts
 * every emitted Result2 to its LiveData. It returns right after launching, so observers receive
 * results asynchronously.
 */
package com.dradatro.bamovementsmodule.presenters

import androidx.lifecycle.MutableLiveData
import app.config.Result2
import com.dradatro.bamovementsmodule.models.BAMModelManageAccount
import com.dradatro.bamovementsmodule.models.consultaccount.BAMConsultAccountResponse
import com.dradatro.bamovementsmodule.presenters.contracts.BAMContractManageAccount
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class BAMManageAccountPresenter: BAMContractManageAccount.ManageAccountPresenter {
    private val model : BAMModelManageAccount = BAMModelManageAccount()
    var consultAccount : MutableLiveData<Result2<BAMConsultAccountResponse>> = MutableLiveData()
    var block : MutableLiveData<Result2<Any>> = MutableLiveData()
    /**
     * Every call starts a separate collection. postValue lets background emissions reach
     * main-thread observers, though only the latest of quick successive posts is delivered.
     */
    override suspend fun consultAccount() {
        model.getconsultAccount()
            .onEach { consultAccount.postValue(it) }
            .launchIn(GlobalScope)
    }
    /**
     * This follows the same pattern as consultAccount, but results go to block.
     */
    override suspend fun toBlock() {
        model.blockAccount()
            .onEach { block.postValue(it)
            }
            .launchIn(GlobalScope)
    }

}
