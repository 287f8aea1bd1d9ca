/*
 * Pairs a presenter that starts fetching a payment order with a model whose suspend call returns a
 * Flow of Result2-wrapped responses.
 */
package com.dradatro.bacheckout.ui.main

import com.dradatro.bacheckout.ui.main.data.BACPaymentOrderResponse
import app.config.Result2
import kotlinx.coroutines.flow.Flow

interface BACCheckoutMainContract {

    interface Presenter {
        fun getPaymentOrder()
    }

    interface Model {
        suspend fun validatePaymentOrder(): Flow<Result2<BACPaymentOrderResponse>>
    }
}
