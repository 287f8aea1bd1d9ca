/*
 * Runs the model's two calls in the given coroutine scope and republishes every Result2 they emit
 * into LiveData for observers. Each call launches a new coroutine, so repeated calls run side by
 * side and post into the same LiveData in arrival order.
 */
package com.dradatro.batransferbazmodule.voucher.presenter

import androidx.lifecycle.MutableLiveData
import app.config.Result2
import com.dradatro.batransferbazmodule.common.BATransferAccountData
import com.dradatro.batransferbazmodule.voucher.BATransferBAZVoucherContract
import com.dradatro.batransferbazmodule.voucher.data.BATransferBAZVoucherResponse
import com.dradatro.batransferbazmodule.voucher.model.BATransferBAZVoucherModelImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class BATransferBAZVoucherPresenterImpl(private val scope: CoroutineScope): BATransferBAZVoucherContract.BATransferBAZVoucherPresenter {
    private val model = BATransferBAZVoucherModelImpl()
    val voucherData: MutableLiveData<Result2<BATransferBAZVoucherResponse>> = MutableLiveData()
    val frequentData: MutableLiveData<Result2<String>> = MutableLiveData()

    override fun makeTransfer(lat: Double, long: Double, otp: String, accountData: BATransferAccountData) {
        scope.launch {
            model.makeTransfer(lat, long, otp, accountData)
                .collect{
                    // postValue works from any thread, but values posted in quick succession can
                    // be merged so that observers see only the latest.
                    voucherData.postValue(it)
                }
        }
    }

    override fun registerFrequent(accountData: BATransferAccountData) {
        scope.launch {
            // The flow is collected in another coroutine in the same scope, so this outer launch
            // ends as soon as the flow is obtained.
            model.registerFrequent(accountData)
                .onEach {
                    frequentData.postValue(it)
                }.launchIn(scope)
        }
    }
}
