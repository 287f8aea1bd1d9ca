/*
 * Implements the model side of the update-user-data contract. Each method builds a request object
 * from its arguments and passes it to BACUServiceConsume with a fixed service code and the
 * ACT_DE_DATOS flow key, returning the resulting Flow of BACUDataState. Calls that give a
 * responseType get a typed result, and the rest return Any?. The methods share one piece of state:
 * validateCode writes the OTP into Utils.codigoConfirm, and saveUpdateData later sends whatever
 * value was stored last.
 */
package com.dradatro.baupdatedatausermodule.data

import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.bacommonutils.common.BACUFlowKeys
import com.dradatro.bacommonutils.common.BACUServiceCode
import com.dradatro.bacommonutils.common.BACUServiceConsume
import com.dradatro.baupdatedatausermodule.data.request.BAUGetSecurityQuestionsRequest
import com.dradatro.baupdatedatausermodule.data.request.BAUSaveDataUpdatedRequest
import com.dradatro.baupdatedatausermodule.data.request.BAUValidateAddressRequest
import com.dradatro.baupdatedatausermodule.data.request.BAUValidateOTPRequest
import com.dradatro.baupdatedatausermodule.data.request.BAUValidatePhoneNumberRequest
import com.dradatro.baupdatedatausermodule.data.request.BAUValidateQuestionsRequest
import com.dradatro.baupdatedatausermodule.data.request.UDGenDoubleFactRequest
import com.dradatro.baupdatedatausermodule.data.request.UDGenerateMailRequest
import com.dradatro.baupdatedatausermodule.data.request.UDValidateStatusRequest
import com.dradatro.baupdatedatausermodule.data.response.SecurityQuestions
import com.dradatro.baupdatedatausermodule.data.response.UDGenDoubleFactResponse
import com.dradatro.baupdatedatausermodule.data.response.UDValidateStatusResponse
import com.dradatro.baupdatedatausermodule.presenter.contract.ContractUpdateDataUser
import com.dradatro.baupdatedatausermodule.utils.Utils
import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.flow.Flow

internal class ModelUpdateDataUser: ContractUpdateDataUser.ModelUpdateDataUser {
    /**
     * The TypeToken keeps the generic List<SecurityQuestions> type, which erasure would lose with
     * a plain class literal, so the service layer can parse the body as that list.
     */
    override suspend fun getSecurityQuestions(): Flow<BACUDataState<List<SecurityQuestions>>> {
        val request = BAUGetSecurityQuestionsRequest()
        return BACUServiceConsume<BAUGetSecurityQuestionsRequest>().service(
            codeService = BACUServiceCode.GETQUESTIONSECURITY_BAZ0088,
            mapKey = BACUFlowKeys.ACT_DE_DATOS,
            request = request,
            responseType = object : TypeToken<List<SecurityQuestions>>() {}.type
        )
    }

    /**
     * No responseType is passed, so the result carries Any? and callers can only act on the state
     * it reports.
     */
    override suspend fun validateSecurityQuestions(
        respuesta1: String,
        respuesta2: String,
        idPregunta1: String,
        idPregunta2: String): Flow<BACUDataState<Any?>> {
        val request = BAUValidateQuestionsRequest(
            respuesta1 = respuesta1,
            respuesta2 = respuesta2,
            idPregunta1 = idPregunta1,
            idPregunta2 = idPregunta2
        )

        return BACUServiceConsume<BAUValidateQuestionsRequest>().service(
            codeService = BACUServiceCode.VALIDATEQUESTIONSECURITY_BAZ0089,
            mapKey = BACUFlowKeys.ACT_DE_DATOS,
            request = request
        )
    }

    /**
     * The postal code and colony are sent exactly as given, with no local checks, so an empty
     * string reaches the service unchanged.
     */
    override suspend fun validateAddress(codigoPostal: String, colonia: String): Flow<BACUDataState<Any?>> {
        val request = BAUValidateAddressRequest(
            codigoPostal = codigoPostal,
            colonia = colonia
        )

        return BACUServiceConsume<BAUValidateAddressRequest>().service(
            codeService = BACUServiceCode.VALIDATESDDRESS_BAZ0075,
            mapKey = BACUFlowKeys.ACT_DE_DATOS,
            request = request
        )
    }

