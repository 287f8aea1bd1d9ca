/*
 * Declares the contract for the buy flow as a pair of nested interfaces: a model that calls the
 * backend and a presenter that drives it. Each model method is a suspend function that returns a
 * Flow of BACUDataState wrapping a typed response. Each presenter method takes the same arguments
 * as the model method of the same name but returns nothing, so presenter results must reach the
 * caller some other way. validateAmount is the one presenter method with no model counterpart, and
 * it takes a lifecycle scope instead of being suspend.
 */
package com.dradatro.babuymodule.data

import androidx.lifecycle.LifecycleCoroutineScope

import com.dradatro.babuymodule.data.request.BABRequestGenerateReference
import com.dradatro.babuymodule.data.response.BABDAPPInformationResponse
import com.dradatro.babuymodule.data.response.BABPayResponse
import com.dradatro.babuymodule.data.response.BABPaymentDAPPResponse
import com.dradatro.babuymodule.data.response.BABPaymentServiceResponse
import com.dradatro.babuymodule.data.response.BABResponseConsulting
import com.dradatro.babuymodule.data.response.BABResponseGenerateReference
import com.dradatro.babuymodule.data.response.BABStaticResponse
import com.dradatro.babuymodule.data.response.BADataQRScannerResponse
import com.dradatro.bacommonutils.common.BACUDataState

import kotlinx.coroutines.flow.Flow

/**
 * Only groups ModelBuy and PresenterBuy so callers name them as BuyContract.ModelBuy and
 * BuyContract.PresenterBuy; it has no members of its own.
 */
class BuyContract {
    /**
     * Implementations return a Flow rather than a plain value, so the request runs only when the
     * caller collects it, and the caller reads the result from the BACUDataState values it emits.
     */
    interface ModelBuy {
        suspend fun getDataQRScanner(
            codeQR: String
        ): Flow<BACUDataState<BADataQRScannerResponse>>

        suspend fun payment(
            qrCode: String, operationToken: String
        ): Flow<BACUDataState<BABPaymentServiceResponse>>

        suspend fun getStaticQRCode(
            staticCode: String
        ): Flow<BACUDataState<BABStaticResponse>>

        suspend fun generateReference(
            request: BABRequestGenerateReference
        ): Flow<BACUDataState<BABResponseGenerateReference>>

        /**
         * Takes no input, so anything the consulting call needs must come from the request object
         * the implementation builds.
         */
        suspend fun getConsultingReference(
        ): Flow<BACUDataState<BABResponseConsulting>>

        suspend fun dappInformation(
            qrCode: String
        ): Flow<BACUDataState<BABDAPPInformationResponse>>

        /**
         * Every field, including the amounts, is passed as a String, so any number formatting has
         * to happen before this call.
         */
        suspend fun paymentDapp(
            agentId: String,
            subsidiaryId: String,
            storeId: String,
            posId: String,
            idCaja: String,
            terminalId: String,
            dappCode: String,
            acountNumber: String,
            referenceNumber: String,
            description: String,
            amount: String,
            montoCompra: String,
            montoRetiro: String,
            codigoMoneda: String,
            operationToken: String
        ): Flow<BACUDataState<BABPaymentDAPPResponse>>

        suspend fun starPay(
            pwd: String,
            coordinates: MutableList<Double?>
        ): Flow<BACUDataState<BABPayResponse>>
    }

    /**
     * Mirrors ModelBuy method for method, minus the return values, with validateAmount added.
     */
    interface PresenterBuy {
        suspend fun getDataQRScanner(codeQR: String)

        /**
         * Not suspend, so it is called from ordinary code and uses the given lifecycle scope for
         * any coroutine work it needs.
         */
        fun validateAmount(amount: String, userAmount: String, scope: LifecycleCoroutineScope)

        suspend fun payment(qrCode: String, operationToken: String)

        suspend fun getStaticQRCode(staticCode: String)

        suspend fun generateReference(request: BABRequestGenerateReference)

        suspend fun getConsultingReference()

        suspend fun dappInformation(qrCode: String)

        suspend fun paymentDapp(
            agentId: String,
            subsidiaryId: String,
            storeId: String,
            posId: String,
            idCaja: String,
            terminalId: String,
            dappCode: String,
            acountNumber: String,
            referenceNumber: String,
            description: String,
            amount: String,
            montoCompra: String,
            montoRetiro: String,
            codigoMoneda: String,
            operationToken: String
        )

        /**
         * Same parameters as ModelBuy.starPay, passed through by the presenter.
         */
        suspend fun starPay(pwd: String, coordinates: MutableList<Double?>)
    }
}
