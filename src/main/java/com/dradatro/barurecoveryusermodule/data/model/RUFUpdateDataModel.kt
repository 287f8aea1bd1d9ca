/*
 * Sends a user-recovery request built from both surnames, a given name and a CURP to a remote
 * service, and reports the outcome to the listener given at construction. recoverUser builds the
 * request and launches a coroutine on the IO dispatcher. There, getPetitionLoginJson wraps the
 * request with the code "DEX0073", and the result is posted to a URL deciphered from
 * AppConfig.baseUrlOpc through a lazily built Retrofit client. In the callback, a reply with
 * operation code 1 and a payload becomes a parsed response. Every other reply, and every exception
 * the wrapper reports, ends in dataListener.onError with a text message.
 */
package com.dradatro.barurecoveryusermodule.data.model

import android.content.Context
import com.dradatro.bacommonutils.apiservice.retrofit.BACApiRetrofitServiceHealth
import com.dradatro.bacommonutils.apiservice.retrofit.control.BACException
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUAuthClientRetrofit
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUBaseCallback
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACURetrofitCallback
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUServicesInterface
import com.dradatro.bacommonutils.config.encrypt.rsa.cifrados.BACUCipherRSA
import com.dradatro.bacommonutils.domain.response.BACUResponseGeneric
import com.dradatro.barurecoveryusermodule.data.request.BARURecoveryUserRequest
import com.dradatro.barurecoveryusermodule.data.response.BARURecoveryUserResponse
import com.dradatro.barurecoveryusermodule.presenter.updateData.RUFUpdateDataContract
import com.google.gson.Gson
import com.google.gson.JsonParser
import app.config.AppConfig
import app.util.AppHelpers
import app.coroutines.CoroutineDispatchers
import app.coroutines.CoroutineScopes
import kotlinx.coroutines.launch
import retrofit2.Retrofit

class RUFUpdateDataModel(internal val dataListener: RUFUpdateDataContract.Model.DataListener, private val context: Context): RUFUpdateDataContract.Model{


    /**
     * Built on first use from the deciphered AppConfig.baseUrl, then reused by every later
     * recoverUser call.
     */
    internal val retrofit: Retrofit by lazy {
        BACUAuthClientRetrofit.getRetrofit(
            context,BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrl))
    }

    /**
     * One Gson instance serves both the request serialization and the parsing of the reply
     * payload.
     */
    private val gson: Gson by lazy {
        Gson()
    }

    /**
     * Returns nothing; the outcome arrives later through dataListener.
     */
    override fun recoverUser(apellidoPaterno: String, apellidoMaterno: String, nombre: String,
                             curp: String) {

        val channelId = AppConfig.channelId
        // The constructor arguments are positional, so their order has to follow the request
        // class's parameter order.
        val request = BARURecoveryUserRequest(channelId, 1, apellidoMaterno,apellidoPaterno,
            curp, nombre)
        CoroutineScopes.shared.launch(CoroutineDispatchers.io) {
            retrofit.create(BACUServicesInterface::class.java).post(
                BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrlOpc),
                BACApiRetrofitServiceHealth.getPetitionLoginJson(
                    "DEX0073",
                    request,
                    gson
                ),
                AppHelpers.pairToMap("Content-Type", "application/json")
            ).enqueue(
                BACURetrofitCallback(object :
                    BACUBaseCallback<BACUResponseGeneric> {
                    override fun onSuccess(result: BACUResponseGeneric) {
                        val code = result.respuesta?.codigoOperacion.toString()
                        val message = result.respuesta?.mensaje
                        val tipoMensaje = result.respuesta?.tipoMensaje
                        val detalleMensaje = result.respuesta?.detalleMensaje

                        // Only code 1 takes the success path; a null respuesta fails this test and
                        // falls to the else branch.
                        if (result.respuesta?.codigoOperacion == 1) {
                            // Even with code 1, a null or empty datosSalida counts as an error.
                            // The server's mensaje is used when present, otherwise SERVER_ERROR's
                            // message, and the return skips parsing.
                            if (result.respuesta?.datosSalida.isNullOrEmpty()) {
                                dataListener.onError(result.respuesta?.mensaje
                                    ?: BACException.SERVER_ERROR.message)
                                return
                            }

                            val datos = result.respuesta?.datosSalida
                            // datosSalida holds JSON text that is parsed into an object and then
                            // mapped with Gson; a payload that is not a JSON object makes
                            // asJsonObject throw.
                            val resultado = JsonParser().parse(datos).asJsonObject
                            (gson.fromJson(resultado, BARURecoveryUserResponse::class.java)
                                    as BARURecoveryUserResponse).also { response ->
                                response.toString()
                                dataListener.onSuccessRecoverUser(response)
                            }

                        }
                        else {
                            // Maps the service error type to a user message
                            val text = when (result.respuesta?.tipoMensaje) {
                                "ERR0000" -> "Error default."
                                "ERR0001" -> "Trama mal formada."
                                "ERR0008" -> "No se encontro registro del cliente."
                                "ERR0009" -> "Respuestas Incorrectas."
                                "ERR0010" -> "La informacion proporcionada no coincide con el cliente."
                                "ERR1001" -> "Este servicio no puede ser consumido por el protocolo indicado."
                                "ERR1002" -> "La clave de operación recibida no es válida."
                                else -> {
                                        "Por el momento no es posible realizar esta operación" +
                                                " por favor intente más tarde."
                                    }
                                }

                                    // For example, tipoMensaje "ERR0008" yields "No se encontro
                                    // registro del cliente.", while an unknown or null type yields
                                    // the generic try-later text.
                                    dataListener.onError(text)

                        }
                    }

                    override fun onError(exception: BACException) {
                        // The exception is turned into display text by AppHelpers.getErrorMessage
                        // before being passed to the listener.
                        val error = AppHelpers.getErrorMessage(exception, "var1")
                        dataListener.onError(error)
                    }

                    // A cancelled call reaches neither listener method.
                    override fun onCancel() {}
                })
            )
        }
    }
}
