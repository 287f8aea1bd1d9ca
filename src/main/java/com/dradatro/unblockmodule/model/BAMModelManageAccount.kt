/*
 * Exposes four account operations as suspend functions. Each returns the Flow produced by a fresh
 * ServiceConsume2, keyed by an operation code and a request object built with its default values.
 * The validate-user and consult-account calls pass a Gson TypeToken type that matches their
 * response class. The block and unblock calls pass no type and are typed as Any.
 */
package com.dradatro.unblockmodule.model

import app.config.Result2
import app.config.ServiceConsume2
import com.dradatro.unblockmodule.model.manageaccount.BAMBlockAccountResquest
import com.dradatro.unblockmodule.model.manageaccount.BAMConsultAccountResponse
import com.dradatro.unblockmodule.model.manageaccount.BAMConsultAccountResquest
import com.dradatro.unblockmodule.model.manageaccount.BAMUnBlockAccountResquest
import com.dradatro.unblockmodule.model.manageaccount.BAMValidateUserResponse
import com.dradatro.unblockmodule.model.manageaccount.BAMValidateUserResquest
import com.dradatro.unblockmodule.presenters.contracts.BAMContractManageAccount
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow

class BAMModelManageAccount() : BAMContractManageAccount.ManageAccountModel{

    override suspend fun getValidateUser(): Flow<Result2<BAMValidateUserResponse>> {
        val type = object : TypeToken<BAMValidateUserResponse>() {}.type
        val consume = ServiceConsume2<BAMValidateUserResponse>()
        return consume.service(
            "BAZV10143",
            BAMValidateUserResquest(),
            type
        )
    }

    override suspend fun getconsultAccount(): Flow<Result2<BAMConsultAccountResponse>> {
        val type = object : TypeToken<BAMConsultAccountResponse>() {}.type
        val consume = ServiceConsume2<BAMConsultAccountResponse>()
        return consume.service(
            "BAZV10144",
            BAMConsultAccountResquest(),
            type
        )
    }

    /**
     * Typed as Any and called without a type argument, unlike the two queries above; blockAccount
     * below follows the same pattern.
     */
    override suspend fun unBlockAccount(): Flow<Result2<Any>> {
        val consume = ServiceConsume2<Any>()
        return consume.service(
            "BAZV10142",
            BAMUnBlockAccountResquest(),
        )
    }

    override suspend fun blockAccount(): Flow<Result2<Any>> {
        val consume = ServiceConsume2<Any>()
        return consume.service(
            "BAZV10141",
            BAMBlockAccountResquest(),
        )
    }

}
