/*
 * Sends a folio and CURP to the validation operation and reports the outcome through
 * MainContract.MainDataListener. sendFolioNCurp builds a RAFValidaDatosRequest and wraps it into a
 * JSON petition for operation BAZV10104. It then posts that petition with a Retrofit client from
 * BACUAuthClientRetrofit, whose base URL and post target are deciphered from AppConfig. The
 * callback turns the generic response into one of two calls: responseUserName with a parsed
 * DatosSalida, or error with a message text.
 */
package com.dradatro.barecoveryaccountmodule.data.models

import android.content.Context

import com.dradatro.bacommonutils.apiservice.retrofit.BACApiRetrofitServiceHealth
import com.dradatro.bacommonutils.apiservice.retrofit.control.BACException
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUAuthClientRetrofit
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUBaseCallback
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACURetrofitCallback
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUServicesInterface
import com.dradatro.bacommonutils.config.encrypt.rsa.cifrados.BACUCipherRSA
import com.dradatro.bacommonutils.domain.response.BACUResponseGeneric
import com.dradatro.barecoveryaccountmodule.data.requests.RAFValidaDatosRequest
import com.dradatro.barecoveryaccountmodule.presenter.contract.MainContract
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import app.config.AppConfig

class MainModel(
    private val dataListener: MainContract.MainDataListener,
    private val context: Context
) : MainContract.MainModel {

    override fun sendFolioNCurp(folio: String, curp: String) {

        val canal = AppConfig.channelId.toString()
        // The constant "1" is passed as idPais in the request body; the request has no field named
        // version.
        val version = "1"

        val body = RAFValidaDatosRequest(
            idCanal = canal,
            idPais = version,
            folio = folio,
            curp = curp
        )

        // The base URL and the post target are both kept ciphered in AppConfig, and they are
        // deciphered with RSA on each call to sendFolioNCurp.
        val retrofit = BACUAuthClientRetrofit.getRetrofit(
            context,
            BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrl)
        ).create(BACUServicesInterface::class.java)

        val json = BACApiRetrofitServiceHealth.getPetitionLoginJson("BAZV10104", body, Gson())

        val headers = hashMapOf(
            "Content-Type" to "application/json"
        )
        val call = retrofit.post(BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrlOpc), json, headers)

        val callBackResponse = object : BACUBaseCallback<BACUResponseGeneric> {

            override fun onSuccess(t: BACUResponseGeneric) {
                with(t) {
                    val codigo = respuesta?.codigoOperacion.toString()
                    val rol = t.respuesta.toString()
                    val mensaje = respuesta?.mensaje.toString()
                    val parametros = respuesta?.datosSalida.toString()


                    val codigoOperacion = respuesta?.codigoOperacion
                    // Only operation code 1 counts as success. A null code, or any other value,
                    // goes to the else branch, where the message is chosen from tipoMensaje.
                    when (codigoOperacion) {
                        1 -> {
                            // A success code with missing or empty datosSalida is still reported
                            // as an error. It uses the server's mensaje, or the generic server
                            // error text when mensaje is null.
                            if (respuesta?.datosSalida.isNullOrEmpty()) {
                                val datosMessage =
                                    respuesta?.mensaje ?: BACException.SERVER_ERROR.message
                                dataListener.error(datosMessage)
                            }
                            else {
                                val datos = respuesta?.datosSalida
                                // datosSalida arrives as a JSON string, so it is parsed a second
                                // time here into DatosSalida before being passed to the listener.
                                val type = object : TypeToken<DatosSalida>() {}.type
                                val datosSalida: DatosSalida =
                                    Gson().fromJson(datos, type)
                                dataListener.responseUserName(datosSalida)
                            }

                        }
                        else -> {
                            // Known tipoMensaje codes map to fixed Spanish texts. An unknown code
                            // such as "ERR9999", or a null one, yields the no-connection message.
                            val mensajeError = when (respuesta?.tipoMensaje) {
                                "ERR0000" -> { "Error default." }
                                "ERR0001" -> { "Trama mal formada." }
                                "ERR0008" -> { "Los datos son incorrectos, por favor verifícalos e inténtalo nuevamente." }
                                "ERR1001" -> { "Este servicio no puede ser consumido por el protocolo indicado." }
                                "ERR1002" -> { "La clave de operación recibida no es válida" }
                                else -> { "No hay conexion con el servidor, por favor intente mas tarde." }
                            }
                            dataListener.error(mensajeError)
                        }
                    }
                }
            }

            override fun onError(exception: BACException) {
                // Uses the message carried by the exception's code, and falls back to the
                // SERVER_ERROR message when that is null.
                val message = exception.code.message ?: BACException.SERVER_ERROR.message
                dataListener.error(message)
            }

            // A cancellation is ignored, so the listener receives neither responseUserName nor
            // error.
            override fun onCancel() {
            }
        }
        // Results reach dataListener only through callBackResponse, adapted by
        // BACURetrofitCallback; sendFolioNCurp itself returns nothing.
        call.enqueue(BACURetrofitCallback(callBackResponse))
    }
}
