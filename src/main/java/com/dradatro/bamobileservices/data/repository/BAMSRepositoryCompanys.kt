/*
 * Fetches the operator list for the current user and reports the outcome to a
 * BAMSContractCompanys.Model.OnFinishedListener. requestCompany reads the session code and phone
 * number from BACUAppInit's security store and puts them, with the channel id, into a
 * BAMSConsultaOperadoresRequest. It wraps the request in a petition JSON under service code
 * "DEX0055" and posts it asynchronously through a Retrofit-created BACUServicesInterface. An
 * anonymous BACUBaseCallback handles the reply, either parsing datosSalida into a
 * BAMConsultaOperadoresResponse for onCompanyObtained or passing a text message to onFailure.
 */
package com.dradatro.bamobileservices.data.repository

import com.dradatro.bacommonutils.apiservice.retrofit.BACApiRetrofitServiceHealth
import com.dradatro.bacommonutils.apiservice.retrofit.control.BACException
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUBaseCallback
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACURetrofitCallback
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUServicesInterface
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.config.encrypt.rsa.cifrados.BACUCipherRSA
import com.dradatro.bacommonutils.domain.response.BACUResponseGeneric
import com.dradatro.bamobileservices.data.contract.BAMSContractCompanys
import com.dradatro.bamobileservices.data.domain.request.BAMSConsultaOperadoresRequest
import com.dradatro.bamobileservices.data.domain.response.BAMConsultaOperadoresResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import retrofit2.Retrofit
import app.config.PrefKey
import app.config.AppConfig
import app.util.AppHelpers

class BAMSRepositoryCompanys(
    private val retrofit: Retrofit,
    val gson: Gson,
) : BAMSContractCompanys.Model {
    override fun requestCompany(onFinishedListener: BAMSContractCompanys.Model.OnFinishedListener) {

        // The value is read from the security store on every call, so the request carries whatever
        // session code is currently saved under PrefKey.CODE_SESSION.
        val sessionCodeCyfrido = BACUAppInit.getBACUSecurity().getData(PrefKey.CODE_SESSION.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString()


        // The arguments are positional: session code, channel id as text, the literal "1", then
        // the stored phone number.
        val consultaOperadoresRequest = BAMSConsultaOperadoresRequest(
            sessionCodeCyfrido,
            AppConfig.channelId.toString(),
            1.toString(),
            AppHelpers.getDataAsString(PrefKey.NUMERO_TELEFONO,  BACUAppInit.getBACUSecurity(), BACUTypeObjectEncrypted.STRING_OBJECT)

        )

        // A new service proxy is created from the injected Retrofit instance on each request.
        val bacusi = retrofit.create(BACUServicesInterface::class.java)
        // The request is serialized with the injected Gson and wrapped in the generic petition
        // envelope for the given service code.
        val petitionLoginJson = BACApiRetrofitServiceHealth.getPetitionLoginJson(
            "DEX0055",
            consultaOperadoresRequest,
            gson
        )
        val headers = AppHelpers.singletonMap(
            "Content-Type",
            "application/json"
        )
        // The endpoint is the deciphered form of AppConfig.baseUrlOpc. The call is only built here
        // and does not run until it is enqueued below.
        val call = bacusi.post(BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrlOpc),
            petitionLoginJson, headers)

        val callBackResponse: BACUBaseCallback<BACUResponseGeneric> =
            object : BACUBaseCallback<BACUResponseGeneric> {
                // Cancellation is not forwarded, so on cancel the listener gets neither onFailure
                // nor onCompanyObtained.
                override fun onCancel() {}
                // A null exception message falls back to the fixed text, so onFailure always
                // receives a non-null string.
                override fun onError(exception: BACException) {
                    val errorMensaje: String = if (exception.message == null) {
                        "Error en el servicio"
                    } else {
                        exception.message!!
                    }

                    onFinishedListener.onFailure(
                        errorMensaje
                    )
                }

                override fun onSuccess(result: BACUResponseGeneric) {
                    // Each field is read through the nullable respuesta, so a reply without
                    // respuesta leaves them null.
                    val codigoOperacion: String = result.respuesta?.codigoOperacion.toString()
                    val mensajeSalida: String? = result.respuesta?.mensaje
                    val tipoMensaje: String? = result.respuesta?.tipoMensaje
                    val detalleMensaje: String? = result.respuesta?.detalleMensaje
                    val jsonStrDatosSalida: String? = result.respuesta?.datosSalida

                    // An absent or empty datosSalida counts as a failure. The message joins
                    // tipoMensaje and mensaje with a plus sign, so "W" and "Sin datos" give "W+Sin
                    // datos", and null parts appear as "null".
                    if (jsonStrDatosSalida == null || jsonStrDatosSalida.isEmpty()) {
                        onFinishedListener.onFailure(
                           tipoMensaje+"+"+mensajeSalida
                        )
                    } else {
                        // The TypeToken gives Gson the target type, because datosSalida holds the
                        // payload as a JSON string inside the generic response.
                        val type: Type =
                            object : TypeToken<BAMConsultaOperadoresResponse>() {}.type
                        val estadosResponse: BAMConsultaOperadoresResponse =
                            gson.fromJson(
                                result.respuesta?.datosSalida,
                                type
                            )
                        onFinishedListener.onCompanyObtained(estadosResponse)
                    }
                }

            }
        // enqueue runs the call asynchronously. BACURetrofitCallback adapts the result to
        // callBackResponse, so the listener is notified from that callback and never through
        // requestCompany's return.
        call.enqueue(BACURetrofitCallback(callBackResponse))

    }
}
