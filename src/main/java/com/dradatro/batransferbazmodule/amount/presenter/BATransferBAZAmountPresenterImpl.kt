/*
 * Connects the model to the view through LiveData. getAccount forwards each emitted account to
 * dataAccount, and validateAmount formats an entered amount and posts the result of checking it to
 * dataAmount. Both run in the given lifecycle scope, so their work is cancelled when that
 * lifecycle ends. Each validation first posts an Update with the formatted amount, waits 100 ms,
 * then posts either an Error or a Success.
 */
package com.dradatro.batransferbazmodule.amount.presenter

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.MutableLiveData
import com.dradatro.bacommonutils.common.Singleton
import com.dradatro.batransferbazmodule.amount.data.BATransferBAZDataAccount
import com.dradatro.batransferbazmodule.amount.data.DataState
import com.dradatro.batransferbazmodule.amount.data.ErrorType
import com.dradatro.batransferbazmodule.amount.model.BATransferBAZAmountModelImpl
import com.dradatro.batransferbazmodule.amount.usecase.BATransferBAZAmountContract
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class BATransferBAZAmountPresenterImpl(internal val scope: LifecycleCoroutineScope) :
    BATransferBAZAmountContract.BATransferBAZAmountPresenter {

    internal val model = BATransferBAZAmountModelImpl()
    val dataAccount = MutableLiveData<BATransferBAZDataAccount>()
    val dataAmount = MutableLiveData<DataState<String>>()

    /**
     * Removes $, commas and dots before parsing, so "12.50" becomes 1250; for example, "1500" with
     * division 1 gives "$1,500.00".
     */
    private fun moneyFormat(money: String, division: Int): String {
        return money.replace("[$,.]".toRegex(), "").toDouble()
            .run { NumberFormat.getCurrencyInstance(Locale.US).format(this / division) }
    }

    override fun getAccount() {
        scope.launch {
            model.getAccount()
                .onEach { dataAccount.postValue(it) }
                .launchIn(scope)
        }
    }

    override fun validateAmount(amount: String, userAmount: String) {
        scope.launch {

            // toInt throws on input that is not digits or is too large for an Int.
            val amountInt = amount.toInt()
            val amountUpdate = moneyFormat(amountInt.toString(),1)
            dataAmount.postValue(DataState.Update(amountUpdate))
            delay(100)

            // This check runs first, so an amount above both limits reports AMOUNT_MAX_USER.
            if (amountInt > userAmount.toDouble()) {
                dataAmount.postValue(DataState.Error(ErrorType.AMOUNT_MAX_USER))
            } else if (amountInt > Singleton.instance.prefs?.getInt("MAX_VALUE", 1700) ?: 1700) {
                dataAmount.postValue(DataState.Error(ErrorType.AMOUNT_MAX))
            } else {
                dataAmount.postValue(DataState.Success(amountUpdate))
            }
        }
    }
}
