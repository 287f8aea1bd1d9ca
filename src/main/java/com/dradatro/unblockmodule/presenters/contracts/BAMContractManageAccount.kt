/*
 * Declares suspend contracts for blocking, unlocking, validating a user and consulting an account.
 * Presenter methods return nothing, while each model method returns a Flow of Result2 for the
 * caller to collect.
 */
package com.dradatro.unblockmodule.presenters.contracts

import app.config.Result2
import com.dradatro.unblockmodule.model.manageaccount.BAMConsultAccountResponse
import com.dradatro.unblockmodule.model.manageaccount.BAMValidateUserResponse
import kotlinx.coroutines.flow.Flow

interface BAMContractManageAccount {

    interface ManageAccountView {}

    interface ManageAccountPresenter {

        suspend fun toBlock()
        suspend fun toUnlock()
        suspend fun validateUser()
        suspend fun consultAccount()
    }

    interface ManageAccountModel {
        /**
         * Result2<*> leaves the payload type open for block and unblock, unlike the typed results
         * below.
         */
        suspend fun blockAccount(): Flow<Result2<*>>
        suspend fun unBlockAccount(): Flow<Result2<*>>
        suspend fun getValidateUser(): Flow<Result2<BAMValidateUserResponse>>
        suspend fun getconsultAccount(): Flow<Result2<BAMConsultAccountResponse>>
    }
}
