/*
 * Registers a top-up with the remote service under the BAZV20056 service code, using the same
 * wrap, post and enqueue steps as the confirmation-code sender. registraRecarga takes no callback
 * and returns Unit, so the reply is read only inside its anonymous BACUBaseCallback. On success it
 * reads the operation code and message fields first. A code of 0 keeps those fields. Any other
 * code has datosSalida parsed into BAMSRegistraRecargaResponse.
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
import com.dradatro.bamobileservices.data.domain.request.BAMSRegistraRecargaRequest
import com.dradatro.bamobileservices.data.domain.response.BAMSRegistraRecargaResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import retrofit2.Retrofit

/**
 * Built directly from a Retrofit and Gson; no per-instance state is kept between calls.
 */
class BAMSRegistraRecargaService(val retrofit: Retrofit, val gson: Gson) {

    private val TAG = BAMSEnviaCodigoConfirmacionService::class.java.simpleName

    fun registraRecarga(request: BAMSRegistraRecargaRequest) {
        var services: BACUServicesInterface = retrofit.create(BACUServicesInterface::class.java)
        // BAZV20056 selects the top-up registration operation behind the shared base URL.
        var peticion = BACApiRetrofitServiceHealth.getPetitionLoginJson(BAMSEnumMobileServices.BAZV20056_REGISTRA_RECARGA.codeStr,
            request, gson)

        var headers: Map<String, String> = AppHelpers.singletonMap("Content-Type", "application/json")

        var requestJson = gson.toJson(request)

        // the endpoint URL is kept RSA-encrypted and deciphered per call
        var call = services.post(
            BACUCipherRSA.decipherAlgorithmRSA(
                AppConfig.baseUrlOpc
            ), requestBody = peticion, headers = headers)

        val callBackResponse = object : BACUBaseCallback<BACUResponseGeneric> {
            // Failures stop here; nothing reports them to the caller.
            override fun onError(exception: BACException) {


                if (exception.message != null){
                    exception.message!!
                }
            }

            override fun onSuccess(result: BACUResponseGeneric) {

                // These reads run before the null check below but use safe calls, so they cannot
                // throw: with a null respuesta, codOperacion is the string "null" and the other
                // three are null.
                val codOperacion = result.respuesta?.codigoOperacion.toString()
                val mensaje = result.respuesta?.mensaje
                val tipoMensaje = result.respuesta?.tipoMensaje
                val detalleMensaje = result.respuesta?.detalleMensaje

                // Past this line respuesta is known non-null, although the later reads still use
                // ?.
                if (result.respuesta == null){
                    return
                }
                // A null codigoOperacion compares unequal to 0, so it falls to the parse branch
                // just like a non-zero code.
                if (result.respuesta?.codigoOperacion.let { it == 0 }){
                    result.respuesta?.codigoOperacion.toString()
                    result.respuesta?.mensaje
                    result.respuesta?.tipoMensaje
                    result.respuesta?.detalleMensaje
                } else {
                    var jsonStrDatosSalida = result.respuesta?.datosSalida

                    TAG
                    val responseType = object : TypeToken<BAMSRegistraRecargaResponse>() {}.type
                    // datosSalida holds a nested JSON string, and it is decoded here into the
                    // typed top-up response.
                    var parsedResponse: BAMSRegistraRecargaResponse = gson.fromJson(jsonStrDatosSalida, responseType)
                }

            }
            override fun onCancel() {}
        }

        // Enqueued asynchronously, so registraRecarga returns before the reply comes back.
        call.enqueue(BACURetrofitCallback(callBackResponse))
    }

}
