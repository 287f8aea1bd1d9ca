/*
 * Requests and checks a confirmation code for a phone number by posting JSON to a remote service
 * and reporting the outcome to a listener. Each public method builds a request object, wraps it
 * with a service code through getPetitionLoginJson, and enqueues a POST on a Retrofit client whose
 * base URL and endpoint are AppConfig values passed through decipherAlgorithmRSA. Results arrive
 * asynchronously. A codigoOperacion of exactly 1 goes to the listener's success method. Any other
 * value, or null, goes to its error method with a text chosen from tipoMensaje, and transport
 * failures go to that same error method.
 */
package com.dradatro.barecoveryaccountmodule.data.models

import android.content.Context
import app.config.AppConfig
import com.dradatro.bacommonutils.apiservice.retrofit.BACApiRetrofitServiceHealth
import com.dradatro.bacommonutils.apiservice.retrofit.control.BACException
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUAuthClientRetrofit
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUBaseCallback
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACURetrofitCallback
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUServicesInterface
import com.dradatro.bacommonutils.config.encrypt.rsa.cifrados.BACUCipherRSA
import com.dradatro.bacommonutils.domain.response.BACUResponseGeneric
import com.dradatro.barecoveryaccountmodule.data.requests.RAFGeneraCodigoConfirmacionRequest
import com.dradatro.barecoveryaccountmodule.data.requests.RAFValidaCodigoConfirmacion
import com.dradatro.barecoveryaccountmodule.presenter.contract.RAFCodeMovilContract
import com.google.gson.Gson

/**
 * Holds the listener that receives every outcome and the Android context needed to build the HTTP
 * client; both stay fixed for the life of the instance, and no other state is kept between calls.
 */
