/*
 * Loads the user's movements from a remote operation and groups them by operation date for the
 * presenter. getMovements builds a request from the channel, the stored phone number and the
 * session code, posts it asynchronously through Retrofit, and reports results only through the
 * OnFinishedListener. On success it parses the JSON output with the injected Gson, orders the
 * movements by numeric operation number and splits them into one BAMFechaMovimiento per distinct
 * date.
 */
package com.dradatro.bamovementsmodule.models

import app.config.AppConfig
import app.config.PrefKey
import com.dradatro.bacommonutils.apiservice.retrofit.BACApiRetrofitServiceHealth
import com.dradatro.bacommonutils.apiservice.retrofit.control.BACException
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUBaseCallback
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACURetrofitCallback
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUServicesInterface
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.config.encrypt.rsa.cifrados.BACUCipherRSA
import com.dradatro.bacommonutils.domain.response.BACUResponseGeneric
import com.dradatro.bamovementsmodule.models.data.BAMFechaMovimiento
import com.dradatro.bamovementsmodule.models.data.BAMRequestMovements
import com.dradatro.bamovementsmodule.models.data.BAMResponseMovements
import com.dradatro.bamovementsmodule.presenters.contracts.BAMContract
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import retrofit2.Call
import retrofit2.Retrofit

class BAMModelMovements(private val retrofit: Retrofit, val gson: Gson) : BAMContract.Model {

    override fun getMovements(onFinishedListener: BAMContract.Model.OnFinishedListener) {
        // The phone number and session code are read from secure storage on each call and sent as
        // strings.
        val movement = BAMRequestMovements(
                AppConfig.channelId,
                1,
                numeroTelefono = BACUAppInit.getBACUSecurity()
                        .getData(PrefKey.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString(),
                codigoSesion =  BACUAppInit.getBACUSecurity()
                        .getData(PrefKey.CODE_SESSION.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString()

        )
        val api = retrofit.create(BACUServicesInterface::class.java)
        // The endpoint URL is stored RSA-ciphered in AppConfig and deciphered for each request,
        // and the body wraps the request under operation DEX0012.
        val call: Call<BACUResponseGeneric> = api.post(BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrlOpc),
                BACApiRetrofitServiceHealth.getPetitionLoginJson("DEX0012", movement, gson),
                hashMapOf("Content-Type" to "application/json"))
        val callback: BACUBaseCallback<BACUResponseGeneric> = object : BACUBaseCallback<BACUResponseGeneric> {
            override fun onError(exception: BACException) {
                // A null exception message falls back to a fixed generic error text, so onFailure
                // always receives a non-null string.
                onFinishedListener.onFailure(if (exception.message == null) "Error en el servicio" else exception.message!!)
            }

            // Cancellation calls neither listener method, so the caller gets no result.
            override fun onCancel() {}

            override fun onSuccess(result: BACUResponseGeneric) {
                "${result.respuesta?.codigoOperacion}"
                result.respuesta?.mensaje

                result.respuesta?.tipoMensaje

                result.respuesta?.detalleMensaje

                // Missing or empty output data counts as failure. respuesta may be null
                // here, and the type and text are joined by "+", e.g. "T+M".
                if (result.respuesta?.datosSalida.isNullOrEmpty()){
                    "${result.respuesta?.codigoOperacion}"
                    result.respuesta?.mensaje
                    result.respuesta?.tipoMensaje
                    result.respuesta?.detalleMensaje
                    onFinishedListener.onFailure(result.respuesta?.tipoMensaje + "+" + result.respuesta?.mensaje)

                }else{
                    "${result.respuesta}"

                    // datosSalida holds a JSON string, and asJsonObject throws if that string
                    // parses to anything other than an object.
                    val jsonObject: JsonObject = JsonParser().parse(result.respuesta?.datosSalida).asJsonObject

                    var bsRespuesta: BAMResponseMovements = gson.fromJson(
                        jsonObject, BAMResponseMovements::class.java)

                    var list = ArrayList<String>()
                    val listDef : ArrayList<BAMFechaMovimiento> = arrayListOf()

                    bsRespuesta.movimientos?.map {
                        // numeroOperacion is text; toIntOrNull gives null unless it
                        // holds an integer. map is used only for this side effect.
                        it.numeroOperacionInt = it.numeroOperacion?.toIntOrNull()
                    }

                    // Movements whose numeric operation number is null sort last; for example,
                    // operation numbers 12, 3 and null come out as 12, 3, null.
                    bsRespuesta!!.movimientos = bsRespuesta.movimientos?.sortedByDescending {
                        it.numeroOperacionInt
                    }

                    // Group movements by operation date
                    bsRespuesta.movimientos!!.map {
                        // list collects each distinct date once, in the order it first appears
                        // among the sorted movements, so the date groups follow the highest
                        // operation number in each date.
                        val validDate = list!!.contains(it.fechaOperacion)
                        if (!validDate){
                            list!!.add(it.fechaOperacion!!)
                        }
                    }
                    list.map {
                        // A movement joins a group when its date text contains the group's date,
                        // and movements keep their sorted order inside each group.
                        val movementsOfDate = bsRespuesta.movimientos!!.filter { entry -> entry.fechaOperacion!!.contains(it) }
                        listDef.add(BAMFechaMovimiento(it, movementsOfDate))
                    }
                    // The listener receives the grouped list and also the whole parsed response,
                    // whose movimientos is now the sorted list.
                    onFinishedListener.onMovementsObtained(listDef, bsRespuesta)

                }
            }
        }
        // The request is queued to run asynchronously, so getMovements returns before either
        // listener method is called.
        call.enqueue(BACURetrofitCallback(callback))
    }
}
