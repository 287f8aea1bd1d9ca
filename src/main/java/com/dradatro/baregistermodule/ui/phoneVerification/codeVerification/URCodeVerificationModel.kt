/*
 * Sends the two confirmation-code requests to the backend and turns each reply into a single
 * message for the DataListener. Both methods follow the same path. They build a request object,
 * wrap it with getPetitionLoginJson under a service code, and post it to AppConfig.baseUrlOpc
 * after passing that through decipherAlgorithmRSA. The reply is handled in an enqueued callback. A
 * reply counts as success only when respuesta.codigoOperacion equals 1, and failures go through
 * the same tipoMensaje table in both flows.
 */
package com.dradatro.baregistermodule.ui.phoneVerification.codeVerification

import android.content.Context

import com.dradatro.bacommonutils.apiservice.retrofit.BACApiRetrofitServiceHealth
import com.dradatro.bacommonutils.apiservice.retrofit.control.BACException
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUAuthClientRetrofit
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUBaseCallback
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACURetrofitCallback
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUServicesInterface
import com.dradatro.bacommonutils.config.encrypt.rsa.cifrados.BACUCipherRSA
import com.dradatro.bacommonutils.domain.response.BACUResponseGeneric
import com.dradatro.baregistermodule.application.commons.BARConstants
import com.dradatro.baregistermodule.application.commons.BAREnumServices
import com.dradatro.baregistermodule.data.model.datauser.BARDataUser
import com.dradatro.baregistermodule.domain.request.URGenerateConfirmationCodeRequest
import com.dradatro.baregistermodule.domain.request.URValidateConfirmationCode
import com.google.gson.Gson

import app.config.AppConfig

/**
 * Keeps no request state; a new Retrofit client and call are created on every invocation, so
 * repeated calls run independently and may overlap.
 */
