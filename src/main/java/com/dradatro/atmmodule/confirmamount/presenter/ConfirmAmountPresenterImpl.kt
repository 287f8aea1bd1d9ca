/*
 * Validates an ATM withdrawal amount against scanned QR data and the user's balance, and reports
 * the outcome as a cold flow. validateAmount parses its inputs and emits the currency-formatted
 * amount as an Update. It then emits one Error or Success, using moneyFormat for the display
 * string. Nothing runs until a collector subscribes, so parse failures surface there.
 */
package com.dradatro.atmmodule.confirmamount.presenter

import com.dradatro.atmmodule.confirmamount.ConfirmAmountContract
import com.dradatro.atmmodule.confirmamount.data.DataState
import com.dradatro.atmmodule.confirmamount.data.ErrorType
import com.dradatro.atmmodule.qrscan.data.QrScanData

import java.text.NumberFormat
import java.util.Locale

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ConfirmAmountPresenterImpl : ConfirmAmountContract.ConfirmAmountPresenter {

    // Strips "$", "," and "." before formatting the value as US currency
    @Suppress("SameParameterValue")
    private fun moneyFormat(money: String, division: Int): String {
        val moneyClean = money.replace(Regex("[$,.]"), "")
        val moneyDouble = moneyClean.toDouble()
        // validateAmount always passes 1 as the divisor, so 1500 formats as "$1,500.00".
        return NumberFormat.getCurrencyInstance(Locale.US).format(moneyDouble / division)

    }
    override suspend fun validateAmount(userAmount: String, amount: String, qrScanModel: QrScanData): Flow<DataState<String>> = flow {
        // Both parses throw NumberFormatException on bad input, and that exception reaches the
        // flow's collector rather than the caller.
        val intAmountConfirm = amount.toInt()
        val doubleUserBalance = userAmount.toDouble()
        val amountFormatted = moneyFormat(intAmountConfirm.toString(), 1)
        // This is emitted before any check, so collectors receive it even when an Error follows.
        emit(DataState.Update(amountFormatted))
        var amountMax: Int? = null
        if(!qrScanModel.maxAmount.isNullOrEmpty()) {
            // A value like "2,000" becomes 2000. An unparseable value leaves amountMax null, which
            // skips the per-QR limit below.
            val amountMaxTemp = if(qrScanModel.maxAmount?.contains(",") == true) { qrScanModel.maxAmount?.replace(",","") } else { qrScanModel.maxAmount }
            amountMax = amountMaxTemp?.toIntOrNull()
        }

        when {
            // Checks run in order and only the first failure is emitted: non-positive amount, daily
            // limit, balance, per-QR max, then divisibility.
            intAmountConfirm <= 0 -> emit(DataState.Error(ErrorType.AMOUNT_ZERO))
            intAmountConfirm > qrScanModel.maxAmountDaily -> emit(DataState.Error(ErrorType.AMOUNT_MAX_DAILY))
            // The Int amount is compared with the Double balance, so a balance of 99.5 rejects 100
            // but allows 99.
            intAmountConfirm > doubleUserBalance -> emit(DataState.Error(ErrorType.AMOUNT_MAX_USER))
            // Only this branch applies the per-QR limit. The else branch repeats the same
            // suggestion check without it.
            amountMax != null -> {
                when {
                    intAmountConfirm > amountMax -> emit(DataState.Error(ErrorType.AMOUNT_MAX))
                    else -> {
                        when {
                            qrScanModel.suggestions.isNotEmpty() -> {
                                when {
                                    // The amount must be a multiple of minSuggestion() as an Int.
                                    // With 100, an amount of 250 leaves 50 and gives NOT_DIV,
                                    // while 300 passes.
                                    intAmountConfirm % qrScanModel.minSuggestion().toInt() != 0 -> emit(DataState.Error(ErrorType.NOT_DIV))
                                    else -> emit(DataState.Success(amountFormatted))
                                }
                            }
                            else -> emit(DataState.Success(amountFormatted))
                        }
                    }
                }
            }
            else -> {
                when {
                    // With no suggestions there is no divisibility rule, and any amount that
                    // passed the earlier checks succeeds.
                    qrScanModel.suggestions.isNotEmpty() -> {
                        when {
                            intAmountConfirm % qrScanModel.minSuggestion().toInt() != 0 -> emit(DataState.Error(ErrorType.NOT_DIV))
                            else -> emit(DataState.Success(amountFormatted))
                        }
                    }
                    else -> emit(DataState.Success(amountFormatted))
                }
            }
        }
    }
}
