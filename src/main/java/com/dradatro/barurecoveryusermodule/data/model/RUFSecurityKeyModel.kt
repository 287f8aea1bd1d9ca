/*
 * Sends two user-recovery requests to the backend and reports each outcome to the listener given
 * at construction. Each public method builds a request object, then launches a coroutine on the
 * shared scope with the background dispatcher. The coroutine creates the service from a lazily
 * built Retrofit client, wraps the request in a JSON petition tagged with an operation key, and
 * enqueues a POST. Results go to dataListener: recoverUser reports errors with code 0 and
 * validarCodigoConfirmacion with code 1, so the listener can tell which request failed. Both
 * methods share one Retrofit client and one Gson instance.
 */
package com.dradatro.barurecoveryusermodule.data.model

import android.content.Context
import app.config.AppConfig
import app.coroutines.CoroutineDispatchers
import app.coroutines.CoroutineScopes
import com.dradatro.bacommonutils.apiservice.retrofit.BACApiRetrofitServiceHealth
import com.dradatro.bacommonutils.apiservice.retrofit.control.BACException
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUAuthClientRetrofit
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUBaseCallback
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACURetrofitCallback
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUServicesInterface
import com.dradatro.bacommonutils.config.encrypt.rsa.cifrados.BACUCipherRSA
import com.dradatro.bacommonutils.domain.response.BACUResponseGeneric
import com.dradatro.barurecoveryusermodule.data.request.BARURecoveryUserRequest
import com.dradatro.barurecoveryusermodule.data.request.RUFGeneraCodigoConfirmacionRequest
import com.dradatro.barurecoveryusermodule.data.response.BARURecoveryUserResponse
import com.dradatro.barurecoveryusermodule.presenter.securityKey.RUFSecurityKeyContract
import com.google.gson.Gson
import com.google.gson.JsonParser
import kotlinx.coroutines.launch
import retrofit2.Call

/**
 * Holds no per-request state, so calls to both methods can overlap; each call gets its own
 * request, Call and callback.
 */
