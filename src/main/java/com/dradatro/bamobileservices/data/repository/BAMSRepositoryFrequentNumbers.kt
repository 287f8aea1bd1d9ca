/*
 * Fetches and removes the user's saved frequent numbers by posting JSON requests through a
 * Retrofit service. Each method builds a request from the channel id and from the session code,
 * matricula and phone number kept in BACUAppInit's security store. getPetitionLoginJson wraps that
 * request with a service code, and the result is posted to the URL obtained by RSA-deciphering
 * AppConfig.baseUrlOpc. Responses arrive asynchronously and go to the contract's listeners: a
 * codigoOperacion of 1 counts as success, while any other code or a service error goes to
 * onFailed.
 */
package com.dradatro.bamobileservices.data.repository

import app.config.AppConfig
import app.config.PrefKey
import app.util.AppHelpers
import com.dradatro.bacommonutils.apiservice.retrofit.BACApiRetrofitServiceHealth
import com.dradatro.bacommonutils.apiservice.retrofit.control.BACException
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUBaseCallback
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACURetrofitCallback
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUServicesInterface
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.config.encrypt.rsa.cifrados.BACUCipherRSA
import com.dradatro.bacommonutils.domain.response.BACUResponseGeneric
import com.dradatro.bamobileservices.commons.enums.BAMSEnumMobileServices
import com.dradatro.bamobileservices.data.contract.BAMSContractPutNumberOne
import com.dradatro.bamobileservices.data.domain.request.BAMSNumeroFrecuenteRequest
import com.dradatro.bamobileservices.data.domain.request.BaseRequest
import com.dradatro.bamobileservices.data.domain.response.BAMFrequentNumberResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import retrofit2.Retrofit

class BAMSRepositoryFrequentNumbers(private val retrofit: Retrofit, val gson: Gson):
    BAMSContractPutNumberOne.Model {

    /**
     * Asks the server to remove one frequent number, using service code BAZ0095, identified by its
     * alias and number. On success the listener receives the same numberFrequent object it was
     * given, so the caller can drop that entry from its own list.
     */
    override fun eraseFrequentNumber(
        numberFrequent: BAMFrequentNumberResponse,
        onFinishListener: BAMSContractPutNumberOne.Model.OnFinishListener
    ) {

        // Positional arguments must follow BAMSNumeroFrecuenteRequest's constructor order.
        // Session, matricula and phone are read as strings from BACUAppInit.getBACUSecurity().
        val requestFrequent = BAMSNumeroFrecuenteRequest(
            AppConfig.channelId.toString(),
            numberFrequent.alias,
            BACUAppInit.getBACUSecurity().getData(PrefKey.CODE_SESSION.name,BACUTypeObjectEncrypted.STRING_OBJECT).toString(),
            1.toString(),
            AppHelpers.getDataAsString(PrefKey.MATRICULA, BACUAppInit.getBACUSecurity(),
                BACUTypeObjectEncrypted.STRING_OBJECT),
            AppHelpers.getDataAsString(PrefKey.NUMERO_TELEFONO, BACUAppInit.getBACUSecurity(),
                BACUTypeObjectEncrypted.STRING_OBJECT),
            numberFrequent.numero
        )

        // A new service proxy is built from the injected Retrofit instance on every call.
        val services = retrofit.create(BACUServicesInterface::class.java)

        val petition = BACApiRetrofitServiceHealth.getPetitionLoginJson(
            BAMSEnumMobileServices.BAZ0095_BAJA_FREQUENT_NUMBER.codeStr,
            requestFrequent,
            gson
        )

        val header = hashMapOf(
            "Content-Type" to "application/json"
        )

        // The target URL is stored enciphered and is deciphered on each request; the service code
        // inside the petition selects the operation.
        val call = services.post(BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrlOpc),petition, header)

        // enqueue runs the call asynchronously, so this method returns before either listener is
        // called.
        call.enqueue(
            BACURetrofitCallback(object :BACUBaseCallback<BACUResponseGeneric>{
                override fun onError(e: BACException) {
                    // When the exception has no message, a fixed text is used, so onFailed always
                    // receives a non-null string.
                    onFinishListener.onFailed(e.message?:"Error en el servicio")
                }

                override fun onSuccess(response: BACUResponseGeneric) {
                    val data = response.respuesta!!

                    // Only codigoOperacion 1 counts as success; every other code reports the same
                    // fixed failure message.
                    if(data.codigoOperacion == 1) onFinishListener.onComplete(numberFrequent)
                    else onFinishListener.onFailed("Error al obtener c\u00f3digo")
                }

                // A cancelled call notifies neither listener, so the caller gets no result in that
                // case.
                override fun onCancel() {
                }
            })
        )
    }

    /**
     * Loads the list of frequent numbers using service code BAZ0094 and reports it through
     * onCompleteListener.
     */
    override fun getFrequentNumbers(onCompleteListener: BAMSContractPutNumberOne.Model.OnCompleteListener) {

        // BaseRequest takes its arguments in a different order from the removal request: session
        // first, then channel, then phone before matricula. Positions must match its constructor.
        val request = BaseRequest(
            BACUAppInit.getBACUSecurity().getData(PrefKey.CODE_SESSION.name,BACUTypeObjectEncrypted.STRING_OBJECT).toString(),
            AppConfig.channelId.toString(),
            1.toString(),
            AppHelpers.getDataAsString(PrefKey.NUMERO_TELEFONO, BACUAppInit.getBACUSecurity(),
                BACUTypeObjectEncrypted.STRING_OBJECT),
            AppHelpers.getDataAsString(PrefKey.MATRICULA, BACUAppInit.getBACUSecurity(),
                BACUTypeObjectEncrypted.STRING_OBJECT)
        )

        val services = retrofit.create(BACUServicesInterface::class.java)

        val petition = BACApiRetrofitServiceHealth.getPetitionLoginJson(
            BAMSEnumMobileServices.BAZ0094_OBTENER_FREQUENT_NUMBER.codeStr,
            request,
            gson
        )

        val header = hashMapOf(
            "Content-Type" to "application/json"
        )

        val call = services.post(BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrlOpc),petition, header)

        call.enqueue(
            BACURetrofitCallback(object :BACUBaseCallback<BACUResponseGeneric>{
                override fun onError(e: BACException) {
                    onCompleteListener.onFailed(e.message?:"Error en el servicio")
                }

                override fun onSuccess(response: BACUResponseGeneric) {
                   val data = response.respuesta!!

                    if (data.codigoOperacion == 1) {

                        // A successful response whose datosSalida is null or empty yields an empty
                        // list and skips parsing.
                        if (data.datosSalida.isNullOrEmpty())
                            onCompleteListener.onComplete(ArrayList())
                        else {
                            // datosSalida carries a JSON array as a string. The TypeToken keeps
                            // the generic element type, so Gson builds BAMFrequentNumberResponse
                            // objects rather than generic maps.
                            val type = object : TypeToken<ArrayList<BAMFrequentNumberResponse>>() {}.type
                            onCompleteListener.onComplete(gson.fromJson(data.datosSalida, type))
                        }

                    } else {
                        onCompleteListener.onFailed("Error al obtener c\u00f3digo")
                    }
                }

                override fun onCancel() {
                }
            })
        )
    }
}
