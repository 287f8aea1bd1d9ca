/*
 * Fetches a user's security questions and validates two answers against the backend, reporting
 * every outcome to the DataListener given at construction. getSecurityQuestions builds its request
 * and then, on an IO coroutine, turns it into a JSON petition, posts it and reads the generic
 * response itself. A codigoOperacion of 1 with output data is parsed into a SecurityQuestions
 * list, and anything else becomes an error message. validateSecurityQuestions hands its request to
 * ServiceConsume.service and only relays success or the returned message.
 */
package com.dradatro.baupdatedatausermodule.data.model

import app.config.AppConfig
import com.dradatro.bacommonutils.apiservice.retrofit.BACApiRetrofitServiceHealth
import com.dradatro.bacommonutils.apiservice.retrofit.control.BACException
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUBaseCallback
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACURetrofitCallback
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUServicesInterface
import com.dradatro.bacommonutils.config.encrypt.rsa.cifrados.BACUCipherRSA
import com.dradatro.bacommonutils.domain.response.BACUResponseGeneric
import com.dradatro.baupdatedatausermodule.commons.ServiceConsume
import com.dradatro.baupdatedatausermodule.data.enums.CodeServices
import com.dradatro.baupdatedatausermodule.data.request.BAUGetSecurityQuestionsRequest
import com.dradatro.baupdatedatausermodule.data.request.BAUValidateQuestionsRequest
import com.dradatro.baupdatedatausermodule.data.response.SecurityQuestions
import com.dradatro.baupdatedatausermodule.ui.questions.BAUQuestionsContract
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class BAUQuestionsModel(private val dataListener: BAUQuestionsContract.Model.DataListener) : BAUQuestionsContract.Model {

    override fun getSecurityQuestions(matricula: String) {

        val request: BAUGetSecurityQuestionsRequest
        val channelRequest = AppConfig.channelId
        // The country id is fixed at 1, and the channel comes from AppConfig.
        request = BAUGetSecurityQuestionsRequest(channelRequest , 1, matricula)

        val codeService = CodeServices.BAZ0088_GET_SECURITY_QUESTIONS.code

        // Building the petition and starting the call run in a coroutine on Dispatchers.IO, so the
        // method returns at once and results arrive only through dataListener.
        GlobalScope.launch(Dispatchers.IO) {
            // ServiceConsume.retrofit and ServiceConsume.gson must already be set here, because
            // both are asserted non-null.
            val serviceInterface = ServiceConsume.retrofit!!.create(BACUServicesInterface::class.java)
            var params = BACApiRetrofitServiceHealth
                    .getPetitionLoginJson(codeService, request ,ServiceConsume.gson!!)
            val header: HashMap<String, String> = hashMapOf("Content-Type" to  "application/json")
            // The first argument to post is what BACUCipherRSA.decipherAlgorithmRSA returns for
            // AppConfig.baseUrlOpc, and the only header sent is the JSON Content-Type.
            val call = serviceInterface.post(BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrlOpc), params, headers = header)

            val response = object : BACUBaseCallback<BACUResponseGeneric> {
                override fun onSuccess(response: BACUResponseGeneric) {

                    val codigoOperacion = response.respuesta?.codigoOperacion.toString()
                    val mensaje = response.respuesta?.mensaje.toString()
                    val tipoMensaje = response.respuesta?.tipoMensaje.toString()
                    val detalleMensaje = response.respuesta?.detalleMensaje.toString()

                    // Only a codigoOperacion of exactly 1 counts as success; any other value, or a
                    // missing respuesta, falls to the error branch.
                    if (response.respuesta?.codigoOperacion == 1) {
                        // A success code with null or empty datosSalida is still reported as an
                        // error, using the server's mensaje or the SERVER_ERROR message, and
                        // nothing is parsed.
                        if (response.respuesta?.datosSalida.isNullOrEmpty()) {
                            dataListener.onError((response.respuesta?.mensaje ?: BACException.SERVER_ERROR.message)!!)
                            return
                        }

                        val respuesta = response.respuesta?.datosSalida.toString()
                        val getSecurityQuestions = response.respuesta?.datosSalida
                        // The anonymous TypeToken subclass keeps the List<SecurityQuestions>
                        // element type that erasure would otherwise lose, so Gson builds
                        // SecurityQuestions objects rather than generic maps.
                        val listQueations = object : TypeToken<List<SecurityQuestions>>(){}.type
                        val preguntas = ServiceConsume.gson!!.fromJson<List<SecurityQuestions>>(getSecurityQuestions, listQueations)
                        preguntas.toString()
                        dataListener.onSuccessGetQuestions(preguntas!!)

                    } else {

                        var errorMessage: String? = null
                        val tipoError = response.respuesta?.tipoMensaje?.replace(" ", "").toString()

                        // Spaces are stripped from tipoMensaje before matching, so "ERR 0009" is
                        // treated as ERR0009. ERR0000 and ERR0001 share one message, and so do
                        // ERR0009 and ERR0010.
                        when (response.respuesta?.tipoMensaje?.replace(" ", "")) {
                            "ERR0008" -> {
                                errorMessage = "No se encontr\u00f3 registro del cliente."
                            }
                            "ERR0000" -> {
                                errorMessage = "Por el momento no es posible realizar esta operaci\u00f3n por favor intente m\u00e1s tarde"
                            }
                            "ERR0001" -> {
                                errorMessage = "Por el momento no es posible realizar esta operaci\u00f3n por favor intente m\u00e1s tarde"
                            }
                            "ERR0009" -> {
                                errorMessage = "La informaci\u00f3n proporcionada no coincide con el cliente"
                            }
                            "ERR0010" -> {
                                errorMessage = "La informaci\u00f3n proporcionada no coincide con el cliente"
                            }
                        }

                        // Codes not listed above fall back to the server's mensaje, and then to
                        // the SERVER_ERROR message.
                        errorMessage = errorMessage ?: response.respuesta?.mensaje ?: BACException.SERVER_ERROR.message
                        dataListener.onError(errorMessage!!)
                    }
                }

                // Failures raised by the callback layer are forwarded with only the exception's
                // message.
                override fun onError(error: BACException) {
                    val errorMessage: String
                    errorMessage = error.message!!
                    dataListener.onError(errorMessage)
                }

                // A cancelled call notifies neither listener method.
                override fun onCancel() {}
            }

            // enqueue sends the request asynchronously, with BACURetrofitCallback wrapping the
            // handler object built above.
            call.enqueue(BACURetrofitCallback(response))
        }
    }

    /**
     * Sends both answers together with their question ids. The call and the response checks are
     * left to ServiceConsume.service, whose callback passes an error flag and a message, and
     * success carries no data.
     */
    override fun validateSecurityQuestions(
            respuesta1: String,
            respuesta2: String,
            matricula: String,
            idPregunta1: String,
            idPregunta2: String
    ) {

        val request = BAUValidateQuestionsRequest(
                idCanal = AppConfig.channelId, idPais = 1,
                respuesta1 = respuesta1, respuesta2 = respuesta2, matricula = matricula,
                idPregunta1 = idPregunta1, idPregunta2 = idPregunta2
        )

        ServiceConsume.service(CodeServices.BAZ0089_VALIDATE_SECURITY_QUESTIONS.code, request) { isError, message ->
            if (!isError)
                dataListener.onSuccessValidateQuestions()
            else
                dataListener.onError(message!!)
        }
    }
}
