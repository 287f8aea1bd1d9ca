package com.dradatro.baregisterqrmodule.data

import com.dradatro.bacommonutils.common.BACUCommons
import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.bacommonutils.common.BACUFlowKeys
import com.dradatro.bacommonutils.common.BACUServiceCode
import com.dradatro.bacommonutils.common.BACUServiceConsume
import com.dradatro.baregisterqrmodule.data.request.RegisQRObtenInfoResquest
import com.dradatro.baregisterqrmodule.data.request.RegisQRcipherPdwRequest
import com.dradatro.baregisterqrmodule.data.request.RegisQRgenerateSMSRequest
import com.dradatro.baregisterqrmodule.data.request.RegisQRregistraClientV4Request
import com.dradatro.baregisterqrmodule.data.request.RegisQRvalidOtpGobRequest
import com.dradatro.baregisterqrmodule.data.request.RegisQRvalidateSMSRequest
import com.dradatro.baregisterqrmodule.data.request.RegisQrSecretQuestRequest
import com.dradatro.baregisterqrmodule.data.request.RegisQrValidSecretQuestRequest
import com.dradatro.baregisterqrmodule.data.response.RegisQRObtenInfoResponse
import com.dradatro.baregisterqrmodule.data.response.RegisQRgeneraSMSResponse
import com.dradatro.baregisterqrmodule.data.response.RegisQcipherPdwResponse
import com.dradatro.baregisterqrmodule.data.response.RegisQrSecretQuestResponse
import com.dradatro.baregisterqrmodule.data.response.RegisQvalidOtpGobResponse
import com.dradatro.baregisterqrmodule.data.response.RegisQvalidRegisClientv4Response
import com.dradatro.baregisterqrmodule.utils.Utils
import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.flow.Flow

class RegisterQRModelImpl: RegisterQRContract.Model {

    override suspend fun getInformation(qrMagic: String): Flow<BACUDataState<RegisQRObtenInfoResponse>> {
        // Every method builds a fresh BACUServiceConsume and tags its request with the registro_qr
        // flow key.
        return BACUServiceConsume()
            .service<RegisQRObtenInfoResponse>(
                service = BACUServiceCode.OBTEN_INFORMACION_REGISQR_BAZV10149,
                flowKey = BACUFlowKeys.registro_qr,
                resquest = RegisQRObtenInfoResquest(qrMagic = qrMagic),
                type = object : TypeToken<RegisQRObtenInfoResponse>() {}.type
            )
    }

    override suspend fun generateSMS(typeConsumo: String, mode: Int): Flow<BACUDataState<RegisQRgeneraSMSResponse>> {
        val smsRequest = RegisQRgenerateSMSRequest()
        // Only mode 2 selects the login OTP request; any other value, including 0 or an unknown
        // code, gets the normal request.
        val request = if(mode == 2) smsRequest.getOTPLoginRequest(typeConsumo)
                      else          smsRequest.getOTPNormalRequest(typeConsumo)

        return BACUServiceConsume()
            .service<RegisQRgeneraSMSResponse>(
                service = BACUServiceCode.VALID_CODE_CONFIRM_REGISQR_BAZV20091,
                flowKey = BACUFlowKeys.registro_qr,
                resquest = request,
                type = object : TypeToken<RegisQRgeneraSMSResponse>() {}.type
            )
    }

    override suspend fun validateSMS(codeSMSin: String, mode: Int): Flow<BACUDataState<Any?>> {
        val validateSMS = RegisQRvalidateSMSRequest()
        // Same rule as generateSMS: only mode 2 selects the login validation request, any other
        // value the normal one.
        val request = if(mode == 2) validateSMS.getOTPValidateLoginReq(codeSMSin)
                      else          validateSMS.getOTPValidateNormalReq(codeSMSin)

        // No type token is given and the payload is declared Any?, so no response body shape is
        // assumed here.
        return BACUServiceConsume()
            .service<Any?>(
                service = BACUServiceCode.VALIDATEOPTV2_BAZV20092,
                flowKey = BACUFlowKeys.registro_qr,
                resquest = request
            )
    }

    override suspend fun consultOtpGob(): Flow<BACUDataState<RegisQvalidOtpGobResponse>> {
        return BACUServiceConsume()
            .service<RegisQvalidOtpGobResponse>(
                service = BACUServiceCode.CONSULTA_STATUS_OTP_GOB_BAZV10150,
                flowKey = BACUFlowKeys.registro_qr,
                resquest = RegisQRvalidOtpGobRequest(),
                type = object : TypeToken<RegisQvalidOtpGobResponse>() {}.type
            )
    }

    override suspend fun registraClientev4(): Flow<BACUDataState<RegisQvalidRegisClientv4Response>> {
        return BACUServiceConsume()
            .service<RegisQvalidRegisClientv4Response>(
                service = BACUServiceCode.REGISTRA_CLIENTEV4_BAZV40010,
                flowKey = BACUFlowKeys.registro_qr,
                resquest = RegisQRregistraClientV4Request(),
                type = object : TypeToken<RegisQvalidRegisClientv4Response>() {}.type
            )
    }

    override suspend fun cipherPassword(): Flow<BACUDataState<RegisQcipherPdwResponse>> {
        return BACUServiceConsume()
            .service<RegisQcipherPdwResponse>(
                service = BACUServiceCode.CIPHERPASSWORD_DEX0037,
                flowKey = BACUFlowKeys.registro_qr,
                resquest = RegisQRcipherPdwRequest(),
                type = object : TypeToken<RegisQcipherPdwResponse>() {}.type
            )
    }

    override suspend fun getSecurityQuestions(): Flow<BACUDataState<List<RegisQrSecretQuestResponse.SecurityQuestions>>> {
        return BACUServiceConsume()
            .service<List<RegisQrSecretQuestResponse.SecurityQuestions>>(
                service = BACUServiceCode.CATALOGUE_BAZ0086,
                flowKey = BACUFlowKeys.registro_qr,
                resquest = RegisQrSecretQuestRequest(
                    canal_id = BACUCommons.CHANNEL_ID,
                    codSession = Utils.codigoSesionFromShared,
                    operacionCod = 1,
                    matricula = Utils.matriculaFromShared,
                    celular = Utils.phoneFromShared
                ),
                type = object : TypeToken<List<RegisQrSecretQuestResponse.SecurityQuestions>>() {}.type
            )
    }

    override suspend fun validateSecurityQuestions(respuesta1: String, respuesta2: String, idPregunta1: String, idPregunta2: String): Flow<BACUDataState<Any?>> {
        return BACUServiceConsume()
            .service<Any?>(
                service = BACUServiceCode.SAVESECURITYQUESTIONS_BAZ0085,
                flowKey = BACUFlowKeys.registro_qr,
                resquest = RegisQrValidSecretQuestRequest(
                    pIdQuestion1 = idPregunta1.toInt(),
                    pIdQuestion2 = idPregunta2.toInt(),
                    pAnswer1 = respuesta1,
                    pAnswer2 = respuesta2,
                    canal_id = BACUCommons.CHANNEL_ID,
                    codSession = Utils.codigoSesionFromShared,
                    operacionCod = 1,
                    matricula = Utils.matriculaFromShared,
                    celular = Utils.phoneFromShared
                )
            )
    }
}
