/*
 * Exposes the account consult, block, unblock and user-validation requests of
 * BAMModelManageAccount as LiveData. Each call starts collecting the model's flow in GlobalScope
 * and posts every emitted BACUDataState to its own LiveData, so observers receive the results
 * rather than the caller.
 */
package com.dradatro.unblockmodule.presenters

import androidx.lifecycle.MutableLiveData

import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.unblockmodule.model.BAMModelManageAccount
import com.dradatro.unblockmodule.model.manageaccount.BAMConsultAccountResponse
import com.dradatro.unblockmodule.model.manageaccount.BAMValidateUserResponse
import com.dradatro.unblockmodule.presenters.contracts.BAMContractManageAccount

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class BAMManageAccountPresenter(): BAMContractManageAccount.ManageAccountPresenter{

    private val model = BAMModelManageAccount()

    var consultAccount = MutableLiveData<BACUDataState<BAMConsultAccountResponse>>()

    var block = MutableLiveData<BACUDataState<Any>>()

    var unblock = MutableLiveData<BACUDataState<Any>>()


    override suspend fun consultAccount() {
        // launchIn returns at once without waiting for emissions, so this suspend function ends
        // before any state arrives, and each call starts another independent collection.
        model.getconsultAccount().onEach {
            // Collection runs on GlobalScope's default dispatcher, off the main thread, which is
            // why postValue is used; several states posted before the main thread runs are
            // delivered only as the last one.
            consultAccount.postValue(it)
        }.launchIn(GlobalScope)
    }

    override suspend fun toBlock() {
        model.blockAccount().onEach {
            block.postValue(it)
        }.launchIn(GlobalScope)
    }

    override suspend fun toUnlock() {
        model.unBlockAccount().onEach {
            unblock.postValue(it)
        }.launchIn(GlobalScope)
    }

    var validateUser = MutableLiveData<BACUDataState<BAMValidateUserResponse>>()
    override suspend fun validateUser() {
        model.getValidateUser().onEach {
            validateUser.postValue(it)
        }.launchIn(GlobalScope)
    }

}
