/*
 * Sends a request named by serviceCode to a remote endpoint on an IO coroutine and reports the
 * result to a callback. Both overloads build a JSON body with getPetitionLoginJson and this
 * object's gson. They post it with a JSON content-type header to the URL deciphered from
 * AppConfig.baseUrlOpc, then enqueue the call inside a BACURetrofitCallback. If codigoOperacion is
 * not 1, the failure is reported with a user message chosen from tipoMensaje. On success the first
 * overload reports only the outcome, while the generic one also parses datosSalida into T.
 */
package com.dradatro.baupdatedatausermodule.commons

import app.config.AppConfig
import app.util.AppHelpers
import com.dradatro.bacommonutils.apiservice.retrofit.BACApiRetrofitServiceHealth
import com.dradatro.bacommonutils.apiservice.retrofit.control.BACException
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUBaseCallback
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACURetrofitCallback
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUServicesInterface
import com.dradatro.bacommonutils.config.encrypt.rsa.cifrados.BACUCipherRSA
import com.dradatro.bacommonutils.domain.response.BACUResponseGeneric
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.RequestBody

object ServiceConsumeUpdateToken {
    /**
     * Both values are read from SingletonUpdateToken once, when this object is first used. Fields
     * set on that singleton afterwards are not seen here, so it must be configured before any
     * service call.
     */
    val gson = SingletonUpdateToken.instance.gson
    val retrofit = SingletonUpdateToken.instance.retrofit
    /**
     * launch returns at once, so resp is always called later from the callback and never before
     * service returns. It gets (true, message) on failure and (false, null) on success.
     */
    fun service(serviceCode: String, request:  Any, resp: (error: Boolean, msg: String?) -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            val serviceBAC = retrofit!!.create(BACUServicesInterface::class.java)
            val requestBodyJson: RequestBody = BACApiRetrofitServiceHealth.getPetitionLoginJson(serviceCode, request, gson!!)
            val map = hashMapOf<String, String>(
                Pair("Content-Type", "application/json")
            )
            val call = serviceBAC.post( BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrlOpc), requestBodyJson, map)
            call.enqueue(BACURetrofitCallback(object : BACUBaseCallback<BACUResponseGeneric> {
                override fun onSuccess(t: BACUResponseGeneric) {
                    val respuesta = AppHelpers.getRespuestaOrThrow(t,"t")
                    respuesta?.codigoOperacion.toString()
                    t.respuesta?.mensaje.toString()
                    t.respuesta?.tipoMensaje.toString()
                    t.respuesta?.detalleMensaje.toString()
                    t.respuesta?.datosSalida.toString()
                    when {
                        // A null respuesta also makes this comparison true, so a missing response
                        // body is treated as a failure.
                        t.respuesta?.codigoOperacion != 1 -> {
                            var mensaje: String? = ""
                            t.respuesta?.tipoMensaje?.replace(" ", "")
                                .toString()
                            // Spaces are removed before matching, so "ERR 0009" matches "ERR0009".
                            // ERR0000 and ERR0001 give the retry-later text and ERR0009 and
                            // ERR0010 give the mismatch text. Any other code, or a null
                            // tipoMensaje, passes on the server's mensaje, which may be null.
                            when (t.respuesta?.tipoMensaje?.replace(" ", "")) {
                                "ERR0000" -> { mensaje = "Por el momento no es posible realizar esta operación por favor intente más tarde" }
                                "ERR0001" -> { mensaje = "Por el momento no es posible realizar esta operación por favor intente más tarde" }
                                "ERR0009" -> { mensaje = "La información proporcionada no coincide con el cliente" }
                                "ERR0010" -> { mensaje = "La información proporcionada no coincide con el cliente" }
                                else -> { mensaje = t.respuesta?.mensaje }
                            }
                            resp(true, mensaje)
                        }
                        else -> { resp(false, null) }
                    }
                }
                // Cancellation is ignored, so resp is never called for a cancelled call.
                override fun onCancel() {}
                override fun onError(e: BACException) {
                    // The text comes from AppHelpers.getErrorMessage, and a network or parse
                    // failure is reported to resp like a service error.
                    var error = AppHelpers.getErrorMessage(e, "var1")
                    resp(true, error)
                }
            }))
        }
    }
    /**
     * reified is needed so that TypeToken<T> can be built at runtime. crossinline is required
     * because resp is called from inside the callback object rather than directly in this
     * function.
     */
    inline fun <reified T:  Any> service(serviceCode: String, request:  Any, crossinline resp: (error: Boolean, msg: String?, any: T?) -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            val serviceBAC = retrofit!!.create(BACUServicesInterface::class.java)
            val requestBodyJson: RequestBody = BACApiRetrofitServiceHealth.getPetitionLoginJson(serviceCode, request, gson!!)
            val map = hashMapOf<String, String>(
                Pair("Content-Type", "application/json")
            )
            val call = serviceBAC.post( BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrlOpc), requestBodyJson, map)
            val callBackResponse = object : BACUBaseCallback<BACUResponseGeneric> {
                override fun onError(e: BACException) {
                    var error = AppHelpers.getErrorMessage(e, "var1")
                    resp(true, error, null)
                }
                override fun onSuccess(t: BACUResponseGeneric) {
                    val respuesta = AppHelpers.getRespuestaOrThrow(t,"t")
                    respuesta?.codigoOperacion.toString()
                    t.respuesta?.mensaje.toString()
                    t.respuesta?.tipoMensaje.toString()
                    t.respuesta?.detalleMensaje.toString()
                    when {
                        t.respuesta?.codigoOperacion != 1 -> {
                            var mensaje: String? = "La información proporcionada no coincide con el cliente"
                            t.respuesta?.tipoMensaje?.replace(" ","").toString()
                            // This mapping adds ERR0008 (client record not found), which the first
                            // overload does not have; with that overload ERR0008 falls to the
                            // server's mensaje.
                            when (t.respuesta?.tipoMensaje?.replace(" ","")) {
                                "ERR0000" -> { mensaje = "Por el momento no es posible realizar esta operación por favor intente más tarde" }
                                "ERR0001" -> { mensaje = "Por el momento no es posible realizar esta operación por favor intente más tarde" }
                                "ERR0010" -> { mensaje = "La información proporcionada no coincide con el cliente" }
                                "ERR0009" -> { mensaje = "La información proporcionada no coincide con el cliente" }
                                "ERR0008" -> { mensaje = "No se encontro registro del cliente." }
                                else -> { mensaje = t.respuesta?.mensaje }
                            }
                            resp(true, mensaje, null)
                        }
                        else -> {
                            // isNullOrEmpty is true both for an empty string and for a null
                            // respuesta or datosSalida, so only non-empty output is parsed.
                            if (!t.respuesta?.datosSalida.isNullOrEmpty()) {
                                t.respuesta?.datosSalida.toString()
                                val datosSalida = t.respuesta?.datosSalida
                                // Reified token keeps the generic arguments of T for Gson
                                val typeToken = object : TypeToken<T>() {}.type
                                // For example, T = List<Foo> is parsed into Foo elements rather
                                // than untyped maps, because the type token keeps the argument.
                                resp(false, null, gson!!.fromJson<T>(datosSalida, typeToken))
                                // Returning here keeps resp to one call per response, since the
                                // lines below would otherwise report an error as well.
                                return
                            }
                            // A success code with no output data is still reported as an error. It
                            // uses the server's mensaje if present, otherwise the SERVER_ERROR
                            // message.
                            val mensaje = t.respuesta?.mensaje ?: BACException.SERVER_ERROR.message
                            resp(true, mensaje, null)
                        }
                    }
                }
                override fun onCancel() {}
            }
            call.enqueue(BACURetrofitCallback(callBackResponse))
        }
    }
}
