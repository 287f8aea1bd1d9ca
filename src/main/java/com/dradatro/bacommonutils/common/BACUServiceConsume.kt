/*
 * Sends requests to one backend POST endpoint and turns the generic response envelope into a
 * result for the caller. Each method builds the request envelope from the service code and
 * payload, creates a Retrofit interface from the shared Retrofit instance, and adds one header.
 * The four Flow methods emit Loading, then exactly one Success or Error. The two callback methods
 * launch a coroutine on the IO dispatcher and report through resp. A reply counts as successful
 * only when respuesta.codigoOperacion is 1; otherwise the error text mostly comes from
 * BACUErrorMessageFinder, keyed by service code and flow name.
 */
package com.dradatro.bacommonutils.common

import android.util.Log
import protection.strings.StringDecoder
import com.dradatro.bacommonutils.apiservice.retrofit.BACApiRetrofitServiceHealth
import com.dradatro.bacommonutils.apiservice.retrofit.control.BACException
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUBaseCallback
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACURetrofitCallback
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUServicesInterface
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUServicesV2Interface
import com.dradatro.bacommonutils.config.encrypt.rsa.cifrados.BACUCipherRSA
import com.dradatro.bacommonutils.domain.response.BACUResponseGeneric
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * The class-level T is the Success payload type only for the typed service overload and
 * serviceErrorCode. serviceStr and the Type-less overload fix their own types, and the inline
 * callback method declares its own reified T.
 */
class BACUServiceConsume<T> {
    /**
     * Read once from Singleton.instance when the object is constructed, so Singleton must be ready
     * first. If it is null, every method fails at retrofit!!, which the Flow catch blocks or the
     * callback try blocks turn into an Error.
     */
    val retrofit: Retrofit? = Singleton.instance.retrofit
    val gson: Gson? = Singleton.instance.gson

    /**
     * This T is the method's own type parameter and shadows the class T. The runtime object is
     * whatever Gson builds for the given Type, and the cast to T is unchecked.
     */
    private fun <T> parseJson(json: String?, type: Type): T {
        return gson!!.fromJson(json, type)
    }

    /**
     * Logs the four respuesta fields at error level under fixed tags. The safe calls mean a null
     * respuesta logs "null" instead of throwing.
     */
    fun logResponse(response: BACUResponseGeneric) {
        Log.e(StringDecoder.decode("19007"), "${response.respuesta?.codigoOperacion}")
        Log.e(StringDecoder.decode("19008"), "${response.respuesta?.mensaje}")
        Log.e(StringDecoder.decode("19009"), "${response.respuesta?.tipoMensaje}")
        Log.e(StringDecoder.decode("19010"), "${response.respuesta?.detalleMensaje}")
    }

    /**
     * Nothing runs until the Flow is collected. Any exception thrown upstream goes to the catch
     * below: a null body or respuesta hitting !!, a network failure, or a JSON parse error. So the
     * collector still gets Loading followed by one Error.
     */
    suspend fun service(serviceCode: BACUServiceCode, flowCode: BACUFlowKeys, request: Any?, type: Type): Flow<BACUDataState<T>> = flow<BACUDataState<T>> {
        emit(BACUDataState.Loading)
        // A new interface proxy is created on every call; nothing is cached between calls.
        val serviceV2Interface = retrofit!!.create(BACUServicesV2Interface::class.java)
        val petition = BACApiRetrofitServiceHealth.getPetitionLoginJson(serviceCode.code, request, gson!!)

        val headers: MutableMap<String, String> = HashMap()
        headers[StringDecoder.decode("18934")] = StringDecoder.decode("18935")

        // The target URL is produced by RSA-deciphering a stored constant on every call. This post
        // returns a Response directly, so the HTTP status and body can be checked here.
        val response = serviceV2Interface.post(BACUCipherRSA.decipherAlgorithmRSA(BACUCommons.BASE_URL_OPC_DEV), petition, headers)
        // isSuccessful only covers the HTTP status (2xx). Business failure is detected separately
        // from codigoOperacion.
        if(response.isSuccessful){
            val responseGeneric = response.body()!!
            logResponse(responseGeneric)
            val responseManaged = responseGeneric.respuesta!!

            // A null code or any value other than 1 (for example 0) takes the error branch.
            if (responseManaged.codigoOperacion != null && responseManaged.codigoOperacion == 1) {
                // datosSalida is a JSON string inside the envelope, parsed with the caller's Type.
                // For example, a TypeToken for a list type yields a list as T.
                emit(BACUDataState.Success(parseJson(responseManaged.datosSalida, type)))
            } else {
                // tipoMensaje is passed as the error code and mensaje as the fallback text. The
                // finder picks the message to show from these together with the service and flow.
                val error = BACUErrorMessageFinder.getErrorMessage(serviceCode = serviceCode, flow = flowCode.flowName, errorCode = responseManaged.tipoMensaje, errorMsg = responseManaged.mensaje)
                emit(BACUDataState.Error(error))
            }
        }else{
            // For non-2xx replies the error body is parsed as the same envelope with a fresh Gson.
            // A missing error body or a different shape throws, and the catch turns that into the
            // generic Error.
            val responseGeneric : BACUResponseGeneric = Gson().fromJson(response.errorBody()!!.string(), BACUResponseGeneric::class.java)
            logResponse(responseGeneric)
            val responseManaged = responseGeneric.respuesta!!
            val error = BACUErrorMessageFinder.getErrorMessage(serviceCode = serviceCode, flow = flowCode.flowName, errorCode = responseManaged.tipoMensaje, errorMsg = responseManaged.mensaje)
            emit(BACUDataState.Error(error))
        }
    }.catch {
        emit(BACUDataState.Error(StringDecoder.decode("18940")))
    }

