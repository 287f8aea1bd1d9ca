/*
 * Submits account-recovery data with a new password, and separately sends a password to the
 * service to receive the contrasenia value it returns, reporting both outcomes to a listener. Both
 * methods follow the same path: build a request object, wrap it with a service code through
 * getPetitionLoginJson, and enqueue an asynchronous JSON POST on a Retrofit client built from
 * AppConfig URLs passed through decipherAlgorithmRSA. A codigoOperacion of exactly 1 means
 * success. Every failure, whether a different code, an empty output or a transport error, goes to
 * the single error method.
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
import com.dradatro.barecoveryaccountmodule.data.requests.RAFRecuperaCuenta
import com.dradatro.barecoveryaccountmodule.data.requests.RAFValidaPasswordRequest
import com.dradatro.barecoveryaccountmodule.data.responses.ValidaPasswordDatosSalidaResponse
import com.dradatro.barecoveryaccountmodule.presenter.contract.RAFCreatePasswordContract
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Keeps the listener and the Android context given at construction; no other state is shared
 * between the two calls.
 */
class RAFCreatePasswordModel(
    private val dataListener: RAFCreatePasswordContract.DataListener,
    private val context: Context
) : RAFCreatePasswordContract.Model {

    /**
     * Sends identity, contact, password and folio data; passwordEncripted is placed in contrasenia
     * as given, with no transformation here. Success calls respuestaRecuperaCuenta with the server
     * mensaje or a fixed success text.
     */
    override fun recuperaCuenta(
        nombre: String,
        segundoNombre: String,
        apellidoPaterno: String,
        appellidoMaterno: String,
        email: String,
        numeroTelefono: String,
        passwordEncripted: String,
        matricula: String,
        folio: String
    ) {
        // Unlike the confirmation-code requests, idCanal is passed as the raw channelId rather
        // than as text, and idPais as the number 1.
        val request = RAFRecuperaCuenta(
            nombre = nombre,
            segundoNombre = segundoNombre,
            apellidoPaterno = apellidoPaterno,
            apellidoMaterno = appellidoMaterno,
            email = email,
            idPais = 1,
            idCanal = AppConfig.channelId,
            numeroTelefono = numeroTelefono,
            contrasenia = passwordEncripted,
            matricula = matricula,
            folio = folio
        )
        val retrofit = BACUAuthClientRetrofit.getRetrofit(context, BACUCipherRSA.decipherAlgorithmRSA(data =  AppConfig.baseUrl) )
        val service = retrofit.create(BACUServicesInterface::class.java)
        // Both methods here post to the same endpoint; the service code and request object are
        // what differ.
        val json = BACApiRetrofitServiceHealth.getPetitionLoginJson(codigoServicio = "BAZV10105", dataPetition = request, gson = Gson())
        service.post(url = BACUCipherRSA.decipherAlgorithmRSA(data =  AppConfig.baseUrlOpc),json, headers = hashMapOf("Content-Type" to "application/json"))
            .enqueue(BACURetrofitCallback(object : BACUBaseCallback<BACUResponseGeneric>{
                override fun onSuccess(response: BACUResponseGeneric) {

                    // Same null detection as in RAFCodeMovilModel: a missing respuesta or
                    // codigoOperacion yields null and leads to the error branch.
                    var codigoOperacion: Int? = null
                    if(response.respuesta?.codigoOperacion.toString()=="null")
                        codigoOperacion = null
                    else
                        codigoOperacion = response.respuesta?.codigoOperacion!!

                    response.respuesta?.codigoOperacion.toString()
                    response.respuesta?.mensaje.toString()
                    response.respuesta?.tipoMensaje.toString()
                    response.respuesta?.datosSalida.toString()

                    if (codigoOperacion == 1){
                        dataListener.respuestaRecuperaCuenta(response.respuesta?.mensaje?:"Operación Exitosa.")
                    }else{
                        // When mensaje is null, the listener gets the SERVER_ERROR text instead.
                        dataListener.error(response.respuesta?.mensaje?:BACException.SERVER_ERROR.message)
                    }
                }

                override fun onCancel() {

                }

                // Transport failures are passed on to the listener as an error.
                override fun onError(exception: BACException) {
                    // Uses exception.message, not exception.code.message as RAFCodeMovilModel
                    // does; a null message falls back to the SERVER_ERROR text.
                    dataListener.error(exception.message?:BACException.SERVER_ERROR.message)
                }
            }))


    }

    /**
     * Sends the password argument as given and, on success, hands the listener the contrasenia
     * parsed from the response's datosSalida.
     */
    override fun validaPassword(password: String) {
        val request = RAFValidaPasswordRequest(
            contrasenia = password
        )
        val retrofit = BACUAuthClientRetrofit.getRetrofit(context, BACUCipherRSA.decipherAlgorithmRSA(data =  AppConfig.baseUrl) )
        val service = retrofit.create(BACUServicesInterface::class.java)
        val json = BACApiRetrofitServiceHealth.getPetitionLoginJson(codigoServicio = "DEX0037", dataPetition = request, gson = Gson())
        service.post(url = BACUCipherRSA.decipherAlgorithmRSA(data =  AppConfig.baseUrlOpc),json, headers = hashMapOf("Content-Type" to "application/json"))
            .enqueue(BACURetrofitCallback(object : BACUBaseCallback<BACUResponseGeneric>{
                override fun onSuccess(response: BACUResponseGeneric) {

                    var codigoOperacion: Int? = null
                    if(response.respuesta?.codigoOperacion.toString()=="null")
                        codigoOperacion = null
                    else
                        codigoOperacion = response.respuesta?.codigoOperacion!!

                    response.respuesta?.codigoOperacion.toString()
                    response.respuesta?.mensaje.toString()
                    response.respuesta?.tipoMensaje.toString()
                    response.respuesta?.datosSalida.toString()
                    if (codigoOperacion == 1){
                        // Success needs both codigoOperacion 1 and a non-empty datosSalida; if
                        // datosSalida is null or "", the listener gets the error with mensaje or
                        // the SERVER_ERROR text.
                        val responseJson= response.respuesta?.datosSalida
                        if (responseJson.isNullOrEmpty()){
                            dataListener.error(response.respuesta?.mensaje?:BACException.SERVER_ERROR.message)
                        }else {
                            // datosSalida is itself a JSON string and is parsed a second time into
                            // ValidaPasswordDatosSalidaResponse; a malformed string makes fromJson
                            // throw inside the callback, and a missing contrasenia field makes the
                            // !! below throw.
                            val salida: ValidaPasswordDatosSalidaResponse =
                                Gson().fromJson(
                                    response.respuesta?.datosSalida,
                                    object : TypeToken<ValidaPasswordDatosSalidaResponse>() {}.type
                                )
                            dataListener.respuestaValidaPassword(salida.contrasenia!!)
                        }
                    }else{
                        dataListener.error(response.respuesta?.mensaje?:BACException.SERVER_ERROR.message)
                    }

                }

                // Cancelled requests produce no callback to the listener.
                override fun onCancel() {

                }

                override fun onError(exception: BACException) {
                    dataListener.error(exception.message?:BACException.SERVER_ERROR.message)
                }
            }))

    }

}
