/*
 * Sends an operator-lookup request to the remote service and hands the typed result, or an error,
 * to the caller's callback. consultaOperadores wraps the request with getPetitionLoginJson under
 * the DEX0055 service code, posts it with a JSON content-type header to the deciphered base URL,
 * and enqueues the call through BACURetrofitCallback. An anonymous BACUBaseCallback then reads the
 * generic reply: a null respuesta stops there, code 0 becomes a BACException with code 204, and
 * any other code has datosSalida parsed by Gson into BAMConsultaOperadoresResponse. The only
 * shared state is the injected Retrofit and Gson.
 */
package com.dradatro.bamobileservices.data.remote

import app.config.AppConfig
import app.util.AppHelpers
import com.dradatro.bacommonutils.apiservice.retrofit.BACApiRetrofitServiceHealth
import com.dradatro.bacommonutils.apiservice.retrofit.control.BACException
import com.dradatro.bacommonutils.apiservice.retrofit.control.BACExeptionCode
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUBaseCallback
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACURetrofitCallback
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUServicesInterface
import com.dradatro.bacommonutils.config.encrypt.rsa.cifrados.BACUCipherRSA
import com.dradatro.bacommonutils.domain.response.BACUResponseGeneric
import com.dradatro.bamobileservices.commons.enums.BAMSEnumMobileServices
import com.dradatro.bamobileservices.data.domain.request.BAMSConsultaOperadoresRequest
import com.dradatro.bamobileservices.data.domain.response.BAMConsultaOperadoresResponse
import com.dradatro.bamobileservices.data.repository.BAMConsultaOperadoresServiceDataSource
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import retrofit2.Retrofit
import javax.inject.Inject

/**
 * Each call builds its own service proxy, body and callback, so concurrent lookups share nothing
 * but Retrofit and Gson.
 */
class BAMSConsultaOperadoresServiceRemoteDataSource @Inject constructor(val retrofit: Retrofit, val gson: Gson) : BAMConsultaOperadoresServiceDataSource {

    val TAG = BAMSConsultaOperadoresServiceRemoteDataSource::class.java.simpleName


    /**
     * Returns as soon as the call is queued. The operators, the code-0 answer as code 204, or a
     * failed call reach the caller through callBack.
     */
    override fun consultaOperadores(consultaOperadoresRequest: BAMSConsultaOperadoresRequest, callBack: BACUBaseCallback<BAMConsultaOperadoresResponse>) {
        var services: BACUServicesInterface = retrofit.create(BACUServicesInterface::class.java)
        // The posted body is peticion, the request wrapped with the service code; that code
        // selects the backend operation behind the shared URL.
        var peticion = BACApiRetrofitServiceHealth.getPetitionLoginJson(BAMSEnumMobileServices.DEX0055_CONSULTA_OPERADORES.codeStr,
            consultaOperadoresRequest, gson)

        var headers: Map<String, String> = AppHelpers.singletonMap("Content-Type", "application/json")

        var requestJson = gson.toJson(consultaOperadoresRequest)

        // the endpoint URL is kept RSA-encrypted and deciphered per call
        var call = services.post(
            BACUCipherRSA.decipherAlgorithmRSA(
                AppConfig.baseUrlOpc
            ), requestBody = peticion, headers = headers)

        // Adapts the generic BACUResponseGeneric reply to the typed callBack the caller passed in.
        val callBackResponse = object : BACUBaseCallback<BACUResponseGeneric> {
            override fun onError(exception: BACException) {


                if (exception.message != null){
                    exception.message!!
                }
                // Errors reach the caller unchanged, with their original code.
                callBack.onError(exception)
            }

            override fun onSuccess(result: BACUResponseGeneric) {
                // With no respuesta the method returns without calling callBack, so the caller
                // gets neither success nor error.
                if (result.respuesta == null){
                    return
                }
                // A null codigoOperacion makes the test false, so it takes the parse branch; only
                // an actual 0 is reported as an error.
                if (result.respuesta?.codigoOperacion.let { it == 0 }){
                    // A null mensaje makes !! throw here instead of reaching callBack.onError.
                    var exeptionCode = BACExeptionCode(204, result.respuesta?.mensaje!!)
                    callBack.onError(BACException.newInstance(exeptionCode))
                } else {
                    var jsonStrDatosSalida = result.respuesta?.datosSalida

                    TAG
                    val responseType = object : TypeToken<BAMConsultaOperadoresResponse>() {}.type
                    // datosSalida is a JSON string inside the reply, so it is parsed a second time
                    // into the typed response.
                    var parsedResponse: BAMConsultaOperadoresResponse = gson.fromJson(jsonStrDatosSalida, responseType)
                    callBack.onSuccess(parsedResponse)
                }

            }
            override fun onCancel() {}
        }

        // enqueue is asynchronous: the method returns at once and every result arrives later
        // through callBackResponse.
        call.enqueue(BACURetrofitCallback(callBackResponse))
    }

}
