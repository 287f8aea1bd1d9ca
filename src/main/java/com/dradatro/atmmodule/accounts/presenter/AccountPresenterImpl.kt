/*
 * Exposes account data as LiveData. getAccount collects the model's flow in a scope built from the
 * caller's coroutine context and posts each emitted record to dataAccount.
 */
package com.dradatro.atmmodule.accounts.presenter

import androidx.lifecycle.MutableLiveData
import com.dradatro.atmmodule.accounts.AccountContract
import com.dradatro.atmmodule.accounts.data.DataAccount
import com.dradatro.atmmodule.accounts.model.AccountModelImpl
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AccountPresenterImpl : AccountContract.AccountPresenter {
    private val repository = AccountModelImpl()

    val dataAccount = MutableLiveData<DataAccount>()

    override suspend fun getAccount() {
        // launchIn returns at once, and the collection runs as a child of the caller's Job, so
        // cancelling the caller also stops it. postValue lets the value be set off the main
        // thread.
        repository.getAccount().onEach(dataAccount::postValue).launchIn(CoroutineScope(coroutineContext))
    }
}