class RUFSecurityKeyModel(
    private val dataListener: RUFSecurityKeyContract.Model.dataListener,
    private val context: Context
) : RUFSecurityKeyContract.Model {

    /**
     * The base URL is stored RSA-ciphered in AppConfig and deciphered once, on first access; later
     * calls reuse this client.
     */
    private val retrofit by lazy { BACUAuthClientRetrofit.getRetrofit(context, BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrl)) }
    private val gson by lazy { Gson() }

    override fun recoverUser(
        apellidoPaterno: String,
        apellidoMaterno: String,
        nombre: String,
        curp: String
    ) {
        // idPais is fixed at 1 and idCanal comes from AppConfig, so callers supply only the
        // person's identity fields.
        val request = BARURecoveryUserRequest(
            idCanal = AppConfig.channelId,
            idPais = 1,
            curp = curp,
            nombre = nombre,
            apellidoMaterno = apellidoMaterno,
            apellidoPaterno = apellidoPaterno
        )
        CoroutineScopes.shared.launch(CoroutineDispatchers.background) {
            val service: BACUServicesInterface = retrofit.create(BACUServicesInterface::class.java)
            // Builds the JSON body from the operation key, the request and the shared Gson; the
            // second method uses the same helper with a different key.
            val json = BACApiRetrofitServiceHealth.getPetitionLoginJson("DEX0073", request, gson)
            val headerMap: HashMap<String, String> = hashMapOf("Content-Type" to "application/json")
            // The post path is deciphered from baseUrlOpc on every call, separately from the
            // client's base URL.
            val call: Call<BACUResponseGeneric> = service.post(
                BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrlOpc),
                json,
                headerMap
            )
            call.enqueue(BACURetrofitCallback(object : BACUBaseCallback<BACUResponseGeneric> {
                override fun onSuccess(t: BACUResponseGeneric) {
                    val response: BACUResponseGeneric = t
                    val cod = response.respuesta?.codigoOperacion.toString()
                    val msg = response.respuesta?.mensaje.toString()
                    val tipoMsj = response.respuesta?.tipoMensaje.toString()
                    // Only codigoOperacion equal to 1 counts as success; a null respuesta or any
                    // other code takes the else branch.
                    if (response.respuesta?.codigoOperacion == 1) {
                        // A success code with null or empty datosSalida is still reported as an
                        // error, using the server message or SERVER_ERROR's message when that is
                        // null.
                        if (t.respuesta?.datosSalida.isNullOrEmpty()) {
                            var mensaje = t.respuesta?.mensaje
                            if (mensaje == null) mensaje = BACException.SERVER_ERROR.message
                            dataListener.onError(mensaje, 0)
                            return
                        }
                        // datosSalida holds a JSON string; asJsonObject throws if it parses to
                        // anything other than an object, and nothing here catches that.
                        val elem = JsonParser().parse(t.respuesta?.datosSalida)
                        val recoveryUserResponse = gson.fromJson(elem.asJsonObject, BARURecoveryUserResponse::class.java)
                        recoveryUserResponse.toString()
                        dataListener.onSuccessRecoverUser(recoveryUserResponse)
                    } else {
                        // Known error codes need no extra handling; the server message is reported
                        when (response.respuesta?.tipoMensaje) {
                            "ERR0000" -> {}
                            "ERR0001" -> {}
                            "ERR0008" -> {}
                            "ERR1001" -> {}
                            "ERR1002" -> {}
                            else -> {}
                        }
                        // Whatever the tipoMensaje, the server's own message is passed on, falling
                        // back to SERVER_ERROR's message when it is null.
                        dataListener.onError(t.respuesta?.mensaje ?: BACException.SERVER_ERROR.message, 0)
                    }
                }

                override fun onError(exception: BACException) {
                    // Transport and callback-wrapper failures reach the listener as the exception
                    // code's message.
                    dataListener.onError(exception.code.message, 0)
                }

                // A cancelled call sends no callback, so the listener hears nothing back for that
                // request.
                override fun onCancel() {}
            }))
        }
    }

    override fun validarCodigoConfirmacion(
        apellidoPaterno: String,
        apellidoMaterno: String,
        nombre: String,
        codigo: String,
        correo: String,
        telefono: String
    ) {
        // Shares idCanal and idPais with recoverUser and adds the contact data and confirmation
        // code the user entered.
        val request = RUFGeneraCodigoConfirmacionRequest(
            apellidoMaterno = apellidoMaterno,
            apellidoPaterno = apellidoPaterno,
            codigoConfirmacion = codigo,
            correo = correo,
            idCanal = AppConfig.channelId,
            idPais = 1,
            nombre = nombre,
            numeroTelefono = telefono,
            tokenP = ""
        )
        CoroutineScopes.shared.launch(CoroutineDispatchers.background) {
            val service: BACUServicesInterface = retrofit.create(BACUServicesInterface::class.java)
            val json = BACApiRetrofitServiceHealth.getPetitionLoginJson("BAZV10074", request, gson)
            val headerMap: HashMap<String, String> = hashMapOf("Content-Type" to "application/json")
            val call: Call<BACUResponseGeneric> = service.post(
                BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrlOpc),
                json,
                headerMap
            )
            call.enqueue(BACURetrofitCallback(object : BACUBaseCallback<BACUResponseGeneric> {
                override fun onSuccess(t: BACUResponseGeneric) {
                    val response: BACUResponseGeneric = t
                    val cod = response.respuesta?.codigoOperacion.toString()
                    val msg = response.respuesta?.mensaje.toString()
                    val tipoMsj = response.respuesta?.tipoMensaje.toString()
                    // Success carries no payload; datosSalida is not read here.
                    if (response.respuesta?.codigoOperacion == 1) {
                        dataListener.onSuccessValidateCode()
                    } else {
                        // Unlike recoverUser, the server message is ignored and tipoMensaje picks
                        // a fixed text, e.g. "ERR0008" gives the "datos son incorrectos" message,
                        // while null or any unlisted type gives the generic "intente más tarde"
                        // text, all with code 1.
                        dataListener.onError(when (t.respuesta?.tipoMensaje) {
                            "ERR0000" -> { "Error default." }
                            "ERR0001" -> { "Trama mal formada." }
                            "ERR0008" -> { "Los datos son incorrectos, por favor verifícalos e inténtalo nuevamente." }
                            "ERR1001" -> { "Este servicio no puede ser consumido por el protocolo indicado." }
                            "ERR1002" -> { "La clave de operación recibida no es válida" }
                            else -> { "Por el momento no es posible realizar esta operación por favor intente más tarde." }
                        },1)
                    }
                }

                override fun onError(exception: BACException) {
                    // Uses code 1 to match this method's other errors.
                    dataListener.onError(exception.code.message,1)
                }

                override fun onCancel() {}
            }))
        }
    }

}
