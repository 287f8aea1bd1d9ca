/*
 * Fetches the user's cards. requestCards reads the session code and phone number from encrypted
 * storage, adds the channel and a fixed country id, and posts them as service BAZ0076 through
 * Retrofit. The reply arrives on a callback. There, a non-empty datosSalida JSON string is parsed
 * into BAGCResponseCards and handed to the listener, and anything else becomes a failure message.
 * The injected Gson both builds the request body and reads the reply.
 */
package com.dradatro.bagiftcardsmodule.model

import com.dradatro.bacommonutils.apiservice.retrofit.BACApiRetrofitServiceHealth
import com.dradatro.bacommonutils.apiservice.retrofit.control.BACException
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUBaseCallback
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACURetrofitCallback
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUServicesInterface
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.config.encrypt.rsa.cifrados.BACUCipherRSA
import com.dradatro.bacommonutils.domain.response.BACUResponseGeneric
import com.dradatro.bagiftcardsmodule.model.data.request.BAGCRequestCards
import com.dradatro.bagiftcardsmodule.model.data.response.BAGCResponseCards
import com.dradatro.bagiftcardsmodule.presenter.contract.BAGCContractCards
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.config.AppConfig
import app.config.PrefKey
import retrofit2.Retrofit

class BAGCCardsModel(private val retrofit: Retrofit, val gson: Gson) : BAGCContractCards.Model {

    override fun requestCards(onFinishedListener: BAGCContractCards.Model.OnFinishedListener) {
        // Stored values go through toString(), so a missing entry is sent as the text "null" and
        // the request still goes out.
        val cvUsuario =
            BACUAppInit.getBACUSecurity().getData(PrefKey.CODE_SESSION.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString()
        // Converts through String to reach an Int, so a non-numeric channelId throws
        // NumberFormatException before any request is made.
        val cveCanal = AppConfig.channelId.toString().toInt()
        val idPais = 1.toString().toInt()
        val telefono = BACUAppInit.getBACUSecurity().getData(PrefKey.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString()

        val paramsGetCards = BAGCRequestCards(
            codigoSesion = cvUsuario,
            idCanal = cveCanal,
            idPais = idPais,
            numeroTelefono = telefono
        )

        val apiService = retrofit.create(BACUServicesInterface::class.java)
        val body = BACApiRetrofitServiceHealth.getPetitionLoginJson(
            codigoServicio = "BAZ0076",
            dataPetition = paramsGetCards,
            gson = gson
        )

        val headerParams = hashMapOf("Content-Type" to "application/json")
        // The base URL is kept RSA-encrypted in config and is deciphered on every call.
        val call =
            apiService.post(BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrlOpc), body, headerParams)

        // enqueue returns at once, and the listener is called later from this callback, never
        // directly from requestCards.
        call.enqueue(
            BACURetrofitCallback(object : BACUBaseCallback<BACUResponseGeneric> {
                override fun onSuccess(t: BACUResponseGeneric) {

                    if (!t.respuesta?.datosSalida.isNullOrEmpty()) {
                        val datosSalida = t.respuesta?.datosSalida
                        val objectType = object : TypeToken<BAGCResponseCards>() {}.type
                        val cards: BAGCResponseCards = gson.fromJson(datosSalida, objectType)
                        onFinishedListener.onCardsObtained(cards)
                    } else {
                        // Joins tipoMensaje and mensaje with a plus sign. For example, "E1" and
                        // "Sin datos" give "E1+Sin datos", and a null part prints as "null".
                        onFinishedListener.onFailure(t.respuesta?.tipoMensaje + "+" + t.respuesta?.mensaje)
                    }
                }

                override fun onError(exception: BACException) {
                    onFinishedListener.onFailure(exception.message ?: "Error en el servicio")
                }

                // A cancelled call reports nothing, so the listener gets neither a result nor a
                // failure.
                override fun onCancel() {

                }

            })
        )
    }

}
