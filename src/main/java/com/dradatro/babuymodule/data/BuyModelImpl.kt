/*
 * Implements BuyContract.ModelBuy. Every method follows one pattern: it builds a request object
 * from its arguments, captures the response class as a Gson TypeToken type, and returns the Flow
 * from a new BACUServiceConsume's service call. That call gets a service code specific to the
 * operation and the shared PAGO_COMERCIO flow key. No state is kept between calls, so the methods
 * can run in any order. The only choices made at runtime are the service code in
 * generateReference, which depends on Utils.ENABLE_TOKEN_REFERENCE, and the location fields in
 * starPay.
 */
package com.dradatro.babuymodule.data

import com.dradatro.babuymodule.data.request.BABDAPPInformationRequest
import com.dradatro.babuymodule.data.request.BABPaymentDAPPRequest
import com.dradatro.babuymodule.data.request.BABPaymentServiceRequest
import com.dradatro.babuymodule.data.request.BABRequestConsulting
import com.dradatro.babuymodule.data.request.BABRequestGenerateReference
import com.dradatro.babuymodule.data.request.BABStaticRequest
import com.dradatro.babuymodule.data.request.BAGetDataQRRequest
import com.dradatro.babuymodule.data.request.BAPayRequest
import com.dradatro.babuymodule.data.response.BABDAPPInformationResponse
import com.dradatro.babuymodule.data.response.BABPayResponse
import com.dradatro.babuymodule.data.response.BABPaymentDAPPResponse
import com.dradatro.babuymodule.data.response.BABPaymentServiceResponse
import com.dradatro.babuymodule.data.response.BABResponseConsulting
import com.dradatro.babuymodule.data.response.BABResponseGenerateReference
import com.dradatro.babuymodule.data.response.BABStaticResponse
import com.dradatro.babuymodule.data.response.BADataQRScannerResponse
import com.dradatro.babuymodule.utils.Utils
import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.bacommonutils.common.BACUFlowKeys
import com.dradatro.bacommonutils.common.BACUServiceCode
import com.dradatro.bacommonutils.common.BACUServiceConsume
import com.dradatro.bacommonutils.geolocation.BACUDistanceValidatorV2

import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.flow.Flow

/**
 * Stateless, so a single instance can be shared or a new one created for each use.
 */
class BuyModelImpl : BuyContract.ModelBuy {

    override suspend fun getDataQRScanner(
        codeQR: String
    ): Flow<BACUDataState<BADataQRScannerResponse>> {

        val request = BAGetDataQRRequest(qr = codeQR)
        // An anonymous TypeToken subclass keeps the response type available at runtime, which lets
        // the service layer deserialize into BADataQRScannerResponse instead of a raw map.
        val type = object : TypeToken<BADataQRScannerResponse>() {}.type

        // A new BACUServiceConsume is created for each call, and the returned Flow is handed back
        // to the caller without being collected here.
        return BACUServiceConsume().service(
            BACUServiceCode.PAY_DEX0050,
            BACUFlowKeys.PAGO_COMERCIO,
            request,
            type
        )
    }

    override suspend fun payment(
        qrCode: String,
        operationToken: String
    ): Flow<BACUDataState<BABPaymentServiceResponse>> {

        // The operation token is sent as the request's token field next to the scanned QR code.
        val request = BABPaymentServiceRequest(qrCode = qrCode, token = operationToken)
        val type = object : TypeToken<BABPaymentServiceResponse>() {}.type

        return BACUServiceConsume().service(
            BACUServiceCode.REALIZA_PAGO_01_BAZV40051_01,
            BACUFlowKeys.PAGO_COMERCIO,
            request,
            type
        )
    }


    override suspend fun getStaticQRCode(
        staticCode: String
    ): Flow<BACUDataState<BABStaticResponse>> {

        val request = BABStaticRequest(qr = staticCode)
        val type = object : TypeToken<BABStaticResponse>() {}.type

        return BACUServiceConsume().service(
            BACUServiceCode.GETQRSTATIC,
            BACUFlowKeys.PAGO_COMERCIO,
            request,
            type
        )
    }


