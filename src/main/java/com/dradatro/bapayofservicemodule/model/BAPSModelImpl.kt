/*
 * Issues the three service-payment calls: list operators, validate a reference and pay. Each
 * method builds a request object, captures its response type with a Gson TypeToken, and hands both
 * to BACUServiceConsume.service. The call also gets a per-operation service code and the shared
 * PAGO_SERVICIO flow key, and the result is returned as a Flow of BACUDataState. validaReferencia
 * also reads the shared BAPSUtils.selectedService, so a service must be selected before it is
 * called.
 */
package com.dradatro.bapayofservicemodule.model

import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.bacommonutils.common.BACUFlowKeys
import com.dradatro.bacommonutils.common.BACUServiceCode
import com.dradatro.bacommonutils.common.BACUServiceConsume
import com.dradatro.bapayofservicemodule.data.BAPSContract
import com.dradatro.bapayofservicemodule.data.request.BAPSConsultaOpRequest
import com.dradatro.bapayofservicemodule.data.request.BAPSPagarRequest
import com.dradatro.bapayofservicemodule.data.request.BAPSValidaRefRequest
import com.dradatro.bapayofservicemodule.data.response.BAPSConsultaOpResponse
import com.dradatro.bapayofservicemodule.data.response.BAPSPagarResponse
import com.dradatro.bapayofservicemodule.data.response.BAPSValidaRefResponse
import com.dradatro.bapayofservicemodule.util.BAPSUtils

import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.flow.Flow

class BAPSModelImpl: BAPSContract.Model {

    override suspend fun consultaOperadores(): Flow<BACUDataState<BAPSConsultaOpResponse>> {
        val request = BAPSConsultaOpRequest()
        // The anonymous TypeToken subclass keeps the full response type at runtime despite
        // erasure, and that type goes to service with the request.
        val type = object : TypeToken<BAPSConsultaOpResponse>() {}.type
        return BACUServiceConsume<BAPSConsultaOpResponse>().service(
            BACUServiceCode.CONSULTA_OPERADORES_PS_01_BAZV10159_01,
            BACUFlowKeys.PAGO_SERVICIO,
            request,
            type
        )
    }

    override suspend fun pagarServicio(referencia: String, token: String): Flow<BACUDataState<BAPSPagarResponse>> {
        // The payment request carries only the reference and the token, sent as tokenOperacion.
        val request = BAPSPagarRequest(
            referencia = referencia, tokenOperacion = token
        )
        val type = object : TypeToken<BAPSPagarResponse>() {}.type

        return BACUServiceConsume<BAPSPagarResponse>().service(
            BACUServiceCode.PAGAR_SERVICIO_01_BAZV10161_01,
            BACUFlowKeys.PAGO_SERVICIO,
            request,
            type
        )
    }

    override suspend fun validaReferencia(referencia: String, monto: String?):
        Flow<BACUDataState<BAPSValidaRefResponse>> {

        val type = object : TypeToken<BAPSValidaRefResponse>() {}.type
        // Reads the globally selected service's fixed amounts; this fails if no valid selection
        // was stored first.
        val valoresFijos = BAPSUtils.selectedService.referenciaPago.importe.valoresFijos
        // A blank amount falls back to the smallest fixed value, or to the service minimum
        val montoRequest = when {
            // Example: with valoresFijos [50, 100, 20] and monto null or "  ", the request amount
            // becomes "20".
            monto.isNullOrBlank() && valoresFijos.isNotEmpty() -> (valoresFijos.minOrNull() ?: 0).toString()
            monto.isNullOrBlank() && valoresFijos.isEmpty() -> BAPSUtils.selectedService.referenciaPago.importe.minimo.toString()
            else -> monto!!
        }
        val request: BAPSValidaRefRequest = BAPSValidaRefRequest(
            referencia = referencia, monto = montoRequest
        )

        // All three calls share the PAGO_SERVICIO flow key and differ only in service code,
        // request and response type.
        return BACUServiceConsume<BAPSValidaRefResponse>().service(
            BACUServiceCode.VALIDA_REFERENCIA_01_BAZV10162_01,
            BACUFlowKeys.PAGO_SERVICIO,
            request,
            type
        )
    }
}
