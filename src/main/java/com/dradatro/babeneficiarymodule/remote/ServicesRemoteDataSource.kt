/*
 * Looks up the colonies for a postal code. It builds a JSON petition under the DEX0025 code, posts
 * it to a URL deciphered from configuration, and turns the generic server envelope into a
 * ResponseDirectionCodePostal for the caller's callback. Each call creates its own service proxy
 * and request, so requests share only the injected Retrofit and Gson. Results reach the caller
 * only through the callback, never as a return value.
 */
package com.dradatro.babeneficiarymodule.remote

import android.content.Context
import app.config.AppConfig
import app.error.model.DexErrorCode
import app.util.AppHelpers
import com.dradatro.babeneficiarymodule.domain.request.RequestCdPostal
import com.dradatro.babeneficiarymodule.domain.response.ResponseDirectionCodePostal
import com.dradatro.babeneficiarymodule.repository.ServiceDataSource
import com.dradatro.bacommonutils.apiservice.retrofit.BACApiRetrofitServiceHealth
import com.dradatro.bacommonutils.apiservice.retrofit.control.BACException
import com.dradatro.bacommonutils.apiservice.retrofit.control.BACExeptionCode
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUBaseCallback
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACURetrofitCallback
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUServicesInterface
import com.dradatro.bacommonutils.config.encrypt.rsa.cifrados.BACUCipherRSA
import com.dradatro.bacommonutils.domain.response.BACUResponseGeneric
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import retrofit2.Retrofit

class ServicesRemoteDataSource (val retrofit: Retrofit, val gson: Gson, val context: Context) : ServiceDataSource {

    override fun getColonies(
        request: RequestCdPostal,
        callBack: BACUBaseCallback<ResponseDirectionCodePostal>
    ) {
        // A new proxy is created on every call. The request is sent only when enqueue runs at the
        // end of the method.
        val servicesInterface = retrofit.create(BACUServicesInterface::class.java)
        val petitionLogin = BACApiRetrofitServiceHealth.getPetitionLoginJson(DexErrorCode.DEX0025_CODE_POSTAL.codeStr,request, gson)
        // The endpoint is stored enciphered in AppConfig and is deciphered with RSA on every call,
        // before the JSON content-type header is attached.
        val requestCall = servicesInterface.post(BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrlOpc), petitionLogin, AppHelpers.pairToMap("Content-Type", "application/json"))
        val callBackResponse = object : BACUBaseCallback<BACUResponseGeneric> {
            override fun onCancel() { callBack.onCancel() }

            override fun onError(exception: BACException) {
                callBack.onError(exception)
            }

            override fun onSuccess(response: BACUResponseGeneric) {
                // A missing respuesta envelope is reported as a server error and the method
                // returns, so the branches below can read its fields.
                if (response.respuesta == null) {
                    callBack.onError(BACException(BACException.SERVER_ERROR))
                    return
                }
                val codeOp = response.respuesta?.codigoOperacion
                // A null or nonzero operation code leads to parsing datosSalida. Only code 0 is
                // reported, as error 204 with the server message or the fixed Spanish fallback
                // text.
                if (codeOp == null || codeOp != 0) {
                    val data = response.respuesta?.datosSalida
                    val type = object : TypeToken<ResponseDirectionCodePostal>() {}.type
                    val result: ResponseDirectionCodePostal = gson.fromJson(data, type)
                    callBack.onSuccess(result)
                } else {
                    val message =
                        if (response.respuesta?.mensaje != null)
                            response.respuesta?.mensaje!!
                        else "Por el momento no es posible realizar la operación, inténtelo más tarde."
                    val errorCode = BACExeptionCode(204, message)
                    callBack.onError(BACException.newInstance(errorCode))
                }
            }
        }
        // The handler above gets the outcome only after the enqueued call completes.
        requestCall.enqueue(BACURetrofitCallback(callBackResponse))
    }
}
