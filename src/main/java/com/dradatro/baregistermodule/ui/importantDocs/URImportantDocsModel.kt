/*
 * Validates the password against a remote service asynchronously, through Retrofit. It builds the
 * request, wraps it in a login JSON petition under an operation key, and posts it to URLs
 * deciphered from AppConfig. When the operation code is 1 and output data is present, that data is
 * parsed and its password field goes to respuestaValidaPassword. Every other outcome, including
 * network failure, reaches DataListener.error with a message. A cancelled call reports nothing.
 */
package com.dradatro.baregistermodule.ui.importantDocs

import android.content.Context
import app.config.AppConfig
import app.util.AppHelpers
import com.dradatro.bacommonutils.apiservice.retrofit.BACApiRetrofitServiceHealth
import com.dradatro.bacommonutils.apiservice.retrofit.control.BACException
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUAuthClientRetrofit
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUBaseCallback
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACURetrofitCallback
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUServicesInterface
import com.dradatro.bacommonutils.config.encrypt.rsa.cifrados.BACUCipherRSA
import com.dradatro.bacommonutils.domain.response.BACUResponseGeneric
import com.dradatro.baregistermodule.domain.request.URValidaPasswordRequest
import com.dradatro.baregistermodule.domain.response.ValidaPasswordDatosSalidaResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import retrofit2.Call

class URImportantDocsModel(private val dataListener: URImportantDocsContract.DataListener,
                           private val context: Context): URImportantDocsContract.Model {


    /**
     * Returns immediately, and results arrive only through dataListener.
     */
    override fun validaPassword(password: String) {
        val request = URValidaPasswordRequest(password)
        // The base URL and the endpoint path are both stored RSA-enciphered and are deciphered on
        // each call.
        val callService = BACUAuthClientRetrofit.getRetrofit(context, BACUCipherRSA.decipherAlgorithmRSA(
            AppConfig.baseUrl)).create(BACUServicesInterface::class.java)
        // Wraps the request in the petition JSON under the operation key, serialized with Gson.
        val petition = BACApiRetrofitServiceHealth.getPetitionLoginJson("DEX0037", request, Gson())
        val call: Call<BACUResponseGeneric> =
            callService.post(BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrlOpc), petition, AppHelpers.pairToMap("Content-Type", "application/json"))
        call.enqueue(BACURetrofitCallback(object : BACUBaseCallback<BACUResponseGeneric> {
            override fun onSuccess(response: BACUResponseGeneric) {
                val msg: String
                msg = response.toString()
                // Null when respuesta is null, and petitionOperation below holds the same value.
                val codigoOperacion: Int? = response.respuesta?.codigoOperacion
                val mensajeError: String = response.respuesta?.mensaje.toString()
                // A null respuesta or tipoMensaje becomes the text "null".
                val tipoMensaje: String = response.respuesta?.tipoMensaje.toString()
                val datosSalida: String = response.respuesta?.datosSalida.toString()
                val petitionOperation = response.run {
                    respuesta?.codigoOperacion
                }
                // Only operation code 1 counts as success. A null respuesta or any other code
                // takes the else branch.
                if (petitionOperation !=null && petitionOperation == 1) {
                    "Op cod:$codigoOperacion"
                    // A success code with null or empty datosSalida reports the server message, or
                    // SERVER_ERROR's message when there is none.
                    if(response.respuesta?.datosSalida.isNullOrEmpty()){
                        val msgError = response.run {
                            respuesta?.mensaje ?: BACException.SERVER_ERROR.message
                        }

                        dataListener.error(msgError)
                    }else {
                        val typeSalida = object : TypeToken<ValidaPasswordDatosSalidaResponse?>() {} .type
                        // datosSalida is itself a JSON string, parsed here into
                        // ValidaPasswordDatosSalidaResponse. The password field must be present,
                        // because !! throws when it is null.
                        val salida: ValidaPasswordDatosSalidaResponse = Gson().fromJson(
                            response.respuesta?.datosSalida!!, typeSalida)
                        salida.password!!
                        dataListener.respuestaValidaPassword(salida.password!!)
                    }
                } else {

                    // Maps tipoMensaje to a user message, so "ERR1002" gives the
                    // invalid-operation-key text. Unlisted codes, and a null value read as "null",
                    // fall to the last message.
                    val errorText = when (response.respuesta?.tipoMensaje.toString()){
                        "ERR0001" -> "Trama mal formada."
                        "ERR1002" -> "La clave de operación recibida no es válida"
                        "ERR1001" -> "Este servicio no puede ser consumido por el protocolo indicado."
                        "ERR0000" -> "Error default."
                        "ERR0016" -> "Error devuelto por el servicio."
                        else -> "Hay caracteres especiales que no son permitidos."
                    }
                    dataListener.error(errorText)
                }
            }

            // Uses the helper's message for the exception, or SERVER_ERROR's message when the
            // helper returns null.
            override fun onError(exception: BACException) {
                val errorMessage =
                    AppHelpers.getErrorMessage(exception, "var1")
                        ?: BACException.SERVER_ERROR.message
                dataListener.error(errorMessage)
            }

            // A cancelled call produces no listener callback.
            override fun onCancel() {}
        }))
    }
}
