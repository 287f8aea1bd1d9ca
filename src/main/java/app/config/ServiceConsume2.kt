/*
 * Sends requests to a remote service through Retrofit and turns the service's generic response
 * envelope into results. Each flow method first emits an idle state. It then posts a JSON petition
 * built from the service code and request to the address deciphered from AppConfig.baseUrlOpc. It
 * emits Success when codigoOperacion is 1 and Error otherwise, and any exception inside the flow
 * becomes a fixed Spanish error message. The callback method instead launches on the IO dispatcher
 * and reports an error flag plus a message through a lambda; all methods share the retrofit and
 * gson values captured at construction.
 */
package app.config

import app.util.AppHelpers
import com.dradatro.bacommonutils.apiservice.retrofit.BACApiRetrofitServiceHealth
import com.dradatro.bacommonutils.apiservice.retrofit.control.BACException
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUBaseCallback
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACURetrofitCallback
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUServicesInterface
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUServicesV2Interface
import com.dradatro.bacommonutils.common.BACUServiceContract
import com.dradatro.bacommonutils.common.Singleton
import com.dradatro.bacommonutils.config.encrypt.rsa.cifrados.BACUCipherRSA
import com.dradatro.bacommonutils.domain.response.BACUResponseGeneric
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit

/**
 * T is used only by the two methods that deserialize datosSalida with a caller-supplied Type; the
 * other methods fix their result type to String or Any.
 */
class ServiceConsume2<T : Any>: BACUServiceContract<T> {

    /**
     * Both fields are nullable, and every request dereferences them with !!. In the flow methods a
     * null is turned into the generic error by catch, and in the callback method by its try block.
     */
    private  val retrofit: Retrofit?
    private  val gson: Gson?

    init {
        // Both values are read once, at construction, from the shared Singleton instance. A
        // null here only fails later, at the !! uses inside each request.
        retrofit = Singleton.instance.retrofit
        gson = Singleton.instance.gson
    }

    // Reads every field of the response; the resulting strings are not used.
    fun logResponse(response: BACUResponseGeneric) {
        response.respuesta?.codigoOperacion.toString()
        response.respuesta?.mensaje.toString()
        response.respuesta?.tipoMensaje.toString()
        response.respuesta?.detalleMensaje.toString()
        response.respuesta?.datosSalida.toString()
    }

    /**
     * datosSalida is parsed with the given Type because T is erased at runtime. For example,
     * codigoOperacion 1 with datosSalida holding a JSON object yields Success of the parsed
     * object, while codigoOperacion 2 yields Error carrying mensaje.
     */
    override suspend fun service(serviceCode: String, request: Any?,type : Type): Flow<Result2<T>> = flow {
        // The unchecked cast lets the shared Idle object pass as a Result2<T>; collectors receive
        // it before the network call starts.
        emit(Result2.Idle.IDLE as Result2<T>)
        val bacuInterface = retrofit!!.create(BACUServicesV2Interface::class.java)

        val call: Response<BACUResponseGeneric> = bacuInterface.post(
            BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrlOpc),
            BACApiRetrofitServiceHealth.getPetitionLoginJson(serviceCode, request, gson!!),
            AppHelpers.singletonMap("Content-Type", "application/json"))

