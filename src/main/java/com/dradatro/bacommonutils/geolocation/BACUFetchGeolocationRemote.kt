/*
 * Asks a remote service, through a Retrofit client, for the coordinates of an IP address and
 * streams the outcome as a cold Flow. Both functions build the same request, a JSON petition
 * wrapping the IP and posted with a JSON content header to an RSA-deciphered URL, but read the
 * reply differently. getLocationRemote emits Idle then a Result2 taken from a nested "coordenadas"
 * object, while getLocationRemoteWoPhone emits Loading then a BACUDataState mapped straight from
 * datosSalida. A reply succeeds only when respuesta.codigoOperacion equals 1. Nothing runs until
 * the Flow is collected, and each collection calls getRetrofit and create again.
 */
package com.dradatro.bacommonutils.geolocation

import android.content.Context
import app.config.AppConfig
import app.config.Result2
import com.dradatro.bacommonutils.apiservice.retrofit.BACApiRetrofitServiceHealth
import com.dradatro.bacommonutils.apiservice.retrofit.control.BACException
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUAuthClientRetrofit
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUServicesV2Interface
import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.bacommonutils.domain.response.BACUResponseGeneric
import com.dradatro.bacommonutils.config.encrypt.rsa.cifrados.BACUCipherRSA
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

object BACUFetchGeolocationRemote: BACUGeolocationRemoteContract.FetchGeolocationRemote {
    val TAG = BACUFetchGeolocationRemote::class.java.name
    override suspend fun getLocationRemote(
        context: Context,
        ip: String
    ): Flow<Result2<BACUGeolocationModel>> = flow {
        // Collectors see Idle before any network work starts.
        emit(Result2.Idle.IDLE as Result2<BACUGeolocationModel>)
        val requestModel = BACURequestModel(
            ip = ip
        )

        // The base URL is passed through decipherAlgorithmRSA on every call instead of being used
        // as stored.
        val bacusvi: BACUServicesV2Interface =
            BACUAuthClientRetrofit.getRetrofit(
                context,
                BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrl)
            ).create(BACUServicesV2Interface::class.java)

        // Wraps the IP in the petition envelope under service code BAZV10107, the same code the V2
        // path sends.
        val request = BACApiRetrofitServiceHealth.getPetitionLoginJson(
            codigoServicio = "BAZV10107",
            dataPetition = requestModel,
            gson = Gson(),
        )

        val headers = hashMapOf("Content-Type" to "application/json")

        // apply lets isSuccessful, body(), code() and errorBody() below be read on the Response
        // without naming it.
        bacusvi.post(BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrlOpc), request, headers).apply {
            if (isSuccessful) {
                val body = body()!!
                // Any other codigoOperacion, or a null respuesta, emits the server's mensaje or
                // the generic server-error message.
                if (body.respuesta?.codigoOperacion != 1) {
                    emit(Result2.Error(body.respuesta?.mensaje ?: BACException.SERVER_ERROR.message))
                } else {
                    // datosSalida is a JSON string such as
                    // {"coordenadas":{"latitud":"19.4","longitud":"-99.1"}}, and only that inner
                    // object is kept.
                    val datosSalida = JSONObject(body.respuesta?.datosSalida!!)
                        .getJSONObject("coordenadas")
                    // The casts require latitud and longitud to arrive as JSON strings, not
                    // numbers.
                    val latitude = datosSalida.get("latitud") as String
                    val longitude = datosSalida.get("longitud") as String
                    val result = BACUGeolocationModel(
                        latitude = latitude,
                        longitude = longitude
                    )
                    emit(Result2.Success(result))

                }
            } else if (!isSuccessful) {
                // The error body is mapped by managerRetrofitError, but for the unauthorized code
                // a fresh ERROR_NOT_AUTORIZED instance replaces it; only its code's message is
                // emitted.
                val exception = BACException.managerRetrofitError(code(), errorBody()!!)
                emit(
                    Result2.Error(
                        (if (code() == BACException.ERROR_NOT_AUTORIZED.code) BACException.newInstance(
                            BACException.ERROR_NOT_AUTORIZED
                        ) else exception).code.message
                    )
                )
            }
        }


    }

    /**
     * The position of an IP without the user's phone (BACURequestModelV2): the service's datosSalida read as
     * BACUGeolocationModelV2 (latitud, longitud, ip), in the BACUDataState form that BACUDistanceValidatorV2 reads.
     */
    suspend fun getLocationRemoteWoPhone(
        context: Context,
        ip: String
    ): Flow<BACUDataState<BACUGeolocationModelV2>> = flow<BACUDataState<BACUGeolocationModelV2>> {
        emit(BACUDataState.Loading)
        val bacusvi: BACUServicesV2Interface =
            BACUAuthClientRetrofit.getRetrofit(
                context,
                BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrl)
            ).create(BACUServicesV2Interface::class.java)
        val request = BACApiRetrofitServiceHealth.getPetitionLoginJson(
            codigoServicio = "BAZV10107",
            dataPetition = BACURequestModelV2(ip = ip),
            gson = Gson(),
        )
        val response = bacusvi.post(
            BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrlOpc), request, hashMapOf("Content-Type" to "application/json"))
        // Unlike getLocationRemote, a failed HTTP reply is parsed as the same generic envelope so
        // its mensaje can still be shown; a null body falls to the error branch through the safe
        // calls.
        val body = if (response.isSuccessful) response.body() else
            Gson().fromJson(response.errorBody()!!.string(), BACUResponseGeneric::class.java)
        if (body?.respuesta?.codigoOperacion == 1) {
            // Gson fills BACUGeolocationModelV2 from the datosSalida fields by name.
            emit(BACUDataState.Success(Gson().fromJson(body.respuesta?.datosSalida, BACUGeolocationModelV2::class.java)))
        } else {
            emit(BACUDataState.Error(body?.respuesta?.mensaje ?: BACException.SERVER_ERROR.message))
        }
    }

}
