/*
 * Declares the one call the summary presenter must offer: building its view from account data.
 */
package com.dradatro.batransferbazmodule.summary.usecase

import com.dradatro.batransferbazmodule.common.BATransferAccountData

class BATransferBAZSummaryContract {
    interface BATransferBAZSummaryPresenter {
        fun buildView(accountData: BATransferAccountData)
    }
}
