/*
 * Reads the stored account number and balance from the encrypted preference store and emits them
 * once as a cold Flow, so nothing is read until a collector starts it. The account is cut down to
 * three asterisks plus its last four characters. The balance has its dollar signs stripped.
 */
package com.dradatro.batransferbazmodule.amount.model

import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.batransferbazmodule.amount.data.BATransferBAZDataAccount
import com.dradatro.batransferbazmodule.amount.usecase.BATransferBAZAmountContract
import app.config.PrefKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class BATransferBAZAmountModelImpl: BATransferBAZAmountContract.BATransferBAZAmountModel {

    override suspend fun getAccount(): Flow<BATransferBAZDataAccount> = flow {

        // Masked account number: only the last four digits are shown
        val account = BACUAppInit.getBACUSecurity().getData(PrefKey.ACCOUNT_USER.name,BACUTypeObjectEncrypted.STRING_OBJECT)
            .toString()
        // For example, "1234567890" gives "***7890"; a value shorter than four characters makes
        // substring throw.
        val accountNumber = StringBuilder("***")
            .append(
                account.substring(account.length - 4, account.length))
            .toString()

        // The cast throws if the stored value is not a String.
        val amount = BACUAppInit.getBACUSecurity().getData(PrefKey.DATA_SALDO.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String

        val state = BATransferBAZDataAccount(
            accountNumber = accountNumber,
            amount = amount.replace("$","")
        )
        emit(state)
    }
}
