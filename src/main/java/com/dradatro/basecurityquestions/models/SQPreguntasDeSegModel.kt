/*
 * Sends two updates for the stored user to a remote service: an alternative phone number and a
 * pair of security-question answers. Each method builds a request from its arguments plus the
 * session code, phone number and matricula. It encodes the request with an operation key through
 * getPetitionLoginJson and posts it as JSON from an IO coroutine. Outcomes reach dataListener
 * tagged 1 for the number and 2 for the questions, so one listener can tell the two calls apart.
 * The Gson instance, the Retrofit client and the stored values are lazy and shared by both
 * methods.
 */
package com.dradatro.basecurityquestions.models

import android.content.Context

import app.config.AppConfig
import app.config.PrefKey

import app.util.AppHelpers

import com.dradatro.bacommonutils.BACUSecurity
import com.dradatro.bacommonutils.apiservice.retrofit.BACApiRetrofitServiceHealth
import com.dradatro.bacommonutils.apiservice.retrofit.control.BACException
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUAuthClientRetrofit
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUBaseCallback
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACURetrofitCallback
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUServicesInterface
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.config.encrypt.rsa.cifrados.BACUCipherRSA
import com.dradatro.bacommonutils.domain.response.BACUResponseGeneric
import com.dradatro.basecurityquestions.models.request.BASQRequestNumberPhone
import com.dradatro.basecurityquestions.models.request.BASQRequestSecurityQuestions
import com.dradatro.basecurityquestions.presenters.Contracts.SQPreguntasDeSegContract
import com.google.gson.Gson

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import retrofit2.Retrofit

/**
 * dataListener is the only channel for results; neither method returns anything to its caller.
 */
