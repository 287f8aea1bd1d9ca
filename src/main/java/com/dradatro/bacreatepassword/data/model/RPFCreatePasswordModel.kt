/*
 * Checks a user and birthday against a remote service and reports the outcome to the contract's
 * data listener. validateUser builds the request, wraps it with getPetitionLoginJson under the
 * code "DEX0045", and posts it from an IO coroutine through a lazily built Retrofit client. The
 * callback then maps the generic response. Operation code 1 with non-empty output data is parsed
 * into RPFValidateUserResponse and passed to onSuccess. Every other outcome reaches onError with a
 * message, except cancellation, which reports nothing.
 */
package com.dradatro.bacreatepassword.data.model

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
import com.dradatro.bacreatepassword.data.request.RPFValidateUserRequest
import com.dradatro.bacreatepassword.data.response.RPFValidateUserResponse
import com.dradatro.bacreatepassword.presenter.contracts.RPFCreatePasswordContract
import com.google.gson.Gson
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RPFCreatePasswordModel(
    private val dataListener: RPFCreatePasswordContract.Model.DataListener,
    private val context: Context
)  : RPFCreatePasswordContract.Model {

    /**
     * Built on first use, so the context and base URL are read only when validateUser first runs;
     * the base URL goes through decipherAlgorithmRSA before use.
     */
    private val retrofit by lazy {
        BACUAuthClientRetrofit.getRetrofit(context, BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrl))
    }

    /**
     * One Gson instance both serializes the request and maps the parsed output data.
     */
    private val gson by lazy { Gson() }

    override fun validateUser(user: String, birthday: String) {
        // The constructor gets birthday first and user second, which is the reverse of this
        // method's parameter order.
        val request = RPFValidateUserRequest(birthday, user)


        // launch returns at once, and enqueue sends the call asynchronously, so the result only
        // arrives later through the callback below.
        GlobalScope.launch(Dispatchers.IO) {

            retrofit.create(BACUServicesInterface::class.java)
                .post(
                    BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrlOpc),
                    BACApiRetrofitServiceHealth.getPetitionLoginJson("DEX0045", request, gson),
                    hashMapOf("Content-Type" to "application/json")
                )
                .enqueue(BACURetrofitCallback(object : BACUBaseCallback<BACUResponseGeneric> {
                    override fun onSuccess(t: BACUResponseGeneric) {
                        t.respuesta?.codigoOperacion.toString()
                        t.respuesta?.mensaje.toString()
                        t.respuesta?.tipoMensaje.toString()


                        // Only operation code 1 counts as success. A null or any other code goes
                        // to onError, and a null message there becomes the generic server error.
                        when (t.respuesta?.codigoOperacion) {
                            1 -> {
                                // For example, code 1 with a datosSalida of length 0 goes to
                                // onError with the server message or the generic error, and return
                                // skips the parsing.
                                if (t.respuesta?.datosSalida == null || t.respuesta?.datosSalida?.length == 0) {
                                    dataListener.onError(t.respuesta?.mensaje ?: BACException.SERVER_ERROR.message)
                                    return
                                }

                                // datosSalida is itself a JSON string inside the response;
                                // asJsonObject throws if the parsed text is not a JSON object.
                                val jsonObject = JsonParser().parse(t.respuesta?.datosSalida).asJsonObject
                                val response = gson.fromJson(jsonObject, RPFValidateUserResponse::class.java)
                                response.toString()
                                dataListener.onSuccess(response)
                            }
                            else -> {
                                dataListener.onError(t.respuesta?.mensaje ?: BACException.SERVER_ERROR.message)
                            }
                        }
                    }

                    override fun onError(exception: BACException) {
                        // Transport and callback failures report the message of the exception's
                        // code, not any server message.
                        dataListener.onError(exception.code.message)
                    }

                    // Cancellation sends nothing to the listener, so the caller gets neither
                    // onSuccess nor onError.
                    override fun onCancel() {}
                }))
        }
    }

}
