/*
 * Sends a code-identified request as a JSON POST to a deciphered service URL and turns the
 * server's envelope into a callback result for the caller. Each of the three entry points launches
 * a coroutine on the IO dispatcher, builds a service proxy from the shared Retrofit instance,
 * encodes the request with the shared Gson, and enqueues the call. onSuccess reads the respuesta
 * part of the generic response and maps codigoOperacion and tipoMensaje to an error flag and a
 * message, while onError passes the exception message through. The functions differ in how they
 * map those fields and in whether they also parse datosSalida into a typed result.
 */
package com.dradatro.baupdatedatausermodule.commons

import app.config.AppConfig
import com.dradatro.bacommonutils.apiservice.retrofit.BACApiRetrofitServiceHealth
import com.dradatro.bacommonutils.apiservice.retrofit.control.BACException
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACURetrofitCallback
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUBaseCallback
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUServicesInterface
import com.dradatro.bacommonutils.config.encrypt.rsa.cifrados.BACUCipherRSA
import com.dradatro.bacommonutils.domain.response.BACUResponseGeneric
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.Retrofit

/**
 * Holds no per-call state, and both fields are shared by every request. Their values are read from
 * Singleton when this object is first accessed, so Singleton's retrofit and gson must be non-null
 * by then, because each call dereferences them with !!.
 */
