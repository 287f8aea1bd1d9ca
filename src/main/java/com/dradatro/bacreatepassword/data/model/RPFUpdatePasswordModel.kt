/*
 * Sends two password requests through Retrofit and reports each outcome to a DataListener from the
 * presenter contract. cipherPassword posts the plain password and parses the returned datosSalida
 * JSON into an RPFCipherPasswordResponse. updatePassword posts the new password with icu and
 * number and returns no data. Both share one lazily built Retrofit client and Gson, launch on
 * GlobalScope's IO dispatcher and enqueue asynchronously, so results arrive through callbacks
 * rather than return values. The listener tells the flows apart by the integer passed to
 * onSuccess: 1 for the cipher result, 2 for the update.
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
import com.dradatro.bacreatepassword.data.request.RPFCipherPasswordRequest
import com.dradatro.bacreatepassword.data.request.RPFUpdatePasswordRequest
import com.dradatro.bacreatepassword.data.response.RPFCipherPasswordResponse
import com.dradatro.bacreatepassword.presenter.contracts.RPFUpdatePasswordContract
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RPFUpdatePasswordModel(
    private val dataListener: RPFUpdatePasswordContract.Model.DataListener,
    private val context: Context
) : RPFUpdatePasswordContract.Model {

    /**
     * Built on first access, which happens inside an IO coroutine; Kotlin's default synchronized
     * lazy gives concurrent first calls one shared client.
     */
    private val retrofit by lazy {
        BACUAuthClientRetrofit.getRetrofit(context, BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrl))
    }
    private val gson by lazy { Gson() }

    /**
     * Returns at once; the outcome reaches dataListener later as onSuccess(1,
     * RPFCipherPasswordResponse) or onError with a message.
     */
    override fun cipherPassword(password: String) {
        val cipherPasswordRequest = RPFCipherPasswordRequest(password)

        GlobalScope.launch(Dispatchers.IO) {

            retrofit.create(BACUServicesInterface::class.java).post(
                BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrlOpc),
                BACApiRetrofitServiceHealth.getPetitionLoginJson(
                    "DEX0037",
                    cipherPasswordRequest,
                    gson
                ),
                hashMapOf("Content-Type" to "application/json")
            ).enqueue(
                BACURetrofitCallback(
                    object : BACUBaseCallback<BACUResponseGeneric> {
                        override fun onSuccess(response: BACUResponseGeneric) {
                            // A null respuesta makes this comparison false, so it falls to the
                            // else branch and reports BACException.SERVER_ERROR's message.
                            if (response.respuesta?.codigoOperacion == 1) {
                                // A code of 1 with null or empty datosSalida still counts as an
                                // error, since there is nothing to parse.
                                if (response.respuesta?.datosSalida.isNullOrEmpty()) {
                                    dataListener.onError(
                                        response.respuesta?.mensaje ?: BACException.SERVER_ERROR.message
                                    )
                                } else {
                                    // datosSalida holds a JSON string; it is parsed to a
                                    // JsonObject first and then mapped by Gson, so a payload that
                                    // is not a JSON object throws here.
                                    val jsonObj: JsonObject = JsonParser().parse(response.respuesta?.datosSalida).asJsonObject
                                    val cipherPasswordResponse: RPFCipherPasswordResponse = gson.fromJson(jsonObj, RPFCipherPasswordResponse::class.java)

                                    dataListener.onSuccess(
                                        1,
                                        cipherPasswordResponse
                                    )
                                }
                            } else {
                                dataListener.onError(
                                    response.respuesta?.mensaje ?: BACException.SERVER_ERROR.message
                                )
                            }
                        }

                        override fun onError(e: BACException) {
                            // Failures that never produced a usable server response carry their
                            // text in the exception's code.
                            dataListener.onError(e.code.message)
                        }

                        override fun onCancel() {

                        }
                    }
                )
            )
        }
    }

    /**
     * Success is signalled as onSuccess(2, null), so a listener handling code 2 must not expect a
     * data object.
     */
    override fun updatePassword(password: String, icu: String, number: String) {

        // Read from AppConfig on each call, not cached in the model.
        val channelId = AppConfig.channelId
        val updatePasswordRequest = RPFUpdatePasswordRequest(
            channelId,
            1,
            password, icu, number, ""
        )

        GlobalScope.launch(Dispatchers.IO) {

            retrofit.create(BACUServicesInterface::class.java).post(
                BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrlOpc),
                BACApiRetrofitServiceHealth.getPetitionLoginJson(
                    "BAZV20029",
                    updatePasswordRequest,
                    gson
                ),
                hashMapOf("Content-Type" to "application/json")
            ).enqueue(
                BACURetrofitCallback(
                    object : BACUBaseCallback<BACUResponseGeneric> {
                        override fun onSuccess(response: BACUResponseGeneric) {
                            if (response.respuesta?.codigoOperacion == 1) {
                                // Unlike cipherPassword, datosSalida is neither checked nor
                                // parsed; a code of 1 alone counts as success.
                                dataListener.onSuccess(2, null)
                            } else {
                                dataListener.onError(
                                    response.respuesta?.mensaje ?: BACException.SERVER_ERROR.message
                                )
                            }
                        }

                        override fun onError(e: BACException) {
                            dataListener.onError(e.code.message)
                        }

                        override fun onCancel() {

                        }
                    }
                )
            )
        }
    }
}
