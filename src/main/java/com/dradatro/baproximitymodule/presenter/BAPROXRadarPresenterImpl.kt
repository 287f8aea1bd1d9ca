/*
 * Runs model calls in coroutines and republishes every value that each returned flow emits into
 * LiveData, which views read through the two getters. Account loading runs in the scope passed to
 * the constructor. Validation runs in a lifecycle scope supplied with each call, so its collection
 * stops with that lifecycle. postValue may merge rapid emissions, so observers might see only the
 * latest value.
 */
package com.dradatro.baproximitymodule.presenter

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.config.Result2
import com.dradatro.baproximitymodule.contract.BAPROXRadarContract
import com.dradatro.baproximitymodule.data.BAProxomityValidateAccountResponse
import com.dradatro.baproximitymodule.model.BAPROXRadarModelImpl
import com.dradatro.baproximitymodule.ui.BAAirbazDataAccount
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class BAPROXRadarPresenterImpl(
    private val scope: CoroutineScope
) : BAPROXRadarContract.BAPROXRadarPresenter{

    private val model = BAPROXRadarModelImpl()

    private val _dataAccount = MutableLiveData<BAAirbazDataAccount>()
    private val _dataValidateAccount =
        MutableLiveData<Result2<BAProxomityValidateAccountResponse>>()

    override fun getAccount() {
        // Each call starts a new collector. Repeated calls run side by side and all post into the
        // same LiveData.
        scope.launch {
            model.getAccount().collect {
                _dataAccount.postValue(it)
            }
        }
    }

    fun getDataAccount(): LiveData<BAAirbazDataAccount> = _dataAccount

    override fun validateAccountRemote(
        account: String,
        lifecycleCoroutineScope: LifecycleCoroutineScope
    ) {
        lifecycleCoroutineScope.launch {
            model.validateAccountRemote(account).collect() {
                _dataValidateAccount.postValue(it)
            }
        }
    }

    fun getDataValidateAccount(): LiveData<Result2<BAProxomityValidateAccountResponse>> = _dataValidateAccount
}