        // A non-2xx response still carries the same envelope in its error body, so the server's
        // mensaje can be shown instead of a generic text.
        if (call.isSuccessful) {
            val datos = call.body()
            logResponse(datos!!)
            // Only exactly 1 counts as success; a null respuesta throws here and ends in the catch
            // message.
            if (datos.respuesta!!.codigoOperacion==1) {
                val data = gson!!.fromJson<T>(datos.respuesta?.datosSalida, type)
                emit(Result2.Success(data))
            } else {
                emit(Result2.Error(datos.respuesta!!.mensaje))
            }
        } else {
            // This local Gson shadows the field, so the error path does not depend on the
            // Singleton's gson.
            val gson = Gson()
            val datos =
                gson.fromJson(call.errorBody()!!.string(), BACUResponseGeneric::class.java)
            logResponse(datos)
            emit(Result2.Error(datos.respuesta!!.mensaje))
        }
    }.catch {
        emit(Result2.Error("No fue posible realizar esta operación"))
    }


    /**
     * This is the same as service with a Type, except that a non-1 code emits tipoMensaje rather
     * than mensaje.
     */
    override suspend fun serviceErrorCode(serviceCode: String, request: Any?,type : Type): Flow<Result2<T>> = flow {
        emit(Result2.Idle.IDLE as Result2<T>)
        val bacuInterface = retrofit!!.create(BACUServicesV2Interface::class.java)

        val call: Response<BACUResponseGeneric> = bacuInterface.post(
            BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrlOpc),
            BACApiRetrofitServiceHealth.getPetitionLoginJson(serviceCode, request, gson!!),
            AppHelpers.singletonMap("Content-Type", "application/json"))

        if (call.isSuccessful) {
            val datos = call.body()
            logResponse(datos!!)
            if (datos.respuesta!!.codigoOperacion==1) {
                val data = gson!!.fromJson<T>(datos.respuesta?.datosSalida, type)
                emit(Result2.Success(data))
            } else {
                emit(Result2.Error(datos.respuesta!!.tipoMensaje))
            }
        } else {
            val gson = Gson()
            val datos =
                gson.fromJson(call.errorBody()!!.string(), BACUResponseGeneric::class.java)
            logResponse(datos)
            emit(Result2.Error(datos.respuesta!!.mensaje))
        }
    }.catch {
        emit(Result2.Error("No fue posible realizar esta operación"))
    }

    /**
     * datosSalida is returned as the raw string, with no deserialization step.
     */
    override suspend fun serviceStr(serviceCode: String, request: Any?): Flow<Result2<String>> = flow<Result2<String>> {
        emit(Result2.Idle.IDLE as Result2<String>)
        val bacuInterface = retrofit!!.create(BACUServicesV2Interface::class.java)

        val call: Response<BACUResponseGeneric> = bacuInterface.post(
            BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrlOpc),
            BACApiRetrofitServiceHealth.getPetitionLoginJson(serviceCode, request, gson!!),
            AppHelpers.singletonMap("Content-Type", "application/json"))

        if (call.isSuccessful) {
            val datos = call.body()
            logResponse(datos!!)
            if (datos.respuesta!!.codigoOperacion==1) {
                emit(Result2.Success(datos.respuesta?.datosSalida))
            } else {
                emit(Result2.Error(datos.respuesta!!.mensaje))
            }
        } else {
            val gson = Gson()
            val datos =
                gson.fromJson(call.errorBody()!!.string(), BACUResponseGeneric::class.java)
            logResponse(datos)
            emit(Result2.Error(datos.respuesta!!.mensaje))
        }
    }.catch {
        emit(Result2.Error("No fue posible realizar esta operación"))
    }

    /**
     * Success carries an empty string, so collectors learn only whether the operation succeeded.
     */
    override suspend fun service(serviceCode: String, request: Any?): Flow<Result2<Any>> = flow<Result2<Any>> {
        emit(Result2.Idle.IDLE)
        val bacuInterface = retrofit!!.create(BACUServicesV2Interface::class.java)

        val call: Response<BACUResponseGeneric> = bacuInterface.post(
            BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrlOpc),
            BACApiRetrofitServiceHealth.getPetitionLoginJson(serviceCode, request, gson!!),
            AppHelpers.singletonMap("Content-Type", "application/json"))

        if (call.isSuccessful) {
            val datos = call.body()
            logResponse(datos!!)
            if (datos.respuesta!!.codigoOperacion==1) {
                emit(Result2.Success(""))
            } else {
                emit(Result2.Error(datos.respuesta!!.mensaje))
            }
        } else {
            val gson = Gson()
            val datos =
                gson.fromJson(call.errorBody()!!.string(), BACUResponseGeneric::class.java)
            logResponse(datos)
            emit(Result2.Error(datos.respuesta!!.mensaje))
        }
    }.catch {
        emit(Result2.Error("No fue posible realizar esta operación"))
    }

    /**
     * The method returns at once without suspending, and the outcome arrives later through resp. A
     * first argument of true means an error and false means success, in which case the message is
     * null.
     */
    fun service(serviceCode: String, request: Any,resp: (Boolean, String?) -> Unit)     {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val bacuInterface: BACUServicesInterface =
                    retrofit!!.create(BACUServicesInterface::class.java)
                // This interface returns a Call that is enqueued rather than a Response that is
                // awaited.
                val call: Call<BACUResponseGeneric> = bacuInterface.post(
                    BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrlOpc),
                    BACApiRetrofitServiceHealth.getPetitionLoginJson(serviceCode, request, gson!!),
                    hashMapOf("Content-Type" to "application/json"))
                val endPointListener =
                    object : BACUBaseCallback<BACUResponseGeneric> {
                        override fun onSuccess(t: BACUResponseGeneric) {
                            val datos = t
                            datos.respuesta?.codigoOperacion.toString()
                            datos.respuesta?.mensaje.toString()
                            datos.respuesta?.tipoMensaje.toString()
                            datos.respuesta?.detalleMensaje.toString()
                            datos.respuesta?.datosSalida.toString()
                            // If respuesta is null, the code is not 1, tipoMensaje?.replace gives
                            // null and toString gives "null", which matches no error code. The
                            // else branch then sends resp(true, null) from mensaje.
                            if (datos.respuesta?.codigoOperacion == 1)  {

                                resp.invoke(false,  null)
                            } else {
                                    datos.respuesta?.tipoMensaje?.replace(" ", "").toString()
                                    // Spaces are stripped before comparing, so "ERR 0009" matches
                                    // ERR0009. Codes ERR0000 and ERR0001 map to a try-later text,
                                    // ERR0009 and ERR0010 map to a client-mismatch text, and any
                                    // other code uses the server's mensaje.
                                    var mensajeError = if (datos.respuesta?.tipoMensaje?.replace(" ", "").toString() == "ERR0000" || datos.respuesta?.tipoMensaje?.replace(" ", "").toString() == "ERR0001")
                                    {
                                        "Por el momento no es posible realizar esta operación por favor intente más tarde"
                                    } else if (datos.respuesta?.tipoMensaje?.replace(" ", "").toString() == "ERR0009" || datos.respuesta?.tipoMensaje?.replace(" ", "").toString() == "ERR0010")
                                    {
                                        "La información proporcionada no coincide con el cliente"
                                    } else {
                                         datos.respuesta?.mensaje
                                    }

                                resp.invoke(true, mensajeError)
                            }
                        }

                        override fun onError(exception: BACException) {
                            // The message text comes from AppHelpers.getErrorMessage, and resp is
                            // flagged as an error.
                            val mensajeError = AppHelpers.getErrorMessage(exception, "var1")
                            resp.invoke(true,  mensajeError)
                        }

                        // On cancellation resp is never invoked, so the caller receives no answer
                        // at all.
                        override fun onCancel() {}
                    }
                // Only exceptions thrown while building or enqueuing the call reach the catch
                // below; the outcome itself arrives later through endPointListener.
                call.enqueue(BACURetrofitCallback(endPointListener))
            } catch (e: Exception) {
                // This also covers a null retrofit or gson, because the !! operator throws inside
                // the try block.
                resp.invoke(true,  "No fue posible realizar esta operación")
            }
        }
    }
}