class SQPreguntasDeSegModel(
   internal val dataListener: SQPreguntasDeSegContract.Model.DataListener,
   private val context: Context) : SQPreguntasDeSegContract.Model {

    internal val gson: Gson by lazy { Gson() }
    /**
     * The client's base URL comes from deciphering AppConfig.baseUrl once, on first use. The
     * endpoint path passed to post is deciphered again on every call.
     */
    internal val retrofit: Retrofit by lazy { BACUAuthClientRetrofit.getRetrofit(context,BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrl)) }

    /**
     * These three values are read from encrypted storage on first access and then kept for the
     * life of this model, so a later change in storage is not seen here. A null result from
     * getData becomes the text "null" through toString.
     */
    private val codeSession by lazy{BACUSecurity(context).getData(PrefKey.CODE_SESSION.name,BACUTypeObjectEncrypted.STRING_OBJECT).toString()}
    private val phoneNumber by lazy{BACUSecurity(context).getData(PrefKey.NUMERO_TELEFONO.name,BACUTypeObjectEncrypted.STRING_OBJECT).toString()}
    private val matricula by lazy{BACUSecurity(context).getData(PrefKey.MATRICULA.name,BACUTypeObjectEncrypted.STRING_OBJECT).toString()}


        /**
         * Returns at once; the result arrives later through dataListener.onSuccess(1) or
         * onError(message, 1).
         */
        override fun saveAlternativeNumber(alternativeNumber: String) {
            // The new number goes in numeroTelefonoAlterno, while the stored phone number goes in
            // numeroTelefono, as it does in saveSecurityQuestions.
            val request = BASQRequestNumberPhone(
                idCanal = AppConfig.channelId,
                codigoSesion = codeSession,
                idPais = 1,
                matricula = matricula,
                numeroTelefonoAlterno = alternativeNumber,
                numeroTelefono = phoneNumber
            )

            // The Retrofit client and its deciphered URL are built on first use, so the first call
            // does that work on the IO dispatcher.
            GlobalScope.launch(Dispatchers.IO) {
                val service = retrofit.create(BACUServicesInterface::class.java)

                // getPetitionLoginJson builds the body from the key, the request and gson; each
                // method passes its own key literal.
                val requestBody = BACApiRetrofitServiceHealth.getPetitionLoginJson(
                    "BAZ0087",
                    request,
                    gson)
                val returnMap = AppHelpers.pairToMap("Content-Type", "application/json")
                // enqueue runs the request asynchronously, so the coroutine ends as soon as the
                // call is queued.
                val call = service.post(BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrlOpc), requestBody, returnMap)
                call.enqueue(BACURetrofitCallback(object :
                    BACUBaseCallback<BACUResponseGeneric> {

                    override fun onError(exception: BACException) {
                        // Transport and parsing failures arrive here. Tag 1 tells the listener
                        // that the number update failed.
                        val messageError = exception.let{ AppHelpers.getErrorMessage(it, "var1") }
                        dataListener.onError(messageError, 1)
                    }

                    override fun onSuccess(data: BACUResponseGeneric) {
                        val code = data.respuesta?.codigoOperacion.toString()
                        val message = data.respuesta?.mensaje
                        val messageType = data.respuesta?.tipoMensaje
                        val messageDetail = data.respuesta?.detalleMensaje

                        // Only codigoOperacion equal to 1 counts as success. A missing respuesta
                        // makes the comparison null == 1, which is false, so it takes the error
                        // path.
                        if (data.respuesta?.codigoOperacion == 1){
                            dataListener.onSuccess(1)
                        } else {
                            // Maps the service's tipoMensaje to a user-facing text; any code not
                            // listed, including null, gets the generic retry message. For example,
                            // "ERR0009" gives "Respuestas Incorrectas" here.
                            val errorMessage = when(data.respuesta?.tipoMensaje) {
                                "ERR0000" -> "Error default."
                                "ERR0001" -> "Trama mal formada."
                                "ERR0008" -> "Error BD."
                                "ERR0009" -> "Respuestas Incorrectas"
                                "ERR1001" -> "Este servicio no puede ser consumido por el protocolo indicado."
                                "ERR1002" -> "La clave de operación recibida no es válida"
                                else -> "Por el momento no podemos completar tu solicitud, intenta más tarde."
                            }
                            dataListener.onError(errorMessage, 1)
                        }
                    }

                    // A cancelled call notifies nobody, so the listener gets neither onSuccess nor
                    // onError.
                    override fun onCancel() {}
                }))
            }
        }

        /**
         * q1 and q2 are the answer texts sent as respuesta1 and respuesta2. idq1 and
         * idq2 are the ids of the questions they answer.
         */
        override fun saveSecurityQuestions(q1: String, idq1: Int, q2: String, idq2: Int) {
            // idPais is fixed at 1, as it is in saveAlternativeNumber, and the session values are
            // the same lazy ones.
            val request = BASQRequestSecurityQuestions(
                idPais = 1,
                idCanal = AppConfig.channelId,
                codigoSesion = codeSession,
                numeroTelefono = phoneNumber,
                matricula = matricula,
                idPregunta1 = idq1,
                respuesta1 = q1,
                idPregunta2 = idq2,
                respuesta2 = q2
            )

            GlobalScope.launch(Dispatchers.IO) {
                val service = retrofit.create(BACUServicesInterface::class.java)

                val requestBody = BACApiRetrofitServiceHealth.getPetitionLoginJson(
                    "BAZ0085",
                    request,
                    gson)
                val returnMap = AppHelpers.pairToMap("Content-Type", "application/json")
                val call = service.post(BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrlOpc), requestBody, returnMap)
                call.enqueue(BACURetrofitCallback(object :
                    BACUBaseCallback<BACUResponseGeneric> {

                    override fun onError(exception: BACException) {
                        val messageError = exception.let{ AppHelpers.getErrorMessage(it, "var1") }
                        // Tag 2 marks a failure of the security-question save.
                        dataListener.onError(messageError, 2)
                    }

                    override fun onSuccess(data: BACUResponseGeneric) {
                        val code = data.respuesta?.codigoOperacion.toString()
                        val message = data.respuesta?.mensaje
                        val messageType = data.respuesta?.tipoMensaje
                        val messageDetail = data.respuesta?.detalleMensaje

                        // Same success rule as the number update: only codigoOperacion equal to 1
                        // gives onSuccess(2).
                        if (data.respuesta?.codigoOperacion == 1){
                            dataListener.onSuccess(2)
                        } else {
                            // Same codes as the number update, but "ERR0008" and "ERR0009" map to
                            // different texts here. For example, "ERR0009" says the client already
                            // has questions registered.
                            val errorMessage = when(data.respuesta?.tipoMensaje) {
                                "ERR0000" -> "Error default."
                                "ERR0001" -> "Trama mal formada."
                                "ERR0008" -> "Los datos son incorrectos, por favor verifícalos e inténtalo nuevamente."
                                "ERR0009" -> "El cliente ya tiene sus  preguntas registradas, intenta iniciar sesión nuevamente."
                                "ERR1001" -> "Este servicio no puede ser consumido por el protocolo indicado."
                                "ERR1002" -> "La clave de operación recibida no es válida"
                                else -> "Por el momento no podemos completar tu solicitud, intenta más tarde."
                            }
                            dataListener.onError(errorMessage, 2)
                        }
                    }

                    // As with the number update, a cancel ends the flow without reaching the
                    // listener.
                    override fun onCancel() {}
                }))
            }
        }

}
