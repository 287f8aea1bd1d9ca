/*
 * Asks the backend to close the user's session and reports the reply's message back to the caller.
 * getCloseSession builds a petition tagged DEX0011_CLOSE_SESSION and posts it asynchronously
 * through a service interface created from Retrofit. It then classifies the reply's respuesta
 * block into success or a coded error, and forwards cancellation and transport errors unchanged.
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
import com.dradatro.bienestarazteca.data.domain.request.fragmentprofile.BAGetCloseSessionRequest
import com.dradatro.bienestarazteca.data.repository.fragmentprofile.BAGetCloseSessionServiceDataSource
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Retrofit
import javax.inject.Inject

class BAFragmentProfileServicesRemoteDataSource @Inject constructor(
    val retrofit: Retrofit,
    val gson: Gson
) : BAGetCloseSessionServiceDataSource {
    val TAG =
        BAFragmentProfileServicesRemoteDataSource::class.java.simpleName
    /**
     * Returns before the server answers. The callback then receives onCancel, onError or onSuccess
     * from the handler below.
     */
    override fun getCloseSession(
        request: BAGetCloseSessionRequest,
        callback: BACUBaseCallback<String>
    ){
        val bacusi: BACUServicesInterface =
            retrofit.create(BACUServicesInterface::class.java)

        // The petition builder gets the request together with the injected Gson, so the request's
        // fields are serialised by that Gson instance.
        val petition = BACApiRetrofitServiceHealth.getPetitionLoginJson(
            BAEnumServices.DEX0011_CLOSE_SESSION.codeStr, request, gson
        )

        val headerMapas =
            AppHelpers.pairToMap("Content-Type", "application/json")
        // serialized request is not used further
        gson.toJson(request)

        // The URL is derived on each call by passing AppConfig.baseUrlOpc through
        // BACUCipherRSA.decipherAlgorithmRSA.
        val response: Call<BACUResponseGeneric> = bacusi.post(
            BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrlOpc),
            petition, headerMapas
        )

        response.enqueue(BACURetrofitCallback(object :
            BACUBaseCallback<BACUResponseGeneric> {
            override fun onCancel() {
                callback.onCancel()
            }

            override fun onError(exception: BACException) {
                callback.onError(exception)
            }

            override fun onSuccess(dataResponse: BACUResponseGeneric) {
                // Without a respuesta block there is nothing to classify, so a generic server
                // error is reported and the handler stops.
                if (dataResponse.respuesta == null) {
                    callback.onError(BACException(BACException.SERVER_ERROR))
                    return
                }

                // A codigoOperacion of exactly 0 becomes error 204, a missing mensaje sent as an
                // empty string. Null or any other code counts as success.
                if (dataResponse.respuesta?.codigoOperacion == 0) {
                    callback.onError(
                        BACException.newInstance(
                            BACExeptionCode(
                                204, dataResponse.respuesta?.mensaje.orEmpty()
                            )
                        )
                    )
                } else {
                    // respuesta was checked non-null above, so this let passes its mensaje
                    // straight to onSuccess, without the orEmpty default used in the zero-code
                    // branch.
                    dataResponse.respuesta?.let {
                        callback.onSuccess(it.mensaje)
                    }
                }
            }
        }))
    }
}
