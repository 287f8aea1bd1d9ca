/*
 * Builds the summary rows for a transfer inside a coroutine on the given lifecycle scope. It reads
 * the user's stored account from the encrypted store and masks it to its last four characters. It
 * then assembles the destination, source, amount and continue-button rows in that order. The
 * finished list is posted to viewData, so observers get it on the main thread some time after
 * buildView returns, not during the call.
 */
package com.dradatro.batransferbazmodule.summary.presenter

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.MutableLiveData
import app.config.PrefKey
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.utils.toast.BACUNumberUtils
import com.dradatro.batransferbazmodule.R
import com.dradatro.batransferbazmodule.Utils
import com.dradatro.batransferbazmodule.common.BATransferAccountData
import com.dradatro.batransferbazmodule.summary.data.BATransferSummaryItem
import com.dradatro.batransferbazmodule.summary.data.BATransferSummaryItemType
import com.dradatro.batransferbazmodule.summary.usecase.BATransferBAZSummaryContract
import kotlinx.coroutines.launch

class BATransferBAZSummaryPresenterImpl(
    private val scope: LifecycleCoroutineScope,
) : BATransferBAZSummaryContract.BATransferBAZSummaryPresenter {


    /**
     * Stays without a value until buildView's coroutine posts the first list; each later call
     * replaces the whole list.
     */
    val viewData = MutableLiveData<List<BATransferSummaryItem>>()


    override fun buildView(accountData: BATransferAccountData) {
        scope.launch {
            val account = BACUAppInit.getBACUSecurity()
                .getData(PrefKey.ACCOUNT_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString()

            // Needs at least four characters, since the start index is length - 4; for example
            // "0123456789" gives "***6789".
            val accountMask = "***${account.substring(startIndex = account.length - 4, endIndex = account.length)}"



            // This local list shadows the viewData field, which is why the post below qualifies
            // the field with this@.
            val viewData = mutableListOf<BATransferSummaryItem>()

            // Destination row: the bank name followed by the account masked with Utils.maskData
            // and a length argument of 4.
            val toAccount = "${accountData.bank} ${Utils.maskData(accountData.account,4)}"
            viewData.add(
                BATransferSummaryItem(
                title = "A qué cuenta envias",
                message = toAccount
            ))

            val fromAccount = "CUENTA EJEMPLO $accountMask"
            viewData.add(
                BATransferSummaryItem(
                title = "Desde qué cuenta envias",
                message = fromAccount
            ))

            val amount = BACUNumberUtils.formatSaldoToCurrencyInteger(accountData.amount )

            viewData.add(BATransferSummaryItem(
                icon = R.drawable.batra_ic_money,
                title = "Cuánto envias",
                message = amount,
                showEdit = true
            ))

            // Trailing row with every other field left at its default; only its type matters,
            // because the adapter draws it as the continue button.
            viewData.add(BATransferSummaryItem(
                type = BATransferSummaryItemType.BUTTON
            ))

            this@BATransferBAZSummaryPresenterImpl.viewData.postValue(viewData)
        }
    }


}
