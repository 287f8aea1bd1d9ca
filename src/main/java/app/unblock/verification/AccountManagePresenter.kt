/*
 * Exposes four account operations to observers: consult, block, unblock and validate user. Each
 * method collects a flow from the shared BAMModelManageAccount and reposts every emitted Result2
 * into its own LiveData field. Callers observe a field and then invoke the matching method.
 */
package app.unblock.verification

import androidx.lifecycle.MutableLiveData
import app.config.Result2
import com.dradatro.unblockmodule.model.BAMModelManageAccount
import com.dradatro.unblockmodule.model.manageaccount.BAMConsultAccountResponse
import com.dradatro.unblockmodule.model.manageaccount.BAMValidateUserResponse
import com.dradatro.unblockmodule.presenters.contracts.BAMContractManageAccount
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AccountManagePresenter : BAMContractManageAccount.ManageAccountPresenter {
    val model: BAMModelManageAccount = BAMModelManageAccount()
    /**
     * LiveData keeps the last posted result, so an observer attached later still receives it.
     */
    var consultAccountResult: MutableLiveData<Result2<BAMConsultAccountResponse>> =
        MutableLiveData<Result2<BAMConsultAccountResponse>>()
    var blockResult: MutableLiveData<Result2<Any>> = MutableLiveData<Result2<Any>>()
    var unlockResult: MutableLiveData<Result2<Any>> = MutableLiveData<Result2<Any>>()
    var validateUserResult: MutableLiveData<Result2<BAMValidateUserResponse>> =
        MutableLiveData<Result2<BAMValidateUserResponse>>()


    override suspend fun consultAccount() {
        // launchIn returns at once, so this suspend function finishes before any result arrives.
        // Collection runs in GlobalScope, outside any screen lifecycle, and each call starts
        // another collector that posts to the same field.
        model.getconsultAccount().onEach { result ->
            consultAccountResult.postValue(result)
        }.launchIn(GlobalScope)
    }

    override suspend fun toBlock() {
        // postValue may be called off the main thread; if several results post before the main
        // thread runs, observers see only the last one.
        model.blockAccount().onEach { result ->
            blockResult.postValue(result)
        }.launchIn(GlobalScope)
    }

    override suspend fun toUnlock() {
        model.unBlockAccount().onEach { result ->
            unlockResult.postValue(result)
        }.launchIn(GlobalScope)
    }

    override suspend fun validateUser() {
        model.getValidateUser().onEach { result ->
            validateUserResult.postValue(result)
        }.launchIn(GlobalScope)
    }

}
