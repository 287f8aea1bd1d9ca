/*
 * Sends a service request as a single POST and reports the outcome to a caller's callback as an
 * error flag plus a message. Both overloads read the shared retrofit and gson captured from
 * SingletonUpdate. Each builds a login-style JSON petition from the service code and request,
 * posts it from an IO coroutine, and enqueues the call. The generic overload additionally parses
 * the response's datosSalida into T.
 */
package com.dradatro.baupdatedatausermodule.commons

import app.config.AppConfig
import com.dradatro.bacommonutils.apiservice.retrofit.BACApiRetrofitServiceHealth
import com.dradatro.bacommonutils.apiservice.retrofit.control.BACException
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUBaseCallback
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACURetrofitCallback
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUServicesInterface
import com.dradatro.bacommonutils.config.encrypt.rsa.cifrados.BACUCipherRSA
import com.dradatro.bacommonutils.domain.response.BACUResponseGeneric
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.Retrofit

object ServiceConsumeUpdate {

    /**
     * Read once, when the object is first initialized. A null value makes the launched coroutine
     * throw at the !! before any request is sent, and resp is never called.
     */
    val retrofit: Retrofit? = SingletonUpdate.instance.retrofit
    val gson: Gson? = SingletonUpdate.instance.gson

    fun service(serviceCode: String, request: Any, resp: (Boolean, String?) -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            val r = retrofit!!.create(BACUServicesInterface::class.java)
            val call =
                r.post(
                    BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrlOpc),
                    BACApiRetrofitServiceHealth.getPetitionLoginJson(serviceCode, request, gson!!),
                    HashMap<String, String>().apply {
                        put("Content-Type", "application/json")
                    }
                )
            call.enqueue(BACURetrofitCallback(object : BACUBaseCallback<BACUResponseGeneric> {
                // Transport or library errors arrive here and are reported as an error, carrying
                // the exception's message.
                override fun onError(e: BACException) {
                    resp(true, e.message)
                }

                override fun onSuccess(t: BACUResponseGeneric) {
                    // Only codigoOperacion 1 counts as success. A null respuesta, a null code or
                    // any other value takes the error branch.
                    when (t.respuesta?.codigoOperacion) {
                        1 -> {
                            resp(false, null)
                        }
                        else -> {
                            resp(
                                true,
                                when (t.respuesta?.tipoMensaje?.replace(" ", "")) {
                                    "ERR0000" -> "Por el momento no es posible realizar esta operación por favor intente más tarde"
                                    "ERR0001" -> "Por el momento no es posible realizar esta operación por favor intente más tarde"
                                    "ERR0009", "ERR0010" -> "La información proporcionada no coincide con el cliente"
                                    else -> t.respuesta?.mensaje
                                }
                            )
                        }
                    }
                }

                // Cancellation invokes neither branch, so resp is not called at all.
                override fun onCancel() {
                }
            }))
        }
    }

    /**
     * reified lets the TypeToken below capture the caller's actual T. crossinline is required
     * because resp is invoked inside the coroutine lambda and the callback object rather than
     * directly.
     */
    inline fun <reified T> service(serviceCode: String, request: Any, crossinline resp: (Boolean, String?, T?) -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            val r = retrofit!!.create(BACUServicesInterface::class.java)
            val call =
                r.post(
                    BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrlOpc),
                    BACApiRetrofitServiceHealth.getPetitionLoginJson(serviceCode, request, gson!!),
                    HashMap<String, String>().apply {
                        put("Content-Type", "application/json")
                    }
                )
            val callBackResponse = object : BACUBaseCallback<BACUResponseGeneric> {
                override fun onError(e: BACException) {
                    resp(true, e.message, null)
                }

                override fun onSuccess(t: BACUResponseGeneric) {
                    when (t.respuesta?.codigoOperacion) {
                        1 -> {
                            // A success code with null or empty datosSalida is still reported as
                            // an error. It uses the server's mensaje, or the SERVER_ERROR message
                            // if that is null.
                            if (t.respuesta?.datosSalida.isNullOrEmpty()) {
                                resp(
                                    true,
                                    t.respuesta?.mensaje ?: BACException.SERVER_ERROR.message,
                                    null
                                )
                            } else {
                                val datosSalida = t.respuesta?.datosSalida
                                val typeToken = object : TypeToken<T>() {}.type
                                // datosSalida is treated as a JSON string and deserialized into T
                                // via the reified type.
                                val response: T = gson!!.fromJson(datosSalida, typeToken)
                                // Unlike the non-generic overload, success passes an empty string
                                // rather than null as the message.
                                resp(false, "", response)
                            }
                        }
                        else -> {
                            resp(
                                true,
                                when (t.respuesta?.tipoMensaje?.replace(" ", "")) {
                                    "ERR0000" -> "Por el momento no es posible realizar esta operación por favor intente más tarde"
                                    "ERR0001" -> "Por el momento no es posible realizar esta operación por favor intente más tarde"
                                    "ERR0008" -> "No se encontro registro del cliente."
                                    "ERR0009", "ERR0010" -> "La información proporcionada no coincide con el cliente"
                                    else -> t.respuesta?.mensaje
                                },
                                null
                            )
                        }
                    }
                }

                override fun onCancel() {
                }
            }
            // The call is enqueued asynchronously, so the coroutine finishes before any callback
            // runs.
            call.enqueue(BACURetrofitCallback(callBackResponse))
        }
    }
}
