/*
 * Declares the presenter contract that turns an entered withdrawal amount and scanned QR data into
 * a flow of validation states.
 */
package com.dradatro.atmmodule.confirmamount

import com.dradatro.atmmodule.confirmamount.data.DataState
import com.dradatro.atmmodule.qrscan.data.QrScanData

import kotlinx.coroutines.flow.Flow

class ConfirmAmountContract {
    interface ConfirmAmountPresenter {
        suspend fun validateAmount(userAmount: String, amount: String, qrScanModel: QrScanData): Flow<DataState<String>>
    }
}
