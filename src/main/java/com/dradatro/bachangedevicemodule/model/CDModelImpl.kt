/*
 * Turns each change-device operation into one remote call through BACUServiceConsume and hands its
 * Flow of BACUDataState straight back to the caller. Every call passes a service code, a flow key
 * and a request object. Most calls also pass a Gson TypeToken naming the class the reply is parsed
 * into. The class keeps no state of its own; only closeSession reads stored values, taking them
 * from the security store while building its request.
 */
package com.dradatro.bachangedevicemodule.model

import com.dradatro.bachangedevicemodule.contract.ChangeDeviceContract
import com.dradatro.bachangedevicemodule.data.request.BAGetCloseSessionRequest
import com.dradatro.bachangedevicemodule.data.request.CDGenDoubleFactRequest
import com.dradatro.bachangedevicemodule.data.request.CDGenerateMailRequest
import com.dradatro.bachangedevicemodule.data.request.CDGenerateOTPRequest
import com.dradatro.bachangedevicemodule.data.request.CDValidateOTPRequest
import com.dradatro.bachangedevicemodule.data.request.CDValidateStatusRequest
import com.dradatro.bachangedevicemodule.data.response.CDGenDoubleFactResponse
import com.dradatro.bachangedevicemodule.data.response.CDGenerateOTPResponse
import com.dradatro.bachangedevicemodule.data.response.CDValidateStatusResponse
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.common.BACUCommons
import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.bacommonutils.common.BACUFlowKeys
import app.config.PrefKey as BACUKeysSecurity
import com.dradatro.bacommonutils.common.BACUServiceCode
import com.dradatro.bacommonutils.common.BACUServiceConsume
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted

import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.flow.Flow

class CDModelImpl : ChangeDeviceContract.Model {

    /**
     * Sends a CDGenerateOTPRequest built with no arguments. The anonymous TypeToken subclass keeps
     * the generic type CDGenerateOTPResponse, which erasure would otherwise drop.
     */
    override suspend fun generateOTP(): Flow<BACUDataState<CDGenerateOTPResponse>> {
        return BACUServiceConsume<CDGenerateOTPResponse>().service(
            BACUServiceCode.GETOPT_BAZ0091,
            BACUFlowKeys.CHANGE_DEVICE,
            CDGenerateOTPRequest(),
            object : TypeToken<CDGenerateOTPResponse>(){}.type
        )
    }

    /**
     * Sends the given code as codigoConfirmacion. This is the only call here that passes no
     * TypeToken, and its result is typed only as Any.
     */
    override suspend fun validateOTP(code:String): Flow<BACUDataState<Any>> {
        return BACUServiceConsume<Any>().service(
            BACUServiceCode.VALIDATEOPT_BAZ0092,
            BACUFlowKeys.CHANGE_DEVICE,
            CDValidateOTPRequest(codigoConfirmacion = code)
        )
    }

    /**
     * This is the only call here that goes through serviceErrorCode instead of service.
     */
    override suspend fun generaDobleFactor(): Flow<BACUDataState<CDGenDoubleFactResponse>> {
        return BACUServiceConsume<CDGenDoubleFactResponse>().serviceErrorCode(
            BACUServiceCode.GENERA_DOBLE_CHECK_01_BAZV10168_01,
            BACUFlowKeys.CHANGE_DEVICE,
            CDGenDoubleFactRequest(),
            object : TypeToken<CDGenDoubleFactResponse>(){}.type
        )
    }

    /**
     * Passes tramaExito and tramaError unchanged inside CDGenerateMailRequest; the reply is typed
     * only as Any.
     */
    override suspend fun generateMail(tramaExito:String,tramaError:String): Flow<BACUDataState<Any>> {
        return BACUServiceConsume<Any>().service(
            BACUServiceCode.ENVIA_CORREO_DOBLE_CHECK_01_BAZV10171_01,
            BACUFlowKeys.CHANGE_DEVICE,
            CDGenerateMailRequest(tramaExito = tramaExito, tramaError = tramaError),
            object : TypeToken<Any>(){}.type
        )
    }

    /**
     * Sends the code as codigoConfirmacion and maps the reply to CDValidateStatusResponse, whose
     * estatus is 0 when not set.
     */
    override suspend fun validateStatus(code:String): Flow<BACUDataState<CDValidateStatusResponse>> {
        return BACUServiceConsume<CDValidateStatusResponse>().service(
            BACUServiceCode.CONSULTA_DOBLE_CHECK_01_BAZV10170_01,
            BACUFlowKeys.CHANGE_DEVICE,
            CDValidateStatusRequest(codigoConfirmacion = code),
            object : TypeToken<CDValidateStatusResponse>(){}.type
        )

    }
    /**
     * Uses the ACT_DE_DATOS flow key instead of CHANGE_DEVICE. The session code and phone number
     * come from the security store and are cast with as String, so a null or non-String value
     * throws before the service call is made. The country code is converted to text.
     */
    override suspend fun closeSession(): Flow<BACUDataState<Any>> {
        return BACUServiceConsume<Any>().service(
            BACUServiceCode.CLOSESESSION_DEX0011,
            BACUFlowKeys.ACT_DE_DATOS,
            BAGetCloseSessionRequest(
                codigoSesion = BACUAppInit.getBACUSecurity().getData(
                    BACUKeysSecurity.CODE_SESSION.name, BACUTypeObjectEncrypted.STRING_OBJECT
                ) as String,
                idCanal = BACUCommons.CHANNEL_ID,
                idPais = BACUCommons.CODE_COUNTRY_MEXICO.toString(),
                numeroTelefono = BACUAppInit.getBACUSecurity().getData(
                    BACUKeysSecurity.NUMERO_TELEFONO.name,
                    BACUTypeObjectEncrypted.STRING_OBJECT
                ) as String
            ),
            object : TypeToken<Any>(){}.type
        )
    }
}