class RAFCodeMovilModel(
    private val dataListener: RAFCodeMovilContract.DataListener,
    private val context: Context
): RAFCodeMovilContract.Model {

    /**
     * Sends the person's phone number, names, matricula and email so the service issues a code;
     * returns at once and reports later through respuestaSuccessGenerarCodigoConfirmacion or
     * errorGenerarCodigo.
     */
    override fun generarCodigoConfirmacion(
        numeroTelefono: String,
        nombre: String,
        segundoNombre: String,
        apPaterno: String,
        apMaterno: String,
        matricula: String,
        email: String
    ) {
        // idPais is sent here as the text "1", while validarCodigoConfirmacion sends it as the
        // number 1, so each request class keeps its own field type; idCanal is the configured
        // channel id converted to text.
        val request = RAFGeneraCodigoConfirmacionRequest(
            numeroTelefono = numeroTelefono,
            idPais = 1.toString(),
            idCanal = AppConfig.channelId.toString(),
            tipoConsumo = 1,
            nombre = nombre,
            segundoNombre = segundoNombre,
            apPaterno = apPaterno,
            apMaterno = apMaterno,
            matricula = matricula,
            email = email
        )
        // A new Retrofit client and service proxy are built on every call rather than kept in a
        // field.
        val retrofit = BACUAuthClientRetrofit.getRetrofit(context, BACUCipherRSA.decipherAlgorithmRSA(data =  AppConfig.baseUrl) )
        val service = retrofit.create(BACUServicesInterface::class.java)
        // The request and the service code are serialized together into the JSON body; both
        // methods post to the same endpoint and differ only in this code and the request object.
        val json = BACApiRetrofitServiceHealth.getPetitionLoginJson(codigoServicio = "BAZ0091", dataPetition = request, gson = Gson())
        // enqueue runs the call asynchronously, so the result reaches the listener only through
        // the callback below, never as a return value.
        service.post(url = BACUCipherRSA.decipherAlgorithmRSA(data =  AppConfig.baseUrlOpc),json, headers = hashMapOf("Content-Type" to "application/json"))
            .enqueue(BACURetrofitCallback(object : BACUBaseCallback<BACUResponseGeneric>{
                override fun onSuccess(response: BACUResponseGeneric) {

                    // Comparing the text form with "null" turns a missing respuesta or a missing
                    // codigoOperacion into null; otherwise the value is unwrapped with !!.
                    // Example: respuesta = null gives the text "null", codigoOperacion stays null
                    // and the error branch runs.
                    var codigoOperacion: Int? = null
                    if(response.respuesta?.codigoOperacion.toString()=="null")
                        codigoOperacion = null
                    else
                        codigoOperacion = response.respuesta?.codigoOperacion!!

                    response.respuesta.toString()
                    response.respuesta?.codigoOperacion.toString()
                    response.respuesta?.mensaje.toString()
                    response.respuesta?.tipoMensaje.toString()
                    // Only an exact 1 counts as success; 0, any other number or null falls to the
                    // error branch. The success text is the server mensaje, or a fixed
                    // confirmation sentence when mensaje is null.
                    if (codigoOperacion == 1){
                        dataListener.respuestaSuccessGenerarCodigoConfirmacion(response.respuesta?.mensaje?:"Se ha enviado correctamente el código de confirmación al teléfono proporcionado.")
                    }else{
                        // Known tipoMensaje codes are replaced by fixed local texts even when the
                        // server sent a mensaje; for any other code, including null, the server
                        // mensaje is used, falling back to a generic try-later text. Example:
                        // tipoMensaje "ERR0013" yields the blocked-client text whatever mensaje
                        // says.
                        val message = when(response.respuesta?.tipoMensaje) {
                            "ERR0008" -> {"El Código solicitado NO está registrado"}
                            "ERR0010" -> {"El Código solicitado ha expirado"}
                            "ERR0001" -> {"Trama mal formada."}
                            "ERR0012" -> {"El Código introducido NO coincide con el actual"}
                            "ERR0000" -> {"Error en la gestión de código SMS."}
                            "ERR0009" -> {"Error al encontrar el parámetro de expiración del Código."}
                            "ERR0013" -> {"El cliente está bloqueado para OTP"}
                            "ERR0014" -> {"El Código de confirmación ya fue utilizado"}
                            else -> {response.respuesta?.mensaje ?: "Por el momento no es posible realizar la operación, inténtalo más tarde."}

                        }
                        dataListener.errorGenerarCodigo(message)
                    }

                }

                override fun onCancel() {

                }

                override fun onError(exception: BACException) {
                    // Uses the message of the exception's code, falling back to the SERVER_ERROR
                    // message when that is null.
                    dataListener.errorGenerarCodigo(exception.code.message ?: BACException.SERVER_ERROR.message)
                }
            }))

    }

    /**
     * Sends the code the user typed together with the phone number and matricula; reports through
     * respuestaSuccessValidaCodigoConfirmacion or errorValidarCodigo.
     */
    override fun validarCodigoConfirmacion(
        numeroTelefono: String,
        codigoConfirmacion: String,
        matricula: String
    ) {
        val request = RAFValidaCodigoConfirmacion(
            numeroTelefono = numeroTelefono,
            idPais = 1,
            codigoConfirmacion = codigoConfirmacion,
            idCanal = AppConfig.channelId.toString(),
            matricula = matricula,
            tipoConsumo = 1
        )

        val retrofit = BACUAuthClientRetrofit.getRetrofit(context, BACUCipherRSA.decipherAlgorithmRSA(data =  AppConfig.baseUrl) )
        val service = retrofit.create(BACUServicesInterface::class.java)
        val json = BACApiRetrofitServiceHealth.getPetitionLoginJson(codigoServicio = "BAZV20092", dataPetition = request, gson = Gson())
        service.post(url = BACUCipherRSA.decipherAlgorithmRSA(data =  AppConfig.baseUrlOpc),json, headers = hashMapOf("Content-Type" to "application/json"))
            .enqueue(BACURetrofitCallback(object : BACUBaseCallback<BACUResponseGeneric>{
                override fun onSuccess(response: BACUResponseGeneric) {

                    var codigoOperacion: Int? = null
                    if(response.respuesta?.codigoOperacion.toString()=="null")
                        codigoOperacion = null
                    else
                        codigoOperacion = response.respuesta?.codigoOperacion!!

                    response.respuesta.toString()
                    response.respuesta?.codigoOperacion.toString()
                    response.respuesta?.mensaje.toString()
                    response.respuesta?.tipoMensaje.toString()

                    // Same success rule as generation: only codigoOperacion 1 succeeds, with a
                    // fixed match text when mensaje is null.
                    if (codigoOperacion == 1){
                        dataListener.respuestaSuccessValidaCodigoConfirmacion(response.respuesta?.mensaje?:"Los códigos de confirmación coinciden")
                    }else{
                        // Uses the same code-to-text table as the generation call, but an unknown
                        // or null tipoMensaje ignores the server mensaje and always reports that
                        // the codes do not match.
                        val message = when(response.respuesta?.tipoMensaje) {
                            "ERR0008" -> {"El Código solicitado NO está registrado"}
                            "ERR0010" -> {"El Código solicitado ha expirado"}
                            "ERR0001" -> {"Trama mal formada."}
                            "ERR0012" -> {"El Código introducido NO coincide con el actual"}
                            "ERR0000" -> {"Error en la gestión de código SMS."}
                            "ERR0009" -> {"Error al encontrar el parámetro de expiración del Código."}
                            "ERR0013" -> {"El cliente está bloqueado para OTP"}
                            "ERR0014" -> {"El Código de confirmación ya fue utilizado"}
                            else -> {"Los códigos de confirmación NO coinciden"}

                        }
                        dataListener.errorValidarCodigo(message)
                    }

                }

                // A cancelled call reaches neither errorValidarCodigo nor the success method, so
                // the listener gets no answer for it.
                override fun onCancel() {

                }

                override fun onError(exception: BACException) {
                    dataListener.errorValidarCodigo(exception.code.message ?: BACException.SERVER_ERROR.message)
                }
            }))

    }


}
