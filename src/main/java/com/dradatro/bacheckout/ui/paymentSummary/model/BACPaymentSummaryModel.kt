/*
 * Sends two backend requests for the payment summary screen through the contract's Model
 * interface. Each method gives a fresh ServiceConsume2 a service code from BACEnumServices and a
 * request object, then returns the resulting Flow of Result unchanged, so the caller must collect
 * it to get the outcome.
 */
package com.dradatro.bacheckout.ui.paymentSummary.model

import app.config.Result2 as Result
import app.config.ServiceConsume2
import com.dradatro.bacheckout.commons.enums.BACEnumServices
import com.dradatro.bacheckout.ui.paymentSummary.BACPaymentSummaryContract
import com.dradatro.bacheckout.ui.paymentSummary.data.BACPaymentOrderRequest
import com.dradatro.bacheckout.ui.paymentSummary.data.BACPaymentOrderStatusResponse
import com.dradatro.bacheckout.ui.paymentSummary.data.BACUpdNotifRequest
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow

class BACPaymentSummaryModel: BACPaymentSummaryContract.Model {

    override suspend fun requestPaymentOrder(
        paymentOrderRequest: BACPaymentOrderRequest
    ): Flow<Result<BACPaymentOrderStatusResponse>> {

        // The anonymous TypeToken subclass captures BACPaymentOrderStatusResponse as a runtime
        // Type, which a plain generic parameter would lose, and passes it as the third argument.
        val type = object : TypeToken<BACPaymentOrderStatusResponse>(){}.type
        return ServiceConsume2<BACPaymentOrderStatusResponse>().service(
            BACEnumServices.BAZV20098_REGISTRA_ORDEN_PAGO.codeStr,
            paymentOrderRequest,
            type
        )

    }

    override suspend fun updateNotification( updateNotification: BACUpdNotifRequest ): Flow<Result<String>> {
        // serviceStr takes no Type argument because the result stays a String.
        return ServiceConsume2<String>().serviceStr(
            BACEnumServices.DEX0023_UPDATE_NOTIFICATION.codeStr,
            updateNotification
        )
    }

}