    /**
     * Same request path as the typed service overload. The difference is that business failures
     * emit the raw tipoMensaje and HTTP failures emit the raw mensaje, with no lookup in
     * BACUErrorMessageFinder. This lets the caller branch on the server's own code.
     */
    suspend fun serviceErrorCode(serviceCode: BACUServiceCode, flowCode: BACUFlowKeys, request: Any?, type: Type): Flow<BACUDataState<T>> = flow<BACUDataState<T>> {
        emit(BACUDataState.Loading)
        val serviceV2Interface = retrofit!!.create(BACUServicesV2Interface::class.java)
        val petition = BACApiRetrofitServiceHealth.getPetitionLoginJson(serviceCode.code, request, gson!!)

        val headers: MutableMap<String, String> = HashMap()
        headers[StringDecoder.decode("18955")] = StringDecoder.decode("18956")

        val response = serviceV2Interface.post(BACUCipherRSA.decipherAlgorithmRSA(BACUCommons.BASE_URL_OPC_DEV), petition, headers)
        if(response.isSuccessful){
        val responseGeneric= response.body()!!
        logResponse(responseGeneric)
        val responseManaged = responseGeneric.respuesta!!

            if (responseManaged.codigoOperacion != null && responseManaged.codigoOperacion == 1) {
                emit(BACUDataState.Success(parseJson(responseManaged.datosSalida, type)))
            } else {
                emit(BACUDataState.Error(responseManaged.tipoMensaje))
            }
        }else{
            val responseGeneric : BACUResponseGeneric = Gson().fromJson(response.errorBody()!!.string(), BACUResponseGeneric::class.java)
            logResponse(responseGeneric)
            val responseManaged = responseGeneric.respuesta!!
            val error = responseManaged.mensaje
            emit(BACUDataState.Error(error))
        }
    }.catch {
        emit(BACUDataState.Error(StringDecoder.decode("18961")))
    }

    /**
     * Variant whose Success carries datosSalida as the unparsed string. No Type is needed and the
     * caller parses it.
     */
    suspend fun serviceStr(serviceCode: BACUServiceCode, flowCode: BACUFlowKeys, request: Any?): Flow<BACUDataState<String>> = flow<BACUDataState<String>> {
        emit(BACUDataState.Loading)
        val serviceV2Interface = retrofit!!.create(BACUServicesV2Interface::class.java)
        val petition = BACApiRetrofitServiceHealth.getPetitionLoginJson(serviceCode.code, request, gson!!)

        val headers: MutableMap<String, String> = HashMap()
        headers[StringDecoder.decode("18965")] = StringDecoder.decode("18966")

        val response = serviceV2Interface.post(BACUCipherRSA.decipherAlgorithmRSA(BACUCommons.BASE_URL_OPC_DEV), petition, headers)
        if(response.isSuccessful){
            val responseGeneric= response.body()!!
            logResponse(responseGeneric)
            val responseManaged = responseGeneric.respuesta!!

            if (responseManaged.codigoOperacion != null && responseManaged.codigoOperacion == 1) {
                emit(BACUDataState.Success((responseManaged.datosSalida)))
            } else {
                val error = BACUErrorMessageFinder.getErrorMessage(serviceCode = serviceCode, flow = flowCode.flowName, errorCode = responseManaged.tipoMensaje, errorMsg = responseManaged.mensaje)
                emit(BACUDataState.Error(error))
            }
        }else{
            val responseGeneric : BACUResponseGeneric = Gson().fromJson(response.errorBody()!!.string(), BACUResponseGeneric::class.java)
            logResponse(responseGeneric)
            val responseManaged = responseGeneric.respuesta!!
            val error = BACUErrorMessageFinder.getErrorMessage(serviceCode = serviceCode, flow = flowCode.flowName, errorCode = responseManaged.tipoMensaje, errorMsg = responseManaged.mensaje)
            emit(BACUDataState.Error(error))
        }
    }.catch {
        emit(BACUDataState.Error(StringDecoder.decode("18971")))
    }

