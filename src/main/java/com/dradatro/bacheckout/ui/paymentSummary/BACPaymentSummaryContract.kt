/*
 * Declares the payment-summary contract as two interfaces. Model has suspend calls that each
 * return a Flow of Result2: one submits a payment order and yields its status, the other updates a
 * notification and yields a String. Presenter exposes matching Unit-returning entry points.
 */
package com.dradatro.bacheckout.ui.paymentSummary

import app.config.Result2
import com.dradatro.bacheckout.ui.main.data.BACPaymentOrderResponse
import com.dradatro.bacheckout.ui.paymentSummary.data.BACPaymentOrderRequest
import com.dradatro.bacheckout.ui.paymentSummary.data.BACPaymentOrderStatusResponse
import com.dradatro.bacheckout.ui.paymentSummary.data.BACUpdNotifRequest
import kotlinx.coroutines.flow.Flow

class BACPaymentSummaryContract {
    /**
     * Each call is suspend and also returns a Flow, so the caller needs a coroutine to get the
     * flow and must collect it to receive the Result2.
     */
    interface Model {
        suspend fun requestPaymentOrder(
            paymentOrderRequest: BACPaymentOrderRequest
        ): Flow<Result2<BACPaymentOrderStatusResponse>>

        suspend fun updateNotification(
            updateNotification: BACUpdNotifRequest
        ): Flow<Result2<String>>
    }

    /**
     * These methods return nothing, so any outcome has to reach the caller some other way.
     */
    interface Presenter {
        fun sendPaymentOrder(
            paymentOrder: BACPaymentOrderResponse,
            p4ssw0rd: String,
            ip: String,
            coordinates: List<Double>
        )

        fun updateNotifications(idNotification: String)
    }
}
