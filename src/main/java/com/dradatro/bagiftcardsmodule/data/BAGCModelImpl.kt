/*
 * Implements the Model by building a request object and capturing the response class as a
 * reflective Type. It hands both to BACUServiceConsume along with a service code and the GIFTCARDS
 * flow key. The returned Flow comes straight from that call, so BACUServiceConsume decides when
 * values are emitted and how errors become BACUDataState values. Each call creates a fresh
 * BACUServiceConsume, so nothing is shared between calls.
 */
package com.dradatro.bagiftcardsmodule.data

import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.bacommonutils.common.BACUFlowKeys
import com.dradatro.bacommonutils.common.BACUServiceCode
import com.dradatro.bacommonutils.common.BACUServiceConsume
import com.dradatro.bagiftcardsmodule.data.request.BAConfirmBuyRequest
import com.dradatro.bagiftcardsmodule.data.request.BAQueryOperatorsRequest
import com.dradatro.bagiftcardsmodule.data.response.BAConfirmBuyResponse
import com.dradatro.bagiftcardsmodule.data.response.BAQueryOperatorsResponse
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow

class BAGCModelImpl : BAGCContract.Model {
    override suspend fun queryOperators(): Flow<BACUDataState<BAQueryOperatorsResponse>> {
        val request = BAQueryOperatorsRequest()
        // The anonymous TypeToken subclass yields the Type object that the service uses to decode
        // the reply into BAQueryOperatorsResponse.
        val type = object : TypeToken<BAQueryOperatorsResponse>() {}.type
        return BACUServiceConsume<Any>().service(
            BACUServiceCode.CONSULTA_OPERADORES_01_BAZV10153_01,
            BACUFlowKeys.GIFTCARDS,
            request,
            type
        )
    }

    override suspend fun confBuy(
            issuerid: String?,
            amount: String?,
            operatorName: String?,
            optionalEmail: String?,
            operationToken: String?
    ): Flow<BACUDataState<BAConfirmBuyResponse>> {
        // Named arguments tie each parameter to the request field of the same name, so reordering
        // the parameter list cannot swap values such as amount and operatorName.
        val request = BAConfirmBuyRequest(issuerid = issuerid,
                amount = amount,
                operatorName = operatorName,
                optionalEmail =optionalEmail,
                operationToken = operationToken)
        val type = object : TypeToken<BAConfirmBuyResponse>() {}.type
        // This uses a different service code from queryOperators but the same GIFTCARDS flow key.
        return BACUServiceConsume<Any>().service(
                BACUServiceCode.ENTRADA_PAGO_01_BAZV10154_01,
                BACUFlowKeys.GIFTCARDS,
                request,
                type
        )
    }

}
