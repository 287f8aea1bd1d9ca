/*
 * Runs three steps of a security-question check against one remote endpoint: fetching the
 * questions, checking a postal code and colonia pair, and checking two answers. Each method builds
 * a request object, wraps it with an operation code through
 * BACApiRetrofitServiceHealth.getPetitionLoginJson, and posts it asynchronously with a JSON
 * content type. Results flow back only through the presenter passed in: successes drive its view
 * directly, while errors and cancellations go to the presenter's own handlers. Nothing in this
 * class enforces an order between the three calls.
 */
package com.dradatro.unblockmodule.model

import app.util.AppHelpers
import app.config.AppConfig
import app.util2.showLottie
import app.unblock.verification.SecurityQuestionsPresenter
import com.dradatro.bacommonutils.apiservice.retrofit.BACApiRetrofitServiceHealth
import com.dradatro.bacommonutils.apiservice.retrofit.control.BACException
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUBaseCallback
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACURetrofitCallback
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUServicesInterface
import com.dradatro.bacommonutils.config.encrypt.rsa.cifrados.BACUCipherRSA
import com.dradatro.bacommonutils.domain.response.BACUResponseGeneric
import com.dradatro.unblockmodule.model.questions.SecurityQuestions
import com.dradatro.unblockmodule.model.questions.questionAddressRequest
import com.dradatro.unblockmodule.model.questions.questionStepOneRequest
import com.dradatro.unblockmodule.model.questions.validateQuestionsOneRequest
import com.dradatro.unblockmodule.presenters.contracts.BAMContractQuestionSecurity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import retrofit2.Retrofit

/**
 * Holds no mutable state; the presenter is both the sink for failures and the route to the view
 * through its view property.
 */
class BAMModelQuestionSecurity(
    private val dataListener: SecurityQuestionsPresenter,
    private val retrofit: Retrofit,
    private val gson: Gson
): BAMContractQuestionSecurity.questionSecurityModel {


    /**
     * On success the response's datosSalida is parsed by Gson as a list of SecurityQuestions and
     * handed to the view.
     */
    override fun getSecurityQuestions(){
        val request = questionStepOneRequest()

        // A new service proxy is created on every call from the interface, rather than being kept
        // in a field.
        val api = retrofit.create(BACUServicesInterface::class.java)

        // The stored URL is not posted to as is: it is first passed through
        // BACUCipherRSA.decipherAlgorithmRSA, and the returned value is the target. All three
        // methods share this URL and header pattern; only the operation code and request body
        // differ.
        val call= api.post(BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrlOpc),
            BACApiRetrofitServiceHealth.getPetitionLoginJson("BAZ0088", request, gson),
            AppHelpers.pairToMap("Content-Type", "application/json")
        )

        // The request completes later through this anonymous callback, so the method returns
        // before any view change happens.
        call.enqueue(BACURetrofitCallback(object : BACUBaseCallback<BACUResponseGeneric>{
            override fun onSuccess(response: BACUResponseGeneric) {
                // The !! means a missing respuesta or datosSalida throws here, before the loading
                // animation is hidden.
                val datosSalida = response.respuesta?.datosSalida!!
                // TypeToken keeps the generic element type, which a plain List class literal would
                // lose to erasure.
                val type = object : TypeToken<List<SecurityQuestions>>() {}.type
                val questions: List<SecurityQuestions> = gson.fromJson(datosSalida, type)

                // The animation is hidden before the questions are shown; on error or cancel it is
                // left to the presenter's handlers.
                dataListener.view.showLottie(show = false)
                dataListener.view.showQuestion(questions)

                response.respuesta?.codigoOperacion.toString()
                response.respuesta?.mensaje
                response.respuesta?.tipoMensaje
                response.respuesta?.detalleMensaje
                response.respuesta?.datosSalida
            }

            override fun onError(exception: BACException) {
                dataListener.onErrorPeticion()
            }

            override fun onCancel() {
                dataListener.onCancelPeticion()
            }
        }))

    }
    /**
     * From the view's side this succeeds only when the server returns operation code 1; code 0
     * shows the server's message as an error.
     */
    override fun validateAddress(codigoPostal: String, colonia: String) {
        val request = questionAddressRequest(codigoPostal = codigoPostal, colonia = colonia)

        val api = retrofit.create(BACUServicesInterface::class.java)

        val call = api.post(
            BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrlOpc),
            BACApiRetrofitServiceHealth.getPetitionLoginJson("BAZ0075", request, gson),
            AppHelpers.pairToMap("Content-Type", "application/json")
        )
        call.enqueue(BACURetrofitCallback(object : BACUBaseCallback<BACUResponseGeneric> {
            override fun onSuccess(response: BACUResponseGeneric) {

                val codigoOperacion = response.respuesta?.codigoOperacion
                response.respuesta?.codigoOperacion.toString()
                response.respuesta?.mensaje
                response.respuesta?.tipoMensaje
                response.respuesta?.detalleMensaje
                response.respuesta?.datosSalida

                // Both checks are separate ifs on the same value. Any other code, or a missing
                // respuesta, leaves the animation running and the view unchanged; for example, a
                // codigoOperacion of 2 matches neither branch.
                if(codigoOperacion == 0){
                    val mensaje = response.respuesta?.mensaje!!
                    dataListener.view.showLottie(show = false)
                    dataListener.view.showError(mensaje)
                }

                if (codigoOperacion == 1) {
                    dataListener.view.showLottie(show = false)
                    dataListener.view.nextViewStep()
                }
            }

            override fun onError(exception: BACException) {
                dataListener.onErrorPeticion()
            }

            override fun onCancel() {
                dataListener.onCancelPeticion()
            }
        }))
    }

    /**
     * Each answer is sent next to its question id, so respuesta1 must pair with idPregunta1 and
     * respuesta2 with idPregunta2. Success handling mirrors validateAddress: 0 shows the message,
     * 1 advances the view.
     */
    override fun validateSecurityQuestions(respuesta1: String, respuesta2: String, idPregunta1: String, idPregunta2: String){
        val request = validateQuestionsOneRequest(respuesta1 = respuesta1, respuesta2 = respuesta2, idPregunta1 = idPregunta1, idPregunta2 = idPregunta2)

        val api = retrofit.create(BACUServicesInterface::class.java)

        val call = api.post(
            BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrlOpc),
            BACApiRetrofitServiceHealth.getPetitionLoginJson("BAZ0089", request, gson),
            AppHelpers.pairToMap("Content-Type", "application/json")
        )
        call.enqueue(BACURetrofitCallback(object : BACUBaseCallback<BACUResponseGeneric> {
            override fun onSuccess(response: BACUResponseGeneric) {

                val codigoOperacion = response.respuesta?.codigoOperacion
                response.respuesta?.codigoOperacion.toString()
                response.respuesta?.mensaje
                response.respuesta?.tipoMensaje
                response.respuesta?.detalleMensaje
                response.respuesta?.datosSalida

                if(codigoOperacion == 0){
                    // As in validateAddress, a code 0 response without a mensaje throws here
                    // before the view is updated.
                    val mensaje = response.respuesta?.mensaje!!
                    dataListener.view.showLottie(show = false)
                    dataListener.view.showError(mensaje)
                }

                if (codigoOperacion == 1) {
                    dataListener.view.showLottie(show = false)
                    dataListener.view.nextViewStep()
                }
            }

            // Failures are reported only to the presenter; this class does not touch the view on
            // error or cancel.
            override fun onError(exception: BACException) {
                dataListener.onErrorPeticion()
            }

            override fun onCancel() {
                dataListener.onCancelPeticion()
            }
        }))
    }
}