    /**
     * Overload chosen when no Type is passed. Success carries a fixed decoded string rather than
     * any response data, so only the outcome matters to the caller.
     */
    suspend fun service(serviceCode: BACUServiceCode, flowCode: BACUFlowKeys, request: Any?): Flow<BACUDataState<Any>> = flow<BACUDataState<Any>> {
        emit(BACUDataState.Loading)
        val serviceV2Interface = retrofit!!.create(BACUServicesV2Interface::class.java)
        val petition = BACApiRetrofitServiceHealth.getPetitionLoginJson(serviceCode.code, request, gson!!)

        val headers: MutableMap<String, String> = HashMap()
        headers[StringDecoder.decode("18944")] = StringDecoder.decode("18945")

        val response = serviceV2Interface.post(BACUCipherRSA.decipherAlgorithmRSA(BACUCommons.BASE_URL_OPC_DEV), petition, headers)
        if(response.isSuccessful){
            val responseGeneric= response.body()!!
            logResponse(responseGeneric)
            val responseManaged = responseGeneric.respuesta!!

            if (responseManaged.codigoOperacion != null && responseManaged.codigoOperacion == 1) {
                emit(BACUDataState.Success((StringDecoder.decode("18946"))))
            } else {
                val error = BACUErrorMessageFinder.getErrorMessage(serviceCode = serviceCode, flow = flowCode.flowName, errorCode = responseManaged.tipoMensaje, errorMsg = responseManaged.mensaje)
                emit(BACUDataState.Error(error))
            }
        }else{
            val responseGeneric : BACUResponseGeneric = Gson().fromJson(response.errorBody()!!.string(), BACUResponseGeneric::class.java)
            logResponse(responseGeneric)
            val responseManaged = responseGeneric.respuesta!!
            val error = BACUErrorMessageFinder.getErrorMessage(serviceCode = serviceCode, flow = flowCode.flowName, errorCode = responseManaged.tipoMensaje, errorMsg = responseManaged.mensaje)
            emit(BACUDataState.Error(error))
        }
    }.catch {
        emit(BACUDataState.Error(StringDecoder.decode("18951")))
    }