class URCodeVerificationModel(private val dataListener: URCodeVerificationContract.DataListener, private val context: Context): URCodeVerificationContract.Model {
    override fun generateCodeConfirm(dataUser: BARDataUser){
        // Each !! throws NullPointerException before any request is sent if the alternative phone,
        // any name part or the email is null, so callers must fill these fields first.
        val request = URGenerateConfirmationCodeRequest(
            dataUser.alternativePhone!!,
            BARConstants.CODE_COUNTRY_MEXICO.toString(),
            AppConfig.channelId.toString(),
            0,
            dataUser.name!!,
            dataUser.secondName!!,
            dataUser.paternalSurname!!,
            dataUser.surname!!,
            dataUser.email!!
        )
        // Built per call from AppConfig.baseUrl passed through decipherAlgorithmRSA; no client is
        // cached on this class.
        val bacusi = BACUAuthClientRetrofit.getRetrofit(context , BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrl)).create(BACUServicesInterface::class.java)
        val requestBody = BACApiRetrofitServiceHealth.getPetitionLoginJson("DEX0096", request, Gson())
        val call = bacusi.post(BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrlOpc),requestBody, hashMapOf("Content-Type" to "application/json"))
        // onCancel does nothing, so a cancelled call notifies no listener and the view receives
        // neither success nor error.
        call.enqueue(BACURetrofitCallback(object : BACUBaseCallback<BACUResponseGeneric> {
            override fun onCancel() {}
            // Falls back to the generic server error message when the exception carries no message
            // of its own.
            override fun onError(error: BACException) {
                dataListener.errorCodeGeneration(
                    error.message
                        ?: BACException.SERVER_ERROR.message
                )
            }
            override fun onSuccess(t: BACUResponseGeneric) {
                val codigoOperacion = t.respuesta?.codigoOperacion.toString()
                val mensaje = t.respuesta?.mensaje.toString()
                val tipoMensaje = t.respuesta?.tipoMensaje.toString()


                // Success requires codigoOperacion to be exactly 1: a missing respuesta, a null
                // code or a value such as 0 all take the error branch.
                if(t.respuesta?.codigoOperacion != null && t.respuesta?.codigoOperacion == 1){
                    // Uses the server message when present, otherwise a fixed confirmation text.
                    dataListener.successGenerateConfirmationCode(t.respuesta?.mensaje ?: "Se ha enviado correctamente el código de confirmación al teléfono proporcionado.")
                }else{
                    // Known tipoMensaje codes map to fixed texts and ignore the server message.
                    // For example, codigoOperacion 0 with tipoMensaje "ERR0010" sends the ERR0010
                    // text. An unlisted code falls back to respuesta.mensaje and then to a generic
                    // retry text.
                    val errorMessage: String = when (t.respuesta?.tipoMensaje) {
                        "ERR0000" -> "Error en la gestión de código SMS."
                        "ERR0001" -> "Trama mal formada."
                        "ERR0008" -> "El Código solicitado NO está registrado"
                        "ERR0009" -> "Error al encontrar el parámetro de expiración del Código."
                        "ERR0010" -> "El Código solicitado ha expirado"
                        "ERR0012" -> "El Código introducido NO coincide con el actual"
                        "ERR0013" -> "El cliente está bloqueado para OTP"
                        "ERR0014" -> "El Código de confirmación ya fue utilizado"
                        else -> t.respuesta?.mensaje ?: "Por el momento no es posible realizar la operación, inténtalo más tarde."
                    }
                    dataListener.errorCodeGeneration(errorMessage)
                }
            }
        }))
    }
    override fun validationConfirmationCode(phoneNumber: String, confirmationCode: String, matricula: String) {
        // The request is built from the phone number, the entered code and the channel id from
        // AppConfig, and is sent under the service code taken from BAREnumServices.
        val request = URValidateConfirmationCode(phoneNumber, 1, confirmationCode, AppConfig.channelId.toString())
        val bacusi = BACUAuthClientRetrofit.getRetrofit(context , BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrl)).create(BACUServicesInterface::class.java)
        val requestBody = BACApiRetrofitServiceHealth.getPetitionLoginJson(BAREnumServices.DEX0002_VALID_CODE_CONFIRM.codeStr, request, Gson())
        val call = bacusi.post(BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrlOpc),requestBody, hashMapOf("Content-Type" to "application/json"))
        call.enqueue(BACURetrofitCallback(object : BACUBaseCallback<BACUResponseGeneric> {
            override fun onCancel() {}
            override fun onError(error: BACException) {
                dataListener.errorCodeValidation(
                    error.message
                        ?: BACException.SERVER_ERROR.message
                )
            }

            override fun onSuccess(t: BACUResponseGeneric) {
                val codigoOperacion = t.respuesta?.codigoOperacion.toString()
                val mensaje = t.respuesta?.mensaje.toString()
                val tipoMensaje = t.respuesta?.tipoMensaje.toString()


                // Same success rule as code generation: only codigoOperacion equal to 1 counts as
                // a match, and a null value fails.
                if(t.respuesta?.codigoOperacion != null && t.respuesta?.codigoOperacion == 1){
                    dataListener.successValidateConfirmationCode(t.respuesta?.mensaje ?: "Los códigos de confirmación coinciden")
                }else{
                    // Same code table as generation, but the fallback ignores respuesta.mensaje.
                    // Any unrecognised or null tipoMensaje is therefore reported as a code
                    // mismatch.
                    val errorMessage: String = when (t.respuesta?.tipoMensaje) {
                        "ERR0000" -> "Error en la gestión de código SMS."
                        "ERR0001" -> "Trama mal formada."
                        "ERR0008" -> "El Código solicitado NO está registrado"
                        "ERR0009" -> "Error al encontrar el parámetro de expiración del Código."
                        "ERR0010" -> "El Código solicitado ha expirado"
                        "ERR0012" -> "El Código introducido NO coincide con el actual"
                        "ERR0013" -> "El cliente está bloqueado para OTP"
                        "ERR0014" -> "El Código de confirmación ya fue utilizado"
                        else -> "Los códigos de confirmación NO coinciden"
                    }
                    dataListener.errorCodeValidation(errorMessage)
                }
            }
        }))
    }
}
