/*
 * Sends a payment-order validation request through ServiceConsume2 and returns the outcome as a
 * flow of Result2 values for the presenter to collect.
 */
package com.dradatro.bacheckout.ui.main.model

import app.config.Result2
import app.config.ServiceConsume2
import com.dradatro.bacheckout.commons.enums.BACEnumServices
import com.dradatro.bacheckout.ui.main.BACCheckoutMainContract
import com.dradatro.bacheckout.ui.main.data.BACPaymentOrderRequest
import com.dradatro.bacheckout.ui.main.data.BACPaymentOrderResponse
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow

class BACCheckoutMainModel : BACCheckoutMainContract.Model{

    override suspend fun validatePaymentOrder(): Flow<Result2<BACPaymentOrderResponse>> {
        // An anonymous TypeToken subclass keeps the generic argument at runtime, so the reply can
        // be parsed into BACPaymentOrderResponse.
        val type : Type = object : TypeToken<BACPaymentOrderResponse>() {}.type
        return ServiceConsume2<BACPaymentOrderResponse>().service(BACEnumServices.DEX0009_VALIDA_ORDEN_PAGO.codeStr,
            BACPaymentOrderRequest(), type)
    }

}
