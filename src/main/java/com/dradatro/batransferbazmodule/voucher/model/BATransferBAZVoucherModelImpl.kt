/*
 * Builds request objects from the account data and sends them through ServiceConsume2, returning
 * each call's results as a Flow of Result2. makeTransfer sends the amount, OTP and coordinates as
 * strings and parses the reply into the voucher response. registerFrequent sends an alias and
 * account and keeps the reply as a raw string.
 */
package com.dradatro.batransferbazmodule.voucher.model

import app.config.Result2
import app.config.ServiceConsume2
import com.dradatro.batransferbazmodule.common.BATransferAccountData
import com.dradatro.batransferbazmodule.voucher.BATransferBAZVoucherContract
import com.dradatro.batransferbazmodule.voucher.data.BATransferBAZFrequentRequest
import com.dradatro.batransferbazmodule.voucher.data.BATransferBAZVoucherRequest
import com.dradatro.batransferbazmodule.voucher.data.BATransferBAZVoucherResponse
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow

class BATransferBAZVoucherModelImpl: BATransferBAZVoucherContract.BATransferBAZVoucherModel {
    /**
     * Adds fixed decimals to the amount text without parsing it, so "150" becomes "150.00".
     */
    private fun getAmountDoubleFormat(data: String): String{
        return data + ".00"
    }

    override suspend fun makeTransfer(
        lat: Double,
        lon: Double,
        otp: String,
        accountData: BATransferAccountData
    ): Flow<Result2<BATransferBAZVoucherResponse>> {
        // The anonymous TypeToken subclass keeps the generic type at runtime, so the parser knows
        // the target class.
        val responseType = object : TypeToken<BATransferBAZVoucherResponse>(){}.type
        val request = BATransferBAZVoucherRequest(
            toSend = accountData.account,
            amount = getAmountDoubleFormat(accountData.amount),
            otp = otp,
            lat = lat.toString(),
            long = lon.toString()
        )
        // Uses the typed call, parsing the reply through responseType into the response class.
        return ServiceConsume2<BATransferBAZVoucherResponse>().service("BAZV10130", request, responseType)
    }

    override suspend fun registerFrequent(accountData: BATransferAccountData): Flow<Result2<String>> {
        val request = BATransferBAZFrequentRequest(
            alias = accountData.alias,
            account = accountData.account
        )
        // serviceStr is called without a type token, so the reply stays a plain String.
        return ServiceConsume2<String>().serviceStr("BAZV10131", request)
    }
}
