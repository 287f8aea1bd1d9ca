/*
 * Fetches notifications, the user's balance and an MTCN validation from one remote endpoint by
 * posting a request envelope asynchronously through Retrofit and turning the generic response into
 * a typed result for the caller's callback. All three methods follow the same path: create the
 * service interface, wrap the request with a service code, post it with a JSON content type
 * header, then inspect respuesta. A null respuesta or an empty datosSalida becomes an error, a
 * codigoOperacion of 0 becomes an error carrying the server message, and any other code has
 * datosSalida parsed as JSON into the output type. Only getSaldo also stores a value, the balance.
 * Cancel and error events from the transport pass straight through to the caller.
 */
package com.dradatro.bienestarazteca.data.remote

import com.dradatro.bacommonutils.apiservice.retrofit.BACApiRetrofitServiceHealth
import com.dradatro.bacommonutils.apiservice.retrofit.control.BACException
import com.dradatro.bacommonutils.apiservice.retrofit.control.BACExeptionCode
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUBaseCallback
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACURetrofitCallback
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUServicesInterface
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.rsa.cifrados.BACUCipherRSA
import com.dradatro.bacommonutils.domain.response.BACUResponseGeneric
import com.dradatro.bienestarazteca.common.enums.BAEnumServices
import com.dradatro.bienestarazteca.data.domain.request.fragmenthome.BAGetSaldoRequest
import com.dradatro.bienestarazteca.data.domain.request.fragmentnotifications.BAGetNotificationsRequest
import com.dradatro.bienestarazteca.data.domain.request.fragmentnotifications.BAValidaMTCNRequest
import com.dradatro.bienestarazteca.data.domain.response.fragmenthome.BADataOutput
import com.dradatro.bienestarazteca.data.domain.response.fragmenthome.BAValidaMTCNOutput
import com.dradatro.bienestarazteca.data.domain.response.fragmentnotifications.BANotificationsOutput
import com.dradatro.bienestarazteca.data.repository.fragmenthome.BAGetSaldoServiceDataSource
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.util.AppHelpers
import app.config.AppConfig
import app.config.PrefKey
import retrofit2.Retrofit
import javax.inject.Inject

/**
 * The injected Gson serializes each request into the envelope and also parses datosSalida, so this
 * one instance shapes both directions of every call.
 */
