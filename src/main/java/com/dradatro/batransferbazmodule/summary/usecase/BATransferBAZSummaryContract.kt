package com.dradatro.batransferbazmodule.summary.usecase

import com.dradatro.batransferbazmodule.common.BATransferAccountData

class BATransferBAZSummaryContract {
    interface BATransferBAZSummaryPresenter {
        /**
         * The view always passes non-null data, but implementations must still accept null.
         */
        fun buildView(accountData: BATransferAccountData?)
    }
}
