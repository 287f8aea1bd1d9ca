/*
 * Builds one account record from values stored through the encrypted security store, and emits it
 * once through a cold Flow.
 */
package com.dradatro.atmmodule.accounts.model

import app.config.PrefKey
import com.dradatro.atmmodule.accounts.AccountContract
import com.dradatro.atmmodule.accounts.data.DataAccount
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import kotlinx.coroutines.flow.flow

class AccountModelImpl : AccountContract.AccountModel{
    override suspend fun getAccount() =
        flow {
            // The account keeps only its last four characters after "***", so "0123456789" becomes
            // "***6789". A stored value shorter than four characters makes substring throw. Every
            // "$" is removed from the amount, so "$1,250.00" becomes "1,250.00".
            val dataAccount = DataAccount(
                accountNumber = "***" + BACUAppInit
                    .getBACUSecurity()
                    .getData(PrefKey.ACCOUNT_USER.name,  BACUTypeObjectEncrypted.STRING_OBJECT)
                    .toString().let { it.substring(it.length - 4, it.length) },
                amount = (BACUAppInit.getBACUSecurity().getData(PrefKey.DATA_SALDO.name,
                    BACUTypeObjectEncrypted.STRING_OBJECT) as String)
                    .replace("$", "")
            )
            emit(dataAccount)
        }


}