    /**
     * Takes no input, and the request is built with its default values.
     */
    override suspend fun validatePhoneNumber(): Flow<BACUDataState<Any?>> {
        val request = BAUValidatePhoneNumberRequest()
        return BACUServiceConsume<BAUValidatePhoneNumberRequest>().service(
            codeService = BACUServiceCode.GETOPT_BAZ0091,
            mapKey = BACUFlowKeys.ACT_DE_DATOS,
            request = request
        )
    }

    override suspend fun validateCode(code: String): Flow<BACUDataState<Any?>> {

        // The code is stored before the service runs, whatever the outcome. saveUpdateData later
        // reads it as codigoConfirm.
        Utils.codigoConfirm = code

        val request = BAUValidateOTPRequest(cveSeguridad = code)
        return BACUServiceConsume<BAUValidateOTPRequest>().service(
            codeService = BACUServiceCode.VALIDATEOPT_BAZ0092,
            mapKey = BACUFlowKeys.ACT_DE_DATOS,
            request = request
        )
    }

    override suspend fun saveUpdateData(
        latitud: String,
        longitud: String,
        code: String
    ): Flow<BACUDataState<Any?>> {
        // The code argument is sent as codigoDobleCheck, while codigoConfirm comes from Utils.
        // Latitude and longitude are passed through as strings, without parsing.
        val request = BAUSaveDataUpdatedRequest(
            codigoDobleCheck = code,
            longitud = longitud,
            latitud = latitud,
            codigoConfirm = Utils.codigoConfirm
        )

        return BACUServiceConsume<BAUSaveDataUpdatedRequest>().service(
            codeService = BACUServiceCode.GESTIONA_USUARIO_DATA_V2_WS_B4ZV2OO7A,
            mapKey = BACUFlowKeys.ACT_DE_DATOS,
            request = request
        )
    }

    override suspend fun generateMail(
        tramaExito: String,
        tramaError: String
    ): Flow<BACUDataState<Any?>> {
        // Both frames are forwarded unchanged. The TypeToken<Any> response type means the body is
        // parsed into an untyped value.
        val request = UDGenerateMailRequest(
            tramaExito = tramaExito,
            tramaError = tramaError
        )

        return BACUServiceConsume<UDGenerateMailRequest>().service(
            codeService = BACUServiceCode.ENVIA_CORREO_DOBLE_CHECK_01_BAZV10171_01,
            mapKey = BACUFlowKeys.ACT_DE_DATOS,
            request = request,
            responseType = object : TypeToken<Any>() {}.type
        )
    }

    override suspend fun validateStatus(code: String): Flow<BACUDataState<UDValidateStatusResponse>> {
        val request = UDValidateStatusRequest(
            codigoDobleCheck = code
        )
        // BACUServiceConsume is typed with Any here rather than the request class. The result is
        // still typed by the UDValidateStatusResponse token.
        return BACUServiceConsume<Any>().service(
            codeService = BACUServiceCode.CONSULTA_DOBLE_CHECK_01_BAZV10170_01,
            mapKey = BACUFlowKeys.ACT_DE_DATOS,
            request = request,
            responseType = object : TypeToken<UDValidateStatusResponse>() {}.type
        )
    }

    override suspend fun generaDobleFactor(): Flow<BACUDataState<UDGenDoubleFactResponse>> {
        val request = UDGenDoubleFactRequest()
        // This is the only method in the class that calls serviceErrorCode instead of service. Its
        // request is built with defaults, and the body parses as UDGenDoubleFactResponse.
        return BACUServiceConsume<Any>().serviceErrorCode(
            codeService = BACUServiceCode.GENERA_DOBLE_CHECK_01_BAZV10168_01,
            mapKey = BACUFlowKeys.ACT_DE_DATOS,
            request = request,
            responseType = object : TypeToken<UDGenDoubleFactResponse>() {}.type
        )
    }
}
