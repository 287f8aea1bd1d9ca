/*
 * Sends four kinds of JSON POST requests to one base URL and turns each generic reply into a typed
 * result for the caller's BACUBaseCallback. Each request carries its own BAZServiceCode. Every
 * request method follows the same path: create the service from the injected Retrofit, build a
 * request envelope, keep the Call in a field, then enqueue it with an adapter callback. The
 * adapter rejects a missing respuesta, treats an operation code of 0 as an error built from code
 * 204 and mensaje, and otherwise parses datosSalida with Gson into the typed response. The stored
 * Call fields are shared with cancelPetitionPending, which uses them to stop pending work.
 */
package com.dradatro.data.remote

import app.config.AppConfig
import com.dradatro.bacommonutils.apiservice.retrofit.BACApiRetrofitServiceHealth
import com.dradatro.bacommonutils.apiservice.retrofit.control.BACException
import com.dradatro.bacommonutils.apiservice.retrofit.control.BACExeptionCode
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUBaseCallback
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACURetrofitCallback
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUServicesInterface
import com.dradatro.bacommonutils.config.encrypt.rsa.cifrados.BACUCipherRSA
import com.dradatro.bacommonutils.domain.request.BACGenericRequest
import com.dradatro.bacommonutils.domain.request.BACUModelData
import com.dradatro.bacommonutils.domain.response.BACUResponseGeneric
import com.dradatro.bazoomfacetec.utils.common.BAZServiceCode
import com.dradatro.data.domain.request.BAZRequestDEX1100
import com.dradatro.data.domain.request.BAZRequestDEX1101
import com.dradatro.data.domain.request.BAZRequestDEX1102
import com.dradatro.data.domain.request.BAZRequestDEX1103
import com.dradatro.data.domain.response.BAZResponseDEX1100
import com.dradatro.data.domain.response.BAZResponseDEX1101
import com.dradatro.data.domain.response.BAZResponseDEX1102
import com.dradatro.data.domain.response.BAZResponseDEX1103
import com.dradatro.data.repository.BAZServiceDataSource
import com.dradatro.zoomprocessors.BAZProgressRequestBody
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Retrofit

/**
 * Both collaborators come from injection: Retrofit supplies the service interface, and Gson both
 * builds the request envelopes and reads the datosSalida payloads.
 */