    /**
     * Unlike the other methods, it receives a ready-made request object and forwards it unchanged.
     */
    override suspend fun generateReference(
        request: BABRequestGenerateReference
    ): Flow<BACUDataState<BABResponseGenerateReference>> {

        val type = object : TypeToken<BABResponseGenerateReference>() {}.type

        // When Utils.ENABLE_TOKEN_REFERENCE is true, the call goes to
        // GENERA_REFERENCIA_01_BAZV30048_01; otherwise it goes to GENERATEREFERENCE_BAZ0048. The
        // same request and response types are used either way.
        val codigoEvento =
            if (Utils.ENABLE_TOKEN_REFERENCE) BACUServiceCode.GENERA_REFERENCIA_01_BAZV30048_01 else BACUServiceCode.GENERATEREFERENCE_BAZ0048

        return BACUServiceConsume().service(
            codigoEvento,
            BACUFlowKeys.PAGO_COMERCIO,
            request,
            type
        )
    }


    override suspend fun getConsultingReference(): Flow<BACUDataState<BABResponseConsulting>> {

        // Built with its default constructor, so whatever it sends comes from that class's own
        // defaults.
        val request = BABRequestConsulting()
        val type = object : TypeToken<BABResponseConsulting>() {}.type

        return BACUServiceConsume().service(
            BACUServiceCode.PROFINGCONSULTATION_BAZV20131,
            BACUFlowKeys.PAGO_COMERCIO,
            request,
            type
        )
    }


    override suspend fun dappInformation(
        qrCode: String
    ): Flow<BACUDataState<BABDAPPInformationResponse>> {

        // Same shape as getStaticQRCode and getDataQRScanner, with a QR string as the only input,
        // but sent under the DAPP consulting service code.
        val request = BABDAPPInformationRequest(qr = qrCode)
        val type = object : TypeToken<BABDAPPInformationResponse>() {}.type

        return BACUServiceConsume().service(
            BACUServiceCode.CONSULTA_COBRO_DAPP_01_BAZV10155_01,
            BACUFlowKeys.PAGO_COMERCIO,
            request,
            type
        )
    }


    override suspend fun paymentDapp(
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
    ): Flow<BACUDataState<BABPaymentDAPPResponse>> {

        // Each argument is copied by name into the request field of the same name, so a change to
        // the parameter list must be made in BuyContract, here and in BABPaymentDAPPRequest
        // together.
        val request = BABPaymentDAPPRequest(
            agentId = agentId,
            subsidiaryId = subsidiaryId,
            storeId = storeId,
            posId = posId,
            idCaja = idCaja,
            terminalId = terminalId,
            dappCode = dappCode,
            acountNumber = acountNumber,
            referenceNumber = referenceNumber,
            description = description,
            amount = amount,
            montoCompra = montoCompra,
            montoRetiro = montoRetiro,
            codigoMoneda = codigoMoneda,
            operationToken = operationToken
        )

        val type = object : TypeToken<BABPaymentDAPPResponse>() {}.type

        return BACUServiceConsume().service(
            BACUServiceCode.CONSULTA_PAGO_DAPP_01_BAZV10156_01,
            BACUFlowKeys.PAGO_COMERCIO,
            request,
            type
        )
    }

    /**
     * The location sent with the payment comes from BACUDistanceValidatorV2 at the moment of the
     * call.
     */
    override suspend fun starPay(
        pwd: String,
        coordinates: MutableList<Double?>
    ): Flow<BACUDataState<BABPayResponse>> {

        // A null latitude or longitude becomes the string "0.0". For example, latit of 19.43 and
        // longit of null send "19.43" and "0.0".
        val request = BAPayRequest(
            pwd = pwd,
            latit = BACUDistanceValidatorV2.latit?.toString() ?: "0.0",
            longit = BACUDistanceValidatorV2.longit?.toString() ?: "0.0"
        )

        val type = object : TypeToken<BABPayResponse>() {}.type

        // Uses the same PAGO_COMERCIO flow key as every other call in this class; only the service
        // code PAYV3_BAZV30130 sets it apart.
        return BACUServiceConsume().service(
            BACUServiceCode.PAYV3_BAZV30130,
            BACUFlowKeys.PAGO_COMERCIO,
            request,
            type
        )
    }
}
