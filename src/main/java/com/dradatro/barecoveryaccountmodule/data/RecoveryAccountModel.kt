/*
 * Implements the model side of the recovery flow. Each suspend method packs its arguments into a
 * request object and passes it to a new BACUServiceConsume, along with a service code and the
 * RECUPERACION_FOLIO flow key, then returns the resulting Flow of BACUDataState. Two calls pass a
 * Gson TypeToken so their responses are parsed into ValidateFolioCurpResponse or
 * ValidaPasswordDatosSalidaResponse. The others are typed as Any. The class keeps no state between
 * calls, so the order of the steps is left entirely to the caller.
 */
package com.dradatro.barecoveryaccountmodule.data

import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.bacommonutils.common.BACUFlowKeys
import com.dradatro.bacommonutils.common.BACUServiceCode
import com.dradatro.bacommonutils.common.BACUServiceConsume
import com.dradatro.barecoveryaccountmodule.data.requests.RAFGeneraCodigoConfirmacionRequest
import com.dradatro.barecoveryaccountmodule.data.requests.RAFRecuperaCuenta
import com.dradatro.barecoveryaccountmodule.data.requests.RAFValidaCodigoConfirmacion
import com.dradatro.barecoveryaccountmodule.data.requests.RAFValidaDatosRequest
import com.dradatro.barecoveryaccountmodule.data.requests.RAFValidaPasswordRequest
import com.dradatro.barecoveryaccountmodule.data.responses.ValidaPasswordDatosSalidaResponse
import com.dradatro.barecoveryaccountmodule.data.responses.ValidateFolioCurpResponse
import com.dradatro.barecoveryaccountmodule.presenter.contract.Contract

import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.flow.Flow

class RecoveryAccountModel : Contract.Model {

    override suspend fun validate(curp: String): Flow<BACUDataState<ValidateFolioCurpResponse>> {
        // An anonymous TypeToken subclass keeps the full response type at runtime, which Gson
        // needs to deserialize into that class.
        val typeToken = object : TypeToken<ValidateFolioCurpResponse>() {}.type

        val datos = RAFValidaDatosRequest(
            curp = curp
        )

        // A new BACUServiceConsume is created for each call, so nothing is shared between requests
        // made through this class.
        return BACUServiceConsume().service(
            BACUServiceCode.SENDFOLIOCURP_BAZV10104,
            BACUFlowKeys.RECUPERACION_FOLIO,
            datos,
            typeToken
        )
    }

    override suspend fun generarCodigoConfirmacion(): Flow<BACUDataState<Any>> {
        // The request is built with no arguments, so this call carries no caller data.
        val request = RAFGeneraCodigoConfirmacionRequest()
        // No TypeToken is passed here, so the result is typed only as Any.
        return BACUServiceConsume()
            .service(BACUServiceCode.GETOPT_BAZ0091, BACUFlowKeys.RECUPERACION_FOLIO, request)
    }

    override suspend fun validateCodeVerifiacion(codigoConfirmacion: String): Flow<BACUDataState<Any>> {
        val request = RAFValidaCodigoConfirmacion(
            codigoVerificacion = codigoConfirmacion
        )
        return BACUServiceConsume()
            .service(
                BACUServiceCode.VALIDATEOPTV2_BAZV20092,
                BACUFlowKeys.RECUPERACION_FOLIO,
                request
            )
    }

    override suspend fun validatePassword(password: String): Flow<BACUDataState<ValidaPasswordDatosSalidaResponse>> {
        // The password goes into the request as received. It is not trimmed or checked here, so an
        // empty string is passed through unchanged.
        val request = RAFValidaPasswordRequest(password = password)
        val typeToken = object : TypeToken<ValidaPasswordDatosSalidaResponse>() {}.type
        return BACUServiceConsume().service(
            BACUServiceCode.CIPHERPASSWORD_DEX0037,
            BACUFlowKeys.RECUPERACION_FOLIO,
            request,
            typeToken
        )
    }

    override suspend fun recoveryAccount(pwd: String, otp: String): Flow<BACUDataState<Any>> {
        // pwd maps to cvePwd and otp maps to cveOTP. Both are forwarded without any validation, as
        // in the other methods.
        val request = RAFRecuperaCuenta(cvePwd = pwd, cveOTP = otp)
        return BACUServiceConsume()
            .service(
                BACUServiceCode.RECUPERA_CUENTA_V2_01_BAZV20105_01,
                BACUFlowKeys.RECUPERACION_FOLIO,
                request
            )
    }

}
