/*
 * Fetches the notification list and sends notification update requests, each through the same
 * pattern of building a petition, posting it and classifying the reply. Both methods tag their
 * petition with their own service code, post it asynchronously to a URL derived at call time, and
 * check the reply's respuesta block before anything else. getNotifications parses the nested
 * datosSalida JSON string into BANotificationsOutput, while updateNotification returns only the
 * reply's mensaje text. The methods share nothing but the injected Retrofit and Gson, so they can
 * be called in any order.
 */
package com.dradatro.bienestarazteca.data.remote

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
import com.dradatro.bienestarazteca.common.enums.BAEnumServices
import com.dradatro.bienestarazteca.data.domain.request.fragmentnotifications.BAGetNotificationsRequest
import com.dradatro.bienestarazteca.data.domain.request.fragmentnotifications.BAUpdateNotificationRequest
import com.dradatro.bienestarazteca.data.domain.response.fragmentnotifications.BANotificationsOutput
import com.dradatro.bienestarazteca.data.repository.fragmentnotifications.BAGetNotificationsServiceDataSource
import com.google.gson.Gson
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.Retrofit
import javax.inject.Inject

class BAFragmentNotificationsServicesRemoteDataSource @Inject constructor(
    val retrofit: Retrofit,
    val gson: Gson
) : BAGetNotificationsServiceDataSource {
    val TAG = BAFragmentNotificationsServicesRemoteDataSource::class.java.simpleName
    /**
     * The caller gets a BANotificationsOutput only when respuesta exists, codigoOperacion is not 0
     * and datosSalida is non-null. Every other outcome reaches callBack as an error or a
     * cancellation.
     */
    override fun getNotifications(
        request: BAGetNotificationsRequest,
        callBack: BACUBaseCallback<BANotificationsOutput>
    ) {
        // A new service proxy is created from the injected Retrofit on every call instead of being
        // kept in a field.
        val bacusi: BACUServicesInterface =
            retrofit.create(BACUServicesInterface::class.java)

        val petition = BACApiRetrofitServiceHealth.getPetitionLoginJson(
            BAEnumServices.DEX0024_GET_NOTIFICATIONS.codeStr,
            request,
            gson
        )

        val headerMapas = AppHelpers.pairToMap("Content-Type", "application/json")
        // serialized request is not used further
        gson.toJson(request)

        // The URL comes from decipherAlgorithmRSA applied to AppConfig.baseUrlOpc, and each call
        // repeats that step.
        val response: Call<BACUResponseGeneric> = bacusi.post(
            BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrlOpc),
            petition,
            headerMapas
        )

        response.enqueue(BACURetrofitCallback(object :
            BACUBaseCallback<BACUResponseGeneric> {
            override fun onCancel() {
                callBack.onCancel()
            }

            override fun onError(exception: BACException) {
                callBack.onError(exception)
            }

            override fun onSuccess(dataResponse: BACUResponseGeneric) {
                // With no respuesta block there is no code or payload to inspect, so this reports
                // a generic server error.
                if (dataResponse.respuesta == null) {
                    callBack.onError(BACException(BACException.SERVER_ERROR))
                    return
                }

                // A codigoOperacion of exactly 0 always maps to error code 204, whatever
                // tipoMensaje says. A null codigoOperacion goes to the parsing branch instead.
                // A missing mensaje is sent as an empty string.
                if (dataResponse.respuesta?.codigoOperacion == 0) {
                    callBack.onError(
                        BACException.newInstance(
                            BACExeptionCode(
                                204,
                                dataResponse.respuesta?.mensaje.orEmpty()
                            )
                        )
                    )
                } else {

                    // datosSalida arrives as a JSON string nested inside the generic reply, so it
                    // needs a second Gson pass against a concrete type.
                    val jsonStrDatosSalida = dataResponse.respuesta?.datosSalida
                    // The TypeToken captures the target type for fromJson. It is built before the
                    // null check, so it is also created for replies that are then rejected.
                    val type: Type = object : com.google.gson.reflect.TypeToken<BANotificationsOutput>() {}.type

                    // Only a null datosSalida is rejected here, and any non-null string goes to
                    // Gson.
                    if (jsonStrDatosSalida == null) {
                        callBack.onError(BACException(BACException.SERVER_ERROR))
                        return
                    }

                    // Gson throws JsonSyntaxException for malformed JSON, and no handler in this
                    // method catches it.
                    val data: BANotificationsOutput = gson.fromJson(jsonStrDatosSalida, type)
                    callBack.onSuccess(data)
                }
            }
        }))
    }

    /**
     * Follows the same steps as getNotifications up to the reply handler. It differs only in its
     * DEX0023_UPDATE_NOTIFICATION code and in returning mensaje instead of parsed datosSalida.
     */
    override fun updateNotification(
        request: BAUpdateNotificationRequest,
        callBack: BACUBaseCallback<String>
    ) {
        val bacusi: BACUServicesInterface =
            retrofit.create(BACUServicesInterface::class.java)

        val petition = BACApiRetrofitServiceHealth.getPetitionLoginJson(
            BAEnumServices.DEX0023_UPDATE_NOTIFICATION.codeStr,
            request,
            gson
        )

        val headerMapas = AppHelpers.pairToMap("Content-Type", "application/json")
        // serialized request is not used further
        gson.toJson(request)
        val response: Call<BACUResponseGeneric> = bacusi.post(
            BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrlOpc),
            petition,
            headerMapas
        )

        response.enqueue(BACURetrofitCallback(object :
            BACUBaseCallback<BACUResponseGeneric> {
            override fun onCancel() {
                callBack.onCancel()
            }

            override fun onError(exception: BACException) {
                callBack.onError(exception)
            }

            override fun onSuccess(dataResponse: BACUResponseGeneric) {
                // A missing respuesta block becomes a generic server error before the code is
                // checked.
                if (dataResponse.respuesta == null) {
                    callBack.onError(BACException(BACException.SERVER_ERROR))
                    return
                }

                // Any codigoOperacion of exactly 0 becomes error 204. A missing mensaje is sent
                // as an empty string.
                if (dataResponse.respuesta?.codigoOperacion == 0) {
                    callBack.onError(
                        BACException.newInstance(
                            BACExeptionCode(
                                204,
                                dataResponse.respuesta?.mensaje.orEmpty()
                            )
                        )
                    )
                } else {
                    // When mensaje is null, the caller receives a server error.
                    dataResponse.respuesta?.mensaje?.let {
                        // The mensaje text is passed on unchanged. An empty string still counts as
                        // success, because only a null mensaje is turned into an error.
                        callBack.onSuccess(it)
                    } ?: callBack.onError(BACException(BACException.SERVER_ERROR))


                }
            }
        }))
    }
}
