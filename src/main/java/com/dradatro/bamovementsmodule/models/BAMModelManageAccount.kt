/*
 * Provides the account-management model's two remote calls, and each returns a Flow of Result2
 * from ServiceConsume2. One blocks the account under operation BAZV10141, and the other consults
 * it under BAZV10144. Both build new default-constructed request objects, so no data from the
 * caller reaches either call.
 */
package com.dradatro.bamovementsmodule.models

import app.config.Result2
import app.config.ServiceConsume2
import com.dradatro.bamovementsmodule.models.blockaccount.BAMBlockAccountResquest
import com.dradatro.bamovementsmodule.models.consultaccount.BAMConsultAccountResponse
import com.dradatro.bamovementsmodule.models.consultaccount.BAMConsultAccountResquest
import com.dradatro.bamovementsmodule.presenters.contracts.BAMContractManageAccount
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow

class BAMModelManageAccount: BAMContractManageAccount.ManageAccountModel {
    override suspend fun blockAccount(): Flow<Result2<Any>> {
       // No response type is given, so the result stays untyped as Any.
       return ServiceConsume2<Any>().service("BAZV10141",BAMBlockAccountResquest())
    }

    override suspend fun getconsultAccount(): Flow<Result2<BAMConsultAccountResponse>> {
        // The anonymous TypeToken subclass keeps the full generic response type at runtime, so it
        // can be passed to service.
        val responseType = object : TypeToken<BAMConsultAccountResponse?>() {}.type
        return ServiceConsume2<BAMConsultAccountResponse>().service("BAZV10144", BAMConsultAccountResquest(),responseType)
    }
}
