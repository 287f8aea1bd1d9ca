/*
 * Declares the account-management contracts. The model exposes account lookup and blocking as
 * Flows of Result2.
 */
package com.dradatro.bamovementsmodule.presenters.contracts

import com.dradatro.bamovementsmodule.models.consultaccount.BAMConsultAccountResponse

import app.config.Result2

import kotlinx.coroutines.flow.Flow

interface BAMContractManageAccount {

    interface ManageAccountPresenter {
        suspend fun consultAccount()
        suspend fun toBlock()
    }


    interface ManageAccountModel {
        suspend fun getconsultAccount(): Flow<Result2<BAMConsultAccountResponse>>
        /**
         * The emitted type is Result2<Any>, so callers learn success or failure but get no typed
         * body.
         */
        suspend fun blockAccount(): Flow<Result2<Any>>

    }

    interface ManageAccountView {
    }

}
