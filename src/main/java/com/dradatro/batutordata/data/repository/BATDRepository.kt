/*
 * Posts a prepared JSON request body to an endpoint URL held in ciphered form and turns the
 * generic server reply into a callback with either a data string or a BACException. Subclasses
 * build their own request body, pass it to callData, and parse the returned string themselves.
 * Which callback a reply produces depends only on respuesta and its codigoOperacion.
 */
package com.dradatro.batutordata.data.repository

import app.config.AppConfig
import com.dradatro.bacommonutils.apiservice.retrofit.control.BACException
import com.dradatro.bacommonutils.apiservice.retrofit.control.BACExeptionCode
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACURetrofitCallback
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUBaseCallback
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUServicesInterface
import com.dradatro.bacommonutils.config.encrypt.rsa.cifrados.BACUCipherRSA
import com.dradatro.bacommonutils.domain.response.BACUResponseGeneric
import com.google.gson.Gson
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Retrofit

open class BATDRepository(
    private val retrofit: Retrofit,
    private val gson: Gson
) {
    /**
     * Built once per repository instance from the injected Retrofit and shared by every callData
     * call.
     */
    private val service: BACUServicesInterface = retrofit.create(BACUServicesInterface::class.java)

    /**
     * The endpoint URL is deciphered from AppConfig.baseUrlOpc on every call. Every request is
     * posted with a JSON content type.
     */
    private fun initService(requestBody: RequestBody): Call<BACUResponseGeneric> {
        return service.post(
            BACUCipherRSA.decipherAlgorithmRSA(
                AppConfig.baseUrlOpc
            ),
            requestBody,
            mapOf("Content-Type" to "application/json")
        )
    }

    /**
     * On error paths the first callback argument is tipoMensaje rendered with toString, so a
     * missing value arrives as the text "null" rather than as null; subclasses may compare that
     * text, as BATDRepositoryRegisterTutor does.
     */
    fun callData(
        requestBody: RequestBody,
        callBack: (String?, BACException?) -> Unit
    ) {
        initService(requestBody).enqueue(
            BACURetrofitCallback(
                object : BACUBaseCallback<BACUResponseGeneric> {
                    // Both values are null here, so a caller that checks only the exception cannot
                    // tell a cancelled call from a successful one.
                    override fun onCancel() {
                        callBack(null, null);
                    }

                    override fun onError(e: BACException) {
                        callBack(null, e);
                    }

                    override fun onSuccess(response: BACUResponseGeneric) {
                        val codigoOp = response.respuesta?.codigoOperacion.toString()
                        val mensaje = response.respuesta?.mensaje.toString()
                        val detallemMensaje = response.respuesta?.detalleMensaje.toString()
                        val tipoMensaje = response.respuesta?.tipoMensaje.toString()
                        val datosSalida = response.respuesta?.datosSalida.toString()
                        // A reply with no respuesta object is reported as a SERVER_ERROR
                        // exception.
                        if (response.respuesta == null) {
                            callBack(
                                response.respuesta?.tipoMensaje.toString(), BACException(
                                    BACException.SERVER_ERROR
                                )
                            )
                        } else {
                            // Code 0 becomes a 204 exception, code 1 returns datosSalida with no
                            // error, and anything else, including a null code, becomes a 500
                            // exception; for example codigoOperacion 3 with mensaje "x" yields
                            // code 500 and message "x".
                            if (response.respuesta?.codigoOperacion == 0) {
                                // A missing mensaje is passed on as an empty message.
                                callBack(
                                    response.respuesta?.tipoMensaje.toString(), BACException.newInstance(
                                        BACExeptionCode(
                                            204,
                                            response.respuesta?.mensaje ?: ""
                                        )
                                    )
                                )
                            } else if (response.respuesta?.codigoOperacion == 1) {
                                val datoSalida = response.respuesta?.datosSalida.toString()
                                callBack(response.respuesta?.datosSalida, null)
                            } else {
                                callBack(
                                    response.respuesta?.tipoMensaje.toString(), BACException.newInstance(
                                        BACExeptionCode(500, response.respuesta?.mensaje ?: "")
                                    )
                                )
                            }
                        }
                    }
                }
            )
        )
    }
}
