/*
 * Sends a confirmation-code request to the remote service under the DEX0096 service code, through
 * the same wrap, post and enqueue steps as the other remote calls here. enviaCodigoConfirmacion
 * takes no callback and returns Unit, so the outcome is handled only inside its anonymous
 * BACUBaseCallback. On success a non-null respuesta with a code other than 0 has datosSalida
 * parsed into BAMSEnvioCodigoConfirmacionResponse, which stays local to that callback. Errors and
 * cancellation end within the callback as well.
 */
package com.dradatro.bamobileservices.data.remote

import app.config.AppConfig
import app.util.AppHelpers
import com.dradatro.bacommonutils.apiservice.retrofit.BACApiRetrofitServiceHealth
import com.dradatro.bacommonutils.apiservice.retrofit.control.BACException
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUBaseCallback
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACURetrofitCallback
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUServicesInterface
import com.dradatro.bacommonutils.config.encrypt.rsa.cifrados.BACUCipherRSA
import com.dradatro.bacommonutils.domain.response.BACUResponseGeneric
import com.dradatro.bamobileservices.commons.enums.BAMSEnumMobileServices
import com.dradatro.bamobileservices.data.domain.request.BAMSEnvioCodigoConfirmacionRequest
import com.dradatro.bamobileservices.data.domain.response.BAMSEnvioCodigoConfirmacionResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import retrofit2.Retrofit

class BAMSEnviaCodigoConfirmacionService(val retrofit: Retrofit, val gson: Gson) {

    private val TAG = BAMSEnviaCodigoConfirmacionService::class.java.simpleName

    fun enviaCodigoConfirmacion(request: BAMSEnvioCodigoConfirmacionRequest) {
        var services: BACUServicesInterface = retrofit.create(BACUServicesInterface::class.java)
        // The DEX0096 code picks the confirmation-code operation behind the shared base URL.
        var peticion = BACApiRetrofitServiceHealth.getPetitionLoginJson(BAMSEnumMobileServices.DEX0096_ENVIO_CODIGO_CONFIRMACION.codeStr,
            request, gson)

        var headers: Map<String, String> = AppHelpers.singletonMap("Content-Type", "application/json")

        var requestJson = gson.toJson(request)

        // the endpoint URL is kept RSA-encrypted and deciphered per call
        var call = services.post(
            BACUCipherRSA.decipherAlgorithmRSA(
                AppConfig.baseUrlOpc
            ), requestBody = peticion, headers = headers)

        val callBackResponse = object : BACUBaseCallback<BACUResponseGeneric> {
            // The exception goes no further than this method; the caller is not told of the
            // failure.
            override fun onError(exception: BACException) {


                if (exception.message != null){
                    exception.message!!
                }
            }

            override fun onSuccess(result: BACUResponseGeneric) {
                if (result.respuesta == null){
                    return
                }
                // The test is the reverse of the operator lookup: code 0 skips parsing, while any
                // other value, null included, parses datosSalida.
                if (result.respuesta?.codigoOperacion.let { it != 0 }){
                    var jsonStrDatosSalida = result.respuesta?.datosSalida

                    TAG
                    val responseType = object : TypeToken<BAMSEnvioCodigoConfirmacionResponse>() {}.type
                    var parsedResponse: BAMSEnvioCodigoConfirmacionResponse = gson.fromJson(jsonStrDatosSalida, responseType)
                }

            }
            override fun onCancel() {}
        }

        // The call runs asynchronously, so the method returns before the reply arrives.
        call.enqueue(BACURetrofitCallback(callBackResponse))
    }

}