class BAZServiceRemoteDataSource @Inject constructor(val retrofit: Retrofit, val gson: Gson):
    BAZServiceDataSource
{

    private val TAG = BAZServiceRemoteDataSource::class.java.simpleName
    // Each callDEX field keeps the Call from the most recent request of that service. A new
    // request overwrites it, so an earlier Call of the same service can no longer be reached for
    // cancellation.
    var callDEX1100: Call<BACUResponseGeneric>? = null
    var callDEX1101: Call<BACUResponseGeneric>? = null
    var callDEX1102: Call<BACUResponseGeneric>? = null
    var callDEX1103: Call<BACUResponseGeneric>? = null



    // Cancels the DEX1101, DEX1102 and DEX1100 calls that are still held, then clears those fields
    // so that a later call to this method does not cancel the same Call objects again.
    override fun cancelPetitionPending() {
        if(callDEX1101 != null){ callDEX1101!!.cancel() }
        if(callDEX1102 != null){ callDEX1102!!.cancel() }
        if(callDEX1100 != null){ callDEX1100!!.cancel() }
        callDEX1102 = null
        callDEX1101 = null
        callDEX1100 = null
    }


    // Requests the license with service code DEX1103_GET_LICENSE_03. Its envelope comes from
    // BACApiRetrofitServiceHealth.getPetitionLoginJson rather than the private helper below, which
    // accepts only BAZRequestDEX1100.
    override fun getLicenseDEX1103(request: BAZRequestDEX1103, callBack: BACUBaseCallback<BAZResponseDEX1103>) {

        val service = retrofit.create(BACUServicesInterface::class.java)
        // The base URL is stored enciphered in AppConfig and is deciphered again on every request.
        // All four services post to this same URL with the same header, so only the request body
        // differs between them.
        val baseUrl = BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrlOpc)
        val data = BACApiRetrofitServiceHealth.getPetitionLoginJson(BAZServiceCode.DEX1103_GET_LICENSE_03.codeStr, request, gson)
        val header = hashMapOf("Content-Type" to "application/json")

        // The Call is stored before it is enqueued, so the field already holds it while the
        // request is in flight and cancelPetitionPending can reach it.
        callDEX1103 = service.post(baseUrl, data, header)
        // Adapts the generic BACUResponseGeneric reply to the typed callBack. Cancellations and
        // transport errors pass straight through, and only onSuccess looks at the server's
        // respuesta.
        val callback: BACUBaseCallback<BACUResponseGeneric> = object : BACUBaseCallback<BACUResponseGeneric> {
            override fun onCancel() {
                callBack.onCancel()
            }

            override fun onError(e: BACException) {
                e.toString()
                callBack.onError(e) }

            override fun onSuccess(body: BACUResponseGeneric) {
                body?.respuesta?.codigoOperacion.toString()
                body?.respuesta?.datosSalida.toString()
                body?.respuesta?.detalleMensaje.toString()
                body?.respuesta?.mensaje.toString()
                body?.respuesta?.tipoMensaje.toString()
                body.respuesta.toString()
                // A reply without a respuesta block has neither a code nor a payload, so it is
                // reported as SERVER_ERROR and the rest of onSuccess is skipped.
                if(body.respuesta == null){
                    callBack.onError(BACException(BACException.SERVER_ERROR))
                    return
                }
                // An operation code of 0 is reported as an error; any other code carries the payload
                if(body?.respuesta?.codigoOperacion == 0) {
                    // Code 0 becomes a BACException built from code 204 and the server's mensaje.
                    // A null mensaje is reported as SERVER_ERROR.
                    val error = body.respuesta?.mensaje ?: run {
                        callBack.onError(BACException(BACException.SERVER_ERROR))
                        return
                    }
                    val response = BACExeptionCode(204, error)
                    response.code
                    response.message
                    callBack.onError(BACException.newInstance(response))
                }else {
                    // Every codigoOperacion other than 0 reaches this branch. For example, both 1
                    // and null arrive here, because null == 0 is false. datosSalida is itself a
                    // JSON string and is decoded a second time into BAZResponseDEX1103.
                    val result = body.respuesta?.datosSalida!!
                    TAG
                    // The anonymous TypeToken subclass gives Gson the full target type to build.
                    val type = object : TypeToken<BAZResponseDEX1103>() {}.type
                    val data: BAZResponseDEX1103 = gson.fromJson<BAZResponseDEX1103>(result, type)
                    callBack.onSuccess(data)
                }
            }
        }
        // enqueue returns at once. The result reaches callBack later, through the adapter wrapped
        // in BACURetrofitCallback.
        callDEX1103?.enqueue(BACURetrofitCallback(callback))

    }

    // Requests a token with DEX1101_GENERA_TOKEN_01. The flow matches the license request, but
    // here the payload parse is guarded.
    override fun obtenerTokenDEX1101(request: BAZRequestDEX1101, callBack: BACUBaseCallback<BAZResponseDEX1101>) {


        val service = retrofit.create(BACUServicesInterface::class.java)
        val baseUrl = BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrlOpc)
        val data = BACApiRetrofitServiceHealth.getPetitionLoginJson(BAZServiceCode.DEX1101_GENERA_TOKEN_01.codeStr, request, gson)
        val header = hashMapOf("Content-Type" to "application/json")

        callDEX1101 = service.post(baseUrl, data, header)
        val callback: BACUBaseCallback<BACUResponseGeneric> = object : BACUBaseCallback<BACUResponseGeneric> {
            override fun onCancel() {
                callBack.onCancel()
            }

            override fun onError(e: BACException) {
                e.toString()
                callBack.onError(e)
            }

            override fun onSuccess(body: BACUResponseGeneric) {

                if(body.respuesta == null){
                    callBack.onError(BACException(BACException.SERVER_ERROR))
                    return
                }

                // Only 0 counts as a failure code. A null codigoOperacion falls through to the
                // payload branch.
                if(body?.respuesta?.codigoOperacion == 0) {
                    val error = body.respuesta?.mensaje ?: run {
                        callBack.onError(BACException(BACException.SERVER_ERROR))
                        return
                    }
                    val response = BACExeptionCode(204, error)
                    response.code
                    response.message
                    callBack.onError(BACException.newInstance(response))
                }else {
                    // A null or unreadable datosSalida is reported as SERVER_ERROR.
                    val result = body.respuesta?.datosSalida
                    TAG
                    val type = object : TypeToken<BAZResponseDEX1101>() {}.type
                    // Gson.fromJson returns null for a null string and throws JsonParseException
                    // for malformed JSON. Both cases end up as null here, so the single check
                    // below covers them.
                    val data: BAZResponseDEX1101? = try {
                        gson.fromJson<BAZResponseDEX1101>(result, type)
                    } catch (e: JsonParseException) {
                        null
                    }
                    if (data == null) {
                        callBack.onError(BACException(BACException.SERVER_ERROR))
                        return
                    }
                    callBack.onSuccess(data)
                }
            }
        }
        callDEX1101?.enqueue(BACURetrofitCallback(callback))
    }

    // Second token request, with DEX1102_GENERA_TOKEN_02. Its handling matches DEX1101 step by
    // step and differs only in the response type.
    override fun obtenerTokenDEX1102(request: BAZRequestDEX1102, callBack: BACUBaseCallback<BAZResponseDEX1102>) {

        val service = retrofit.create(BACUServicesInterface::class.java)
        val baseUrl = BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrlOpc)
        val data = BACApiRetrofitServiceHealth.getPetitionLoginJson(BAZServiceCode.DEX1102_GENERA_TOKEN_02.codeStr, request, gson)
        val header = hashMapOf("Content-Type" to "application/json")

        callDEX1102 = service.post(baseUrl, data, header)
        val callback: BACUBaseCallback<BACUResponseGeneric> = object : BACUBaseCallback<BACUResponseGeneric> {
            override fun onCancel() {
                callBack.onCancel()
            }

            override fun onError(e: BACException) {
                callBack.onError(e)
            }

            override fun onSuccess(body: BACUResponseGeneric) {
                body?.respuesta?.codigoOperacion.toString()
                body?.respuesta?.datosSalida.toString()
                body?.respuesta?.detalleMensaje.toString()
                body?.respuesta?.mensaje.toString()
                body?.respuesta?.tipoMensaje.toString()
                if(body.respuesta == null){
                    callBack.onError(BACException(BACException.SERVER_ERROR))
                    return
                }

                if(body?.respuesta?.codigoOperacion == 0) {
                    val error = body.respuesta?.mensaje ?: run {
                        callBack.onError(BACException(BACException.SERVER_ERROR))
                        return
                    }
                    // Worked example: a reply with codigoOperacion 0 and mensaje "X" produces
                    // BACException.newInstance(BACExeptionCode(204, "X")). The 204 is a fixed
                    // literal and is not taken from the HTTP status.
                    val code = BACExeptionCode(204, error)
                    callBack.onError(BACException.newInstance(code))
                }else {
                    val result = body.respuesta?.datosSalida
                    TAG
                    val type = object : TypeToken<BAZResponseDEX1102>() {}.type
                    // Same guarded parse as in DEX1101: a null datosSalida and malformed JSON both
                    // become null and lead to SERVER_ERROR.
                    val response: BAZResponseDEX1102? = try {
                        gson.fromJson<BAZResponseDEX1102>(result, type)
                    } catch (e: JsonParseException) {
                        null
                    }
                    if (response == null) {
                        callBack.onError(BACException(BACException.SERVER_ERROR))
                        return
                    }
                    callBack.onSuccess(response)
                }

            }
        }
        callDEX1102?.enqueue(BACURetrofitCallback(callback))

    }

    // Sends the face map with DEX1100_VERIFY_FACIAL_MAP. Unlike the other requests, its envelope
    // comes from the private helper, and the body is wrapped in BAZProgressRequestBody together
    // with listenerUpdate.
    override fun verifyFaceMap(request: BAZRequestDEX1100, listenerUpdate: BAZProgressRequestBody.Listener, callBack: BACUBaseCallback<BAZResponseDEX1100> ) {

        val service = retrofit.create(BACUServicesInterface::class.java)
        val baseUrl = BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrlOpc)
        val data = getPetitionLoginJson(BAZServiceCode.DEX1100_VERIFY_FACIAL_MAP.codeStr, request, gson)
        val header = hashMapOf("Content-Type" to "application/json")

        // The plain JSON body is combined with listenerUpdate, and Retrofit is given this wrapper
        // rather than data, so the listener is tied to this particular request body.
        val bodyFaceMap = BAZProgressRequestBody(data, listenerUpdate)
        callDEX1100 = service.post(baseUrl, bodyFaceMap, header)
        val callback: BACUBaseCallback<BACUResponseGeneric> = object : BACUBaseCallback<BACUResponseGeneric> {

            override fun onCancel() { callBack.onCancel() }

            override fun onError(e: BACException) { callBack.onError(e) }

            override fun onSuccess(body: BACUResponseGeneric) {

                body?.respuesta?.codigoOperacion.toString()
                body?.respuesta?.datosSalida.toString()
                body?.respuesta?.detalleMensaje.toString()
                body?.respuesta?.mensaje.toString()
                body?.respuesta?.tipoMensaje.toString()

                if(body.respuesta == null){
                    callBack.onError(BACException(BACException.SERVER_ERROR))
                    return
                }


                // The branches are ordered the other way round from the other methods. The
                // non-zero or null code is tested first, and 0 falls through to the else branch,
                // so the outcome is the same.
                if(body?.respuesta?.codigoOperacion != 0){
                    TAG
                    "RESULTADO: >> " + body.respuesta
                    // datosSalida is itself a JSON string and is parsed a second time into the
                    // typed response. If it is null or cannot be parsed, SERVER_ERROR is reported
                    // through callBack.
                    val result = body.respuesta?.datosSalida
                    TAG
                    val type = object : TypeToken<BAZResponseDEX1100>() {}.type
                    val response: BAZResponseDEX1100? = try {
                        gson.fromJson<BAZResponseDEX1100>(result, type)
                    } catch (e: JsonParseException) {
                        null
                    }
                    if (response == null) {
                        callBack.onError(BACException(BACException.SERVER_ERROR))
                        return
                    }
                    callBack.onSuccess(response)
                }else {
                    // A null mensaje is reported as SERVER_ERROR.
                    val error = body?.respuesta?.mensaje ?: run {
                        callBack.onError(BACException(BACException.SERVER_ERROR))
                        return
                    }
                    val code = BACExeptionCode(204, error)
                    callBack.onError(BACException.newInstance(code))
                    TAG
                    "RESULTADO: >>" + body?.respuesta?.codigoOperacion + " : " + body?.respuesta?.tipoMensaje + " : " + body?.respuesta?.datosSalida
                }
            }

        }

        callDEX1100?.enqueue(BACURetrofitCallback(callback))

    }

    // Builds the request envelope in two Gson passes. First the request is serialized to a JSON
    // string. That string is paired with the service code in BACUModelData inside a
    // BACGenericRequest, and the whole envelope is serialized again. The request JSON therefore
    // travels as an escaped string value, so {"a":1} appears as "{\"a\":1}" inside the outer JSON.
    private fun getPetitionLoginJson(codigoServicio: String, dataPetition: BAZRequestDEX1100, gson:Gson): RequestBody {
        val jsonData: String = gson.toJson(dataPetition)
        val model = BACUModelData(codigoServicio, jsonData)
        val loginRequest = BACGenericRequest(model)
        val loginJson: String = gson.toJson(loginRequest)
        // toMediaTypeOrNull returns null only for a media type it cannot parse. "application/json"
        // parses, so the body carries that content type.
        return loginJson.toRequestBody("application/json".toMediaTypeOrNull())
    }


}
