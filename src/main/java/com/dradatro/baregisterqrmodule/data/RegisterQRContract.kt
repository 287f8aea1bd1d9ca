/*
 * Declares the two interfaces of the QR registration flow. Model has suspend functions that each
 * return a Flow of BACUDataState around a response type. Presenter has matching suspend functions
 * that return Unit, so a presenter has to report its results by some means other than its return
 * value. The outer class has no state and only groups the two interfaces.
 */
package com.dradatro.baregisterqrmodule.data

import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.baregisterqrmodule.data.response.RegisQRObtenInfoResponse
import com.dradatro.baregisterqrmodule.data.response.RegisQRgeneraSMSResponse
import com.dradatro.baregisterqrmodule.data.response.RegisQcipherPdwResponse
import com.dradatro.baregisterqrmodule.data.response.RegisQrSecretQuestResponse
import com.dradatro.baregisterqrmodule.data.response.RegisQvalidOtpGobResponse
import com.dradatro.baregisterqrmodule.data.response.RegisQvalidRegisClientv4Response

import kotlinx.coroutines.flow.Flow

class RegisterQRContract {

    /**
     * Every call returns a Flow instead of a plain value, so a caller gets results only by
     * collecting it.
     */
    interface Model {
        suspend fun getInformation(qrMagic: String): Flow<BACUDataState<RegisQRObtenInfoResponse>>
        /**
         * In the implementation, mode 2 builds the login variant of the OTP request and any other
         * mode builds the normal one.
         */
        suspend fun generateSMS(typeConsumo: String, mode:Int): Flow<BACUDataState<RegisQRgeneraSMSResponse>>
        /**
         * The result is Any? because the implementation passes no response type for this call.
         */
        suspend fun validateSMS(codeSMSin: String, mode:Int): Flow<BACUDataState<Any?>>
        suspend fun consultOtpGob(): Flow<BACUDataState<RegisQvalidOtpGobResponse>>
        suspend fun registraClientev4(): Flow<BACUDataState<RegisQvalidRegisClientv4Response>>
        suspend fun cipherPassword(): Flow<BACUDataState<RegisQcipherPdwResponse>>
        suspend fun getSecurityQuestions(): Flow<BACUDataState<List<RegisQrSecretQuestResponse.SecurityQuestions>>>
        /**
         * Question ids arrive as strings and the implementation converts them with toInt, so a
         * non-numeric id throws before any request is sent.
         */
        suspend fun validateSecurityQuestions(respuesta1: String, respuesta2: String, idPregunta1: String, idPregunta2: String): Flow<BACUDataState<Any?>>
    }

    /**
     * Mirrors Model's operations one for one, but each function returns Unit.
     */
    interface Presenter {
        suspend fun getInformation(qrMagic: String)
        suspend fun generateSMS(typeConsumo: String, mode:Int)
        suspend fun validateSMS(codeSMSin: String, mode:Int)
        suspend fun consultOtpGob()
        suspend fun registraClientev4()
        suspend fun cipherPassword()
        suspend fun getSecurityQuestions()
        suspend fun validateSecurityQuestions(respuesta1: String, respuesta2: String, idPregunta1: String, idPregunta2: String)
    }

}