    /**
     * Callback implementation of the query service (without any any return data)
     */
    fun service(serviceCode: BACUServiceCode, flowCode: BACUFlowKeys, request: Any, resp: (having_error : Boolean, messageError: String?) -> Unit) {
        // Returns to the caller at once. resp is invoked later, either from this IO coroutine when
        // setup throws or from wherever BACURetrofitCallback delivers the result, so callers
        // should not assume the main thread.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                // Uses BACUServicesInterface, whose post returns a Call that is enqueued below
                // rather than awaited.
                val serviceInterface = retrofit!!.create(BACUServicesInterface::class.java)
                val petition = BACApiRetrofitServiceHealth.getPetitionLoginJson(serviceCode.code, request, gson!!)

                val headers: MutableMap<String, String> = HashMap()
                headers[StringDecoder.decode("19001")] = StringDecoder.decode("19002")

                val call = serviceInterface.post(BACUCipherRSA.decipherAlgorithmRSA(BACUCommons.BASE_URL_OPC_DEV), petition, headers)

                val callback = object : BACUBaseCallback<BACUResponseGeneric> {
                    override fun onSuccess(result: BACUResponseGeneric) {
                        Log.e(StringDecoder.decode("18989"), "${result.respuesta?.codigoOperacion}")
                        Log.e(StringDecoder.decode("18990"), "${result.respuesta?.mensaje}")
                        Log.e(StringDecoder.decode("18991"), "${result.respuesta?.tipoMensaje}")
                        Log.e(StringDecoder.decode("18992"), "${result.respuesta?.detalleMensaje}")

                        // Success is reported as (false, null); no response data is passed on in
                        // this overload.
                        if (result.respuesta?.codigoOperacion != null && result.respuesta?.codigoOperacion == 1) {
                            resp(false, null)
                        } else {
                            Log.e(StringDecoder.decode("18996"), "${result.respuesta?.tipoMensaje?.replace(StringDecoder.decode("18994"), StringDecoder.decode("18995"))}")
                            // The error code is tipoMensaje with one decoded substring replaced by
                            // another. If tipoMensaje is null, a decoded default code is used
                            // instead.
                            val code = result.respuesta?.tipoMensaje?.replace(StringDecoder.decode("18997"), StringDecoder.decode("18998")) ?: StringDecoder.decode("18999")
                            // When the server sends no mensaje, this fixed Spanish text becomes
                            // the fallback message passed to the finder.
                            val message = result.respuesta?.mensaje ?: "Por el momento no es posible realizar esta operación por favor intente más tarde"
                            val errorMessage = BACUErrorMessageFinder.getErrorMessage(serviceCode = serviceCode, flow = flowCode.flowName, errorCode = code, errorMsg = message)
                            resp(true, errorMessage)
                        }
                    }
                    override fun onError(exception: BACException) {
                        // Transport or callback-level failures report the message attached to the
                        // exception's code, without going through BACUErrorMessageFinder.
                        resp(true, exception.code.message)
                    }
                    // Cancellation invokes nothing, so resp is never called when the call is
                    // cancelled.
                    override fun onCancel() {
                    }
                }
                call.enqueue(BACURetrofitCallback(callback))
            } catch (e: Exception) {
                // Only failures during setup or enqueue reach here, such as a null retrofit or
                // gson, or a URL decipher error.
                resp(true, StringDecoder.decode("19003"))
            }
        }
    }

    /**
     * Callback implementation of the query service.
     */
    inline fun <reified T> service(serviceCode: BACUServiceCode, flowCode: BACUFlowKeys, request: Any, crossinline resp: (having_error: Boolean, messageError: String?, data: T?) -> Unit) {
        // inline with a reified T so the TypeToken below captures the caller's real type; this T
        // shadows the class T. Because the body is inlined at call sites, the members it touches
        // (retrofit, gson, logResponse) have to stay public.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val serviceInterface = retrofit!!.create(BACUServicesInterface::class.java)
                val petition = BACApiRetrofitServiceHealth.getPetitionLoginJson(serviceCode.code, request, gson!!)

                val headers: MutableMap<String, String> = HashMap()
                headers[StringDecoder.decode("18982")] = StringDecoder.decode("18983")

                val call = serviceInterface.post(BACUCipherRSA.decipherAlgorithmRSA(BACUCommons.BASE_URL_OPC_DEV), petition, headers)

                val callback = object : BACUBaseCallback<BACUResponseGeneric> {
                    override fun onSuccess(result: BACUResponseGeneric) {
                        logResponse(result)
                        // Only the value 1 counts as success; a null respuesta or code falls
                        // through to the error branch.
                        if (result.respuesta?.codigoOperacion == 1){

                            // A reply with code 1 but null or empty datosSalida is still reported
                            // as an error. The message is the server's mensaje or
                            // BACException.SERVER_ERROR's message, and return leaves onSuccess so
                            // resp is called only once.
                            if(result.respuesta?.datosSalida.isNullOrEmpty()) {
                                resp(true, result.respuesta?.mensaje ?: BACException.SERVER_ERROR.message, null)
                                return
                            }

                            // The anonymous TypeToken subclass records the concrete T. For
                            // example, calling service<List<Foo>> lets Gson parse a JSON array
                            // into a List<Foo>.
                            val type = object : TypeToken<T>() {}.type
                            val data: T? = gson!!.fromJson(result.respuesta?.datosSalida, type)

                            resp(false, null, data)
                        } else {
                            Log.e(StringDecoder.decode("18977"), "${result.respuesta?.tipoMensaje?.replace(StringDecoder.decode("18975"), StringDecoder.decode("18976"))}")

                            // Same code derivation as the callback overload above: tipoMensaje
                            // with a decoded substring replaced, or a decoded default when it is
                            // null.
                            val code = result.respuesta?.tipoMensaje?.replace(StringDecoder.decode("18978"), StringDecoder.decode("18979")) ?: StringDecoder.decode("18980")
                            val message = result.respuesta?.mensaje ?: "Por el momento no es posible realizar esta operación por favor intente más tarde"
                            val errorMessage = BACUErrorMessageFinder.getErrorMessage(serviceCode = serviceCode, flow = flowCode.flowName, errorCode = code, errorMsg = message)

                            resp(true, errorMessage, null)
                        }
                    }
                    override fun onError(exception: BACException) {
                        resp(true, exception.code.message, null)
                    }
                    // As in the other callback overload, cancellation never calls resp.
                    override fun onCancel() {
                    }
                }
                call.enqueue(BACURetrofitCallback(callback))
            } catch (e: Exception) {
                // Setup or enqueue failures report a fixed decoded message with null data.
                resp(true, StringDecoder.decode("18984"), null)
            }
        }
    }
}
