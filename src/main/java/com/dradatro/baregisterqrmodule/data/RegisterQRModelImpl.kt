/*
 * Implements every Model call the same way: it builds a request object, then passes it to a new
 * BACUServiceConsume instance with a service code, the registro_qr flow key and usually a Gson
 * TypeToken type for the response. Each method returns the Flow from service directly and never
 * collects it. generateSMS and validateSMS choose between login and normal request builders by
 * mode. The two security-question calls fill the session code, matricula and phone from Utils
 * values that are read when the request is built.
 */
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

/**
 * Has no fields, so calls on one instance do not affect each other, and each method builds its
 * request anew.
 */
class RegisterQRModelImpl: RegisterQRContract.Model {

    /**
     * The scanned QR content goes into the request as margicQrC.
     */
    override suspend fun getInformation(qrMagic: String): Flow<BACUDataState<RegisQRObtenInfoResponse>> {
        // The anonymous TypeToken subclass keeps the full response type at runtime, so the
        // response can be parsed into RegisQRObtenInfoResponse and not a generic structure.
        return BACUServiceConsume<RegisQRObtenInfoResponse>()
            .service(
                serviceCode = BACUServiceCode.OBTEN_INFORMACION_REGISQR_BAZV10149,
                flowCode = BACUFlowKeys.registro_qr,
                request = RegisQRObtenInfoResquest(margicQrC = qrMagic),
                type = object : TypeToken<RegisQRObtenInfoResponse>() {}.type
            )
    }

    override suspend fun generateSMS(typeConsumo: String, mode: Int): Flow<BACUDataState<RegisQRgeneraSMSResponse>> {
        // Works only as a builder here; the request that is sent comes from one of its two methods
        // below.
        val smsRequest = RegisQRgenerateSMSRequest()
        // Only the exact value 2 picks the login request; 0, 1, 3 or any other mode falls through
        // to getOTPNormalRequest.
        val request = if(mode == 2) smsRequest.getOTPLoginRequest(typeConsumo)
                      else          smsRequest.getOTPNormalRequest(typeConsumo)

        return BACUServiceConsume<RegisQRgeneraSMSResponse>()
            .service(
                serviceCode = BACUServiceCode.VALID_CODE_CONFIRM_REGISQR_BAZV20091,
                flowCode = BACUFlowKeys.registro_qr,
                request = request,
                type = object : TypeToken<RegisQRgeneraSMSResponse>() {}.type
            )
    }

    override suspend fun validateSMS(codeSMSin: String, mode: Int): Flow<BACUDataState<Any?>> {
        val validateSMS = RegisQRvalidateSMSRequest()
        // Uses the same mode rule as generateSMS: 2 gives getOTPValidateLoginReq and every other
        // value gives getOTPValidateNormalReq.
        val request = if(mode == 2) validateSMS.getOTPValidateLoginReq(codeSMSin)
                      else          validateSMS.getOTPValidateNormalReq(codeSMSin)

        // Unlike the other calls, this one passes no type argument, so the emitted data stays
        // typed as Any?.
        return BACUServiceConsume<Any?>()
            .service(
                serviceCode = BACUServiceCode.VALIDATEOPTV2_BAZV20092,
                flowCode = BACUFlowKeys.registro_qr,
                request = request
            )
    }

    /**
     * Takes no input from the caller; the request is built with its no-argument constructor.
     */
    override suspend fun consultOtpGob(): Flow<BACUDataState<RegisQvalidOtpGobResponse>> {
        return BACUServiceConsume<RegisQvalidOtpGobResponse>()
            .service(
                serviceCode = BACUServiceCode.CONSULTA_STATUS_OTP_GOB_BAZV10150,
                flowCode = BACUFlowKeys.registro_qr,
                request = RegisQRvalidOtpGobRequest(),
                type = object : TypeToken<RegisQvalidOtpGobResponse>() {}.type
            )
    }

    /**
     * Like consultOtpGob, it sends a request built with no arguments and adds no caller input.
     */
    override suspend fun registraClientev4(): Flow<BACUDataState<RegisQvalidRegisClientv4Response>> {
        return BACUServiceConsume<RegisQvalidRegisClientv4Response>()
            .service(
                serviceCode = BACUServiceCode.REGISTRA_CLIENTEV4_BAZV40010,
                flowCode = BACUFlowKeys.registro_qr,
                request = RegisQRregistraClientV4Request(),
                type = object : TypeToken<RegisQvalidRegisClientv4Response>() {}.type
            )
    }

    /**
     * Also builds its request with no arguments, so the method has no parameters that could change
     * what is sent.
     */
    override suspend fun cipherPassword(): Flow<BACUDataState<RegisQcipherPdwResponse>> {
        return BACUServiceConsume<RegisQcipherPdwResponse>()
            .service(
                serviceCode = BACUServiceCode.CIPHERPASSWORD_DEX0037,
                flowCode = BACUFlowKeys.registro_qr,
                request = RegisQRcipherPdwRequest(),
                type = object : TypeToken<RegisQcipherPdwResponse>() {}.type
            )
    }

    /**
     * The TypeToken names List of SecurityQuestions, so each element of the response array is
     * parsed into that nested type and not into a generic map.
     */
    override suspend fun getSecurityQuestions(): Flow<BACUDataState<List<RegisQrSecretQuestResponse.SecurityQuestions>>> {
        // The session code, matricula and phone come from Utils at the moment this request is
        // built, and the channel id and Mexico country code come from BACUCommons. A later change
        // to those shared values affects only requests built after it.
        return BACUServiceConsume<List<RegisQrSecretQuestResponse.SecurityQuestions>>()
            .service(
                serviceCode = BACUServiceCode.CATALOGUE_BAZ0086,
                flowCode = BACUFlowKeys.registro_qr,
                request = RegisQrSecretQuestRequest(
                    idCanal = BACUCommons.CHANNEL_ID,
                    codigoSesion = Utils.codigoSesionFromShared,
                    idPais = BACUCommons.CODE_COUNTRY_MEXICO,
                    matricula = Utils.matriculaFromShared,
                    numeroTelefono = Utils.phoneFromShared
                ),
                type = object : TypeToken<List<RegisQrSecretQuestResponse.SecurityQuestions>>() {}.type
            )
    }

    /**
     * Both question ids are converted with toInt while the request is built. For example, "12"
     * becomes 12, but a blank or non-numeric id throws NumberFormatException before service is
     * called.
     */
    override suspend fun validateSecurityQuestions(respuesta1: String, respuesta2: String, idPregunta1: String, idPregunta2: String): Flow<BACUDataState<Any?>> {
        // Sends the same channel, session, country, matricula and phone fields as
        // getSecurityQuestions, plus the two answers with their ids, and passes no response type.
        return BACUServiceConsume<Any?>()
            .service(
                serviceCode = BACUServiceCode.SAVESECURITYQUESTIONS_BAZ0085,
                flowCode = BACUFlowKeys.registro_qr,
                request = RegisQrValidSecretQuestRequest(
                    idPregunta1 = idPregunta1.toInt(),
                    idPregunta2 = idPregunta2.toInt(),
                    respuesta1 = respuesta1,
                    respuesta2 = respuesta2,
                    idCanal = BACUCommons.CHANNEL_ID,
                    codigoSesion = Utils.codigoSesionFromShared,
                    idPais = BACUCommons.CODE_COUNTRY_MEXICO,
                    matricula = Utils.matriculaFromShared,
                    numeroTelefono = Utils.phoneFromShared
                )
            )
    }
}