object ServiceConsume {
    /**
     * Kept public because the public inline service reads it, and Kotlin forbids a public inline
     * function from using private members.
     */
    val retrofit: Retrofit? = Singleton.instance.retrofit
    val gson: Gson? = Singleton.instance.gson
    /**
     * Reports only success or failure: resp gets (false, null) when codigoOperacion is 1, and
     * (true, message) on any other code or on a BACException. The function returns as soon as the
     * coroutine is launched, and the result arrives later through resp.
     */
    fun service(serviceCode: String, request: Any, resp:(isError: Boolean, error: String?) -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            // A new proxy is created from the shared Retrofit instance on every call.
            val bausi = retrofit!!.create(BACUServicesInterface::class.java)
            // The service URL is stored RSA-ciphered
            val call = bausi.post(
                requestBody=BACApiRetrofitServiceHealth.getPetitionLoginJson(serviceCode,request,gson!!),
                headers = hashMapOf( "Content-Type" to "application/json"),
                url=BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrlOpc))
            call.enqueue(BACURetrofitCallback(object: BACUBaseCallback<BACUResponseGeneric>{
                override fun onSuccess(t: BACUResponseGeneric) {
                    val respuesta = t.respuesta?.codigoOperacion.toString()
                    val mensaje = t.respuesta?.mensaje.toString()
                    val tipoMensaje = t.respuesta?.tipoMensaje.toString()
                    val detalleMensaje = t.respuesta?.detalleMensaje.toString()
                    val datosSalida = t.respuesta?.datosSalida.toString()
                    val codigoError = t.respuesta?.codigoOperacion
                    // Only codigoOperacion 1 counts as success. A null or any other value, for
                    // example 0, falls into the error mapping below.
                    if(codigoError!=null && codigoError == 1){
                        resp(false,null)
                    }else{
                        var mensajeError: String? = t.respuesta?.tipoMensaje?.replace(" ","").toString()
                        // Spaces are removed before matching. ERR0000 and ERR0001 give a
                        // retry-later text, and ERR0009 and ERR0010 give a data-mismatch text. Any
                        // other code falls back to the server mensaje, or SERVER_ERROR's when it is null.
                        mensajeError = when(t.respuesta?.tipoMensaje?.replace(" ","")){
                            "ERR0000" -> {"Por el momento no es posible realizar esta operación por favor intente más tarde"}
                            "ERR0001" -> {"Por el momento no es posible realizar esta operación por favor intente más tarde"}
                            "ERR0009" -> {"La información proporcionada no coincide con el cliente"}
                            "ERR0010" -> {"La información proporcionada no coincide con el cliente"}
                            else -> { t.respuesta?.mensaje ?: BACException.SERVER_ERROR.message }
                        }
                        resp(true, mensajeError)
                    }

                }
                // A BACException reaches the caller as (true, its message).
                override fun onError(e: BACException) {
                    resp(true, e.message)
                }
                override fun onCancel() {

                }

            }))
        }
    }
    /**
     * Uses the same request path as service and differs only in how it maps the reply. resp gets
     * (false, null) only when tipoMensaje is ERR0008.
     */
    fun serviceCurp(serviceCode: String, request: Any, resp:(isError: Boolean, error: String?) -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            val bausi = retrofit!!.create(BACUServicesInterface::class.java)
            val call = bausi.post(
                requestBody=BACApiRetrofitServiceHealth.getPetitionLoginJson(serviceCode,request,gson!!),
                headers = hashMapOf( "Content-Type" to "application/json"),
                url=BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrlOpc))
            call.enqueue(BACURetrofitCallback(object: BACUBaseCallback<BACUResponseGeneric>{
                override fun onSuccess(t: BACUResponseGeneric) {
                    val respuesta = t.respuesta?.codigoOperacion.toString()
                    val mensaje = t.respuesta?.mensaje.toString()
                    val tipoMensaje = t.respuesta?.tipoMensaje.toString()
                    val detalleMensaje = t.respuesta?.detalleMensaje.toString()
                    val datosSalida = t.respuesta?.datosSalida.toString()
                    // tipoMensaje is matched exactly as sent, with no spaces removed, and it is
                    // checked before codigoOperacion. So ERR0008 with codigoOperacion 0 still
                    // means success, while "ERR 0008" falls to the else branch.
                    when(t.respuesta?.tipoMensaje){
                        "ERR0008"-> {
                            resp(false,null)
                        }
                        "ERR0009"->{
                            resp(true, "Tu CURP no existe en el padrón de becas. Pídele a tu escuela que haga el alta de tus datos, para que puedas continuar con tu registro.")
                        }
                        else -> {
                            // For any other type, codigoOperacion 1 gives the caller an error asking
                            // to finish registration; otherwise the server mensaje (or SERVER_ERROR's) is the error.
                            if(t.respuesta?.codigoOperacion == 1){
                                resp(true, "Completa tu registro para poder utilizar completamente la aplicación.")
                            }else{
                                resp(true, t.respuesta?.mensaje ?: BACException.SERVER_ERROR.message)
                            }
                        }
                    }
                }
                override fun onError(e: BACException) {
                    resp(true, e.message)
                }
                override fun onCancel() {

                }

            }))
        }
    }

    /**
     * Typed variant that, on success, parses datosSalida as JSON into T and passes it as the third
     * argument of resp. It is inline with a reified T so the actual type argument is known at run
     * time for the TypeToken. resp is crossinline because it is called from inside the callback
     * object rather than directly in this body.
     */
    inline fun <reified T:Any> service(
        serviceCode: String,
        request: Any,
        crossinline resp:(error: Boolean, message: String?, list: T?) -> Unit)
    {
        GlobalScope.launch(Dispatchers.IO) {
            val bausi = retrofit!!.create(BACUServicesInterface::class.java)
            val call = bausi.post(
                requestBody=BACApiRetrofitServiceHealth.getPetitionLoginJson(serviceCode,request,gson!!),
                headers = hashMapOf( "Content-Type" to "application/json"),
                url=BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrlOpc))
            val callBackResponse = object: BACUBaseCallback<BACUResponseGeneric>{
                override fun onSuccess(t: BACUResponseGeneric) {
                    val respuesta = t.respuesta?.codigoOperacion.toString()
                    val mensaje = t.respuesta?.mensaje.toString()
                    val tipoMensaje = t.respuesta?.tipoMensaje.toString()
                    val detalleMensaje = t.respuesta?.detalleMensaje.toString()
                    val codigoError = t.respuesta?.codigoOperacion
                    if(codigoError!=null && codigoError == 1){

                        // codigoOperacion 1 with a null or empty datosSalida is still reported as
                        // an error. The message is the server mensaje, or SERVER_ERROR's message
                        // when mensaje is null, and the result is null.
                        if (t.respuesta?.datosSalida.isNullOrEmpty()){
                            resp(true,t.respuesta?.mensaje?:BACException.SERVER_ERROR.message,null)
                        }else{
                            val datosSalida = t.respuesta?.datosSalida.toString()
                            val json = t.respuesta?.datosSalida
                            // Anonymous subclass keeps the reified type for Gson
                            val typeToken = object : TypeToken<T>(){}
                            val response: T? = gson!!.fromJson(json,typeToken.type)
                            // The message that accompanies the parsed value is the server mensaje,
                            // which may be null.
                            resp(false,t.respuesta?.mensaje,response)
                        }
                    }else{
                        val mensajeError = t.respuesta?.tipoMensaje?.replace(" ","").toString()
                        // Spaces are removed before matching, so "ERR 0008" maps to the not-found
                        // text. Unlike service, this mapping covers ERR0008. Its else branch has
                        // no SERVER_ERROR fallback, so resp can get (true, null, null) when
                        // mensaje is null.
                        val error = when(t.respuesta?.tipoMensaje?.replace(" ","")){
                            "ERR0000" -> {"Por el momento no es posible realizar esta operación por favor intente más tarde"}
                            "ERR0001" -> {"Por el momento no es posible realizar esta operación por favor intente más tarde"}
                            "ERR0010" -> "La información proporcionada no coincide con el cliente"
                            "ERR0009" -> "La información proporcionada no coincide con el cliente"
                            "ERR0008" -> "No se encontró registro del cliente."
                            else -> {  t.respuesta?.mensaje }
                        }
                        resp(true, error, null)
                    }
                }
                override fun onError(e: BACException) {
                    // A BACException yields (true, its message, null), so no typed result is
                    // given.
                    resp(true, e.message, null)
                }
                override fun onCancel() {

                }

            }
            call.enqueue(BACURetrofitCallback(callBackResponse))
        }
    }
}
