/*
 * Runs account-entry checks inside the caller's lifecycle coroutine scope and reports outcomes
 * only through three LiveData fields, never through return values. Formatting groups the digits,
 * local validation checks the length, and remote validation strips spaces and forwards each
 * Result2 emitted by the model's Flow. Callers must observe the matching LiveData to see any
 * outcome.
 */
package com.dradatro.batransferbazmodule.newaccount.presenter

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.MutableLiveData
import app.config.Result2
import com.dradatro.batransferbazmodule.newaccount.BATransferBAZNewAccountContract
import com.dradatro.batransferbazmodule.newaccount.data.BATransferValidateAccountResponse
import com.dradatro.batransferbazmodule.newaccount.data.DataState
import com.dradatro.batransferbazmodule.newaccount.model.BATransferBAZNewAccountModelImpl
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class BATransferBAZNewAccountPresenterImpl : BATransferBAZNewAccountContract.BATransferBAZNewAccountPresenter {

    /**
     * Each presenter creates and owns its own model instance.
     */
    private val model = BATransferBAZNewAccountModelImpl()
    val dataAccount = MutableLiveData<DataState<String>>()
    val dataNumberChnk = MutableLiveData<DataState<String>>()
    val dataValidateAccount = MutableLiveData<Result2<BATransferValidateAccountResponse>>()

    override fun validaNumberFormatt(number: String, lifecycleCoroutineScope: LifecycleCoroutineScope) {

        lifecycleCoroutineScope.launch {
            var final = ""
            // chunked(4) makes groups of four with a shorter last group, so "1234567890" becomes
            // "1234 5678 90". Empty input yields an empty string.
            for (content in number.chunked(4)) {
                final += "$content "
            }

            // Trim drops the space appended after the last group.
            final = final.trim()

            dataNumberChnk.postValue(DataState.Success(final))
        }
    }

    override fun validateAccount(account: String, lifecycleCoroutineScope: LifecycleCoroutineScope) {

        lifecycleCoroutineScope.launch {

            // only these account number lengths are accepted
            if (account.length == 10 || account.length == 18 || account.length == 14 || account.length == 20) {
                // Length counts the raw string, so spaces count too: "1234 5678 90" has 12
                // characters and posts Error.
                dataAccount.postValue(DataState.Success(account))
            } else {
                dataAccount.postValue(DataState.Error)
            }
        }

    }

    override fun validateAccountRemote(account: String, lifecycleCoroutineScope: LifecycleCoroutineScope) {

        lifecycleCoroutineScope.launch {

            // Spaces are removed, so a formatted "1234 5678 90" is sent as "1234567890".
            val accountNumber = account.trim().replace(" ","")
            val response = model.validateAccountRemote(accountNumber)
            response
                .onEach { response ->
                    dataValidateAccount.postValue(response)
                }
                .launchIn(lifecycleCoroutineScope)
        }

    }
}
