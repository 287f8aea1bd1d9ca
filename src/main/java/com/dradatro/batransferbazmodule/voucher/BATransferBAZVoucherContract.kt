/*
 * Pairs the voucher presenter with its model for making a transfer and registering a frequent
 * account. The presenter's calls return nothing. The model's calls suspend and return a Flow of
 * Result2, which carries the voucher response for a transfer and a String for a registration.
 */
package com.dradatro.batransferbazmodule.voucher

import app.config.Result2
import com.dradatro.batransferbazmodule.common.BATransferAccountData
import com.dradatro.batransferbazmodule.voucher.data.BATransferBAZVoucherResponse
import kotlinx.coroutines.flow.Flow

class BATransferBAZVoucherContract {
    internal interface BATransferBAZVoucherPresenter {
        fun makeTransfer(lat: Double, long: Double, otp: String, accountData: BATransferAccountData)

        fun registerFrequent(accountData: BATransferAccountData)
    }

    internal interface BATransferBAZVoucherModel {
        suspend fun makeTransfer(lat: Double, long: Double, otp: String,accountData: BATransferAccountData): Flow<Result2<BATransferBAZVoucherResponse>>
        suspend fun registerFrequent(accountData: BATransferAccountData): Flow<Result2<String>>
    }
}
