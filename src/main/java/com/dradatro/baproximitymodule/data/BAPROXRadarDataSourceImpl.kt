/*
 * Builds the account summary from values kept in encrypted preferences and asks the remote service
 * to validate a destination account. Both results come back as flows whose bodies run when they
 * are collected.
 */
package com.dradatro.baproximitymodule.data

import app.config.PrefKey
import app.config.ServiceConsume2
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.baproximitymodule.contract.BAPROXRadarContract
import com.dradatro.baproximitymodule.ui.BAAirbazDataAccount
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.flow

class BAPROXRadarDataSourceImpl : BAPROXRadarContract.BAPROXRadarDataSource {
    override suspend fun getAccount() = flow {
        // Masked account label showing only the last four digits
        val accountUser = BACUAppInit.getBACUSecurity().getData(PrefKey.ACCOUNT_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString()
        // For example, a stored account 1234567890 gives a label ending in ***7890.
        val account = "Bienestar Azteca ***${
            accountUser.substring(
                accountUser.length-4,
                accountUser.length,
            )
        }"
        val balance = BACUAppInit.getBACUSecurity().getData(
            PrefKey.DATA_SALDO.name,
            BACUTypeObjectEncrypted.STRING_OBJECT
        ) as String

        val result = BAAirbazDataAccount(
            account,
            balance.replace("$", "")
        )

        emit(result)
    }

    /**
     * The request fills in channel, session, country and phone by itself, so only the destination
     * account is passed. The TypeToken tells the service which response type to parse.
     */
    override suspend fun validateAccountRemote(account: String) = ServiceConsume2<BAProxomityValidateAccountResponse>().service(
        "BAZV10127",
        BAProximityValidateAccountRequest(account = account),
        object : TypeToken<BAProxomityValidateAccountResponse>() {}.type
    )
}
