/*
 * Defines the amount step's contracts. The model's suspend call returns the account as a Flow, and
 * the presenter loads that account and validates an entered amount against another amount.
 */
package com.dradatro.batransferbazmodule.amount.usecase

import com.dradatro.batransferbazmodule.amount.data.BATransferBAZDataAccount

import kotlinx.coroutines.flow.Flow

class BATransferBAZAmountContract {

    interface BATransferBAZAmountModel {
        suspend fun getAccount() : Flow<BATransferBAZDataAccount>
    }

    interface BATransferBAZAmountPresenter {

        fun getAccount()

        fun validateAmount(amount : String, userAmount: String)
    }

}