class BAHomeFragmentServicesRemoteDataSource @Inject constructor(
    val retrofit: Retrofit,
    val gson: Gson
) : BAGetSaldoServiceDataSource {

    val TAG = BAHomeFragmentServicesRemoteDataSource::class.java.simpleName

    override fun getNotifications(request: BAGetNotificationsRequest, callBack: BACUBaseCallback<BANotificationsOutput>) {
        val service = retrofit.create(BACUServicesInterface::class.java)
        // The service code is the only thing in the envelope that tells the backend which
        // operation to run, because all three methods post to the same URL.
        val data = BACApiRetrofitServiceHealth.getPetitionLoginJson(BAEnumServices.DEX0024_GET_NOTIFICATIONS.codeStr, request, gson)
        val headers = AppHelpers.pairToMap("Content-Type", "application/json")
        val dataJson = gson.toJson(request)

        // The target URL comes from deciphering AppConfig.baseUrlOpc with BACUCipherRSA on every
        // call; it is not cached between calls.
        val call = service.post(BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrlOpc), data, headers)
        // The method returns before any result arrives; the outcome reaches callBack only through
        // the anonymous callback below, which BACURetrofitCallback wraps.
        call.enqueue(
            BACURetrofitCallback(
                object : BACUBaseCallback<BACUResponseGeneric> {
                    override fun onSuccess(result: BACUResponseGeneric) {
                        // A response without a respuesta block maps to SERVER_ERROR before
                        // codigoOperacion is read, which is what makes the later safe-call reads
                        // non-null in practice.
                        if (result.respuesta == null) {
                            callBack.onError(BACException(BACException.SERVER_ERROR))
                            return
                        }
                        // Example: codigoOperacion 1 with a JSON datosSalida is parsed and
                        // delivered, while codigoOperacion 0 goes to the else branch and becomes
                        // error 204.
                        if (result.respuesta?.codigoOperacion != 0) {
                            val datosSalida = result.respuesta?.datosSalida
                            // There is nothing to parse here, so null or empty output becomes code
                            // 0 with the fixed text "Error de server".
                            if (datosSalida.isNullOrEmpty()) {
                                callBack.onError(BACException(BACExeptionCode(0, "Error de server")))
                                return
                            }
                            // The TypeToken gives Gson the full target type, so the JSON text in
                            // datosSalida is mapped field by field onto BANotificationsOutput.
                            val outputType = object : TypeToken<BANotificationsOutput?>() {}.type
                            val response: BANotificationsOutput = gson.fromJson(datosSalida, outputType)
                            callBack.onSuccess(response)
                        } else {
                            // Code 204 carries the server's mensaje, or an empty string when
                            // mensaje is null.
                            val code = BACExeptionCode(204, result.respuesta?.mensaje.orEmpty())
                            callBack.onError(BACException.newInstance(code))
                        }
                    }
                    // Cancellation is forwarded without any mapping, so the caller sees the
                    // transport's own cancel.
                    override fun onCancel() = callBack.onCancel()
                    override fun onError(error: BACException) = callBack.onError(error)
                }
            )
        )
    }

    override fun getSaldo(request: BAGetSaldoRequest, callBack: BACUBaseCallback<BADataOutput>) {
        val service = retrofit.create(BACUServicesInterface::class.java)
        val data = BACApiRetrofitServiceHealth.getPetitionLoginJson(BAEnumServices.DEX0019_GET_SALDO.codeStr, request, gson)
        val headers = AppHelpers.pairToMap("Content-Type", "application/json")
        val dataJson = gson.toJson(request)

        val call = service.post(BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrlOpc), data, headers)
        call.enqueue(
            BACURetrofitCallback(
                object : BACUBaseCallback<BACUResponseGeneric> {
                    override fun onSuccess(result: BACUResponseGeneric) {
                        if (result.respuesta == null) {
                            callBack.onError(BACException(BACException.SERVER_ERROR))
                            return
                        }

                        // The boolean when mirrors the if/else in getNotifications: a non-zero
                        // codigoOperacion is the data path and 0 is the error path.
                        when (result?.respuesta?.codigoOperacion != 0) {
                            true -> {
                                val datosSalida = result.respuesta?.datosSalida
                                if (datosSalida.isNullOrEmpty()) {
                                    callBack.onError(BACException(BACExeptionCode(0, "Error de server")))
                                    return
                                }

                                val outputType = object : TypeToken<BADataOutput?>() {}.type
                                val response: BADataOutput = gson.fromJson(datosSalida, outputType)
                                // The balance is saved under PrefKey.MONEY_USER through
                                // BACUSecurity before callBack.onSuccess runs, so code reacting to
                                // onSuccess can already read the stored value.
                                BACUAppInit.getBACUSecurity().saveData(PrefKey.MONEY_USER.name, response.balance)
                                callBack.onSuccess(response)
                            }
                            else -> {
                                // A zero code with tipoMensaje "ERR0002" maps to error code 43,
                                // and any other tipoMensaje maps to 204; both carry the server's
                                // mensaje, or an empty string.
                                when {
                                    (result.respuesta?.tipoMensaje == "ERR0002") -> callBack.onError(BACException.newInstance(BACExeptionCode(43, result.respuesta?.mensaje.orEmpty())))
                                    else -> callBack.onError(BACException.newInstance(BACExeptionCode(204, result.respuesta?.mensaje.orEmpty())))
                                }
                            }
                        }
                    }
                    override fun onCancel() = callBack.onCancel()
                    override fun onError(error: BACException) = callBack.onError(error)
                }
            )
        )
    }


    /**
     * Same flow as getNotifications with the BAZ0090_VALIDA_MTCN service code; nothing is stored,
     * and the parsed BAValidaMTCNOutput goes straight to the caller.
     */
    override fun getValidaMTCN(request: BAValidaMTCNRequest, callBack: BACUBaseCallback<BAValidaMTCNOutput>) {
        val service = retrofit.create(BACUServicesInterface::class.java)
        val data = BACApiRetrofitServiceHealth.getPetitionLoginJson(BAEnumServices.BAZ0090_VALIDA_MTCN.codeStr, request, gson)
        val headers = AppHelpers.pairToMap("Content-Type", "application/json")
        val dataJson = gson.toJson(request)

        val call = service.post(BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrlOpc), data, headers)
        call.enqueue(
            BACURetrofitCallback(
                object : BACUBaseCallback<BACUResponseGeneric> {
                    override fun onSuccess(result: BACUResponseGeneric) {
                        if (result.respuesta == null) {
                            callBack.onError(BACException(BACException.SERVER_ERROR))
                            return
                        }
                        if (result?.respuesta?.codigoOperacion != 0) {
                            val datosSalida = result.respuesta?.datosSalida
                            // When datosSalida is null or empty, the result is code 0 with the
                            // fixed text "Error de server", as in the other two methods.
                            if (datosSalida.isNullOrEmpty()) {
                                callBack.onError(BACException(BACExeptionCode(0, "Error de server")))
                                return
                            }
                            val outputType = object : TypeToken<BAValidaMTCNOutput?>() {}.type
                            val response: BAValidaMTCNOutput = gson.fromJson(datosSalida, outputType)
                            callBack.onSuccess(response)
                        } else {
                            val code = BACExeptionCode(204, result.respuesta?.mensaje.orEmpty())
                            callBack.onError(BACException.newInstance(code))
                        }
                    }
                    override fun onCancel() = callBack.onCancel()
                    override fun onError(error: BACException) = callBack.onError(error)
                }
            )
        )
    }
}
