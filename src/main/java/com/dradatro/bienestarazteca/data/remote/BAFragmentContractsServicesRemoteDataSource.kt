/*
 * Sends a contract-acceptance request to the backend and turns the generic reply into either a
 * message string or a coded error for the caller. setContracts builds a petition tagged with the
 * BAZ0030_ACEPT_CONTRACTS service code and posts it asynchronously through a service interface
 * created from Retrofit. An anonymous callback then inspects the reply's respuesta block.
 * Cancellation and transport errors pass straight through, so only the reply contents decide
 * between success and the coded errors.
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
import com.dradatro.bienestarazteca.data.domain.request.fragmentcontracts.BAContractsRequest
import com.dradatro.bienestarazteca.data.repository.fragmentcontracts.BAContractsServiceDataSource
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Retrofit
import javax.inject.Inject

/**
 * Retrofit and Gson are injected, and every field is a val, so separate setContracts calls share
 * no mutable data.
 */
class BAFragmentContractsServicesRemoteDataSource @Inject constructor(
    val retrofit: Retrofit,
    val gson: Gson
) : BAContractsServiceDataSource{
    val TAG = BAFragmentContractsServicesRemoteDataSource::class.java.simpleName
    /**
     * Returns before the server answers, and each branch of the reply handler below makes one call
     * on callBack.
     */
    override fun setContracts(request: BAContractsRequest, callBack: BACUBaseCallback<String>) {
        val bacusi: BACUServicesInterface =
            retrofit.create(BACUServicesInterface::class.java)

        val petition = BACApiRetrofitServiceHealth.getPetitionLoginJson(
            BAEnumServices.BAZ0030_ACEPT_CONTRACTS.codeStr,
            request,
            gson
        )

        val headerMapas = AppHelpers.pairToMap("Content-Type", "application/json")
        // serialized request is not used further
        gson.toJson(request)
        // The target URL is not a literal: each call derives it by passing AppConfig.baseUrlOpc
        // through BACUCipherRSA.decipherAlgorithmRSA.
        val response: Call<BACUResponseGeneric> = bacusi.post(
            BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrlOpc),
            petition,
            headerMapas
        )

        // enqueue runs the call asynchronously, so the handlers below run after setContracts has
        // returned.
        response.enqueue(BACURetrofitCallback(object :
            BACUBaseCallback<BACUResponseGeneric> {
            override fun onCancel() {
                callBack.onCancel()
            }

            override fun onError(exception: BACException) {
                callBack.onError(exception)
            }

            override fun onSuccess(dataResponse: BACUResponseGeneric) {
                // A reply without a respuesta block cannot be classified, so it becomes a generic
                // server error and nothing else is read.
                if (dataResponse.respuesta == null) {
                    callBack.onError(BACException(BACException.SERVER_ERROR))
                    return
                }

                // Only an exact 0 counts as failure, and a null codigoOperacion falls through to
                // success. For example, code 1 with mensaje "ok" delivers "ok" to onSuccess.
                if (dataResponse.respuesta?.codigoOperacion == 0) {
                    // Only tipoMensaje "ERR0002" is reported with code 45; every other zero-code
                    // reply gets code 204. A missing mensaje is sent as an empty string.
                    if (dataResponse.respuesta?.tipoMensaje == "ERR0002") {
                        callBack.onError(
                            BACException.newInstance(
                                BACExeptionCode(
                                    45,
                                    dataResponse.respuesta?.mensaje.orEmpty()
                                )
                            )
                        )

                    } else {
                        callBack.onError(
                            BACException.newInstance(
                                BACExeptionCode(
                                    204,
                                    dataResponse.respuesta?.mensaje.orEmpty()
                                )
                            )
                        )
                    }
                } else {
                    // When mensaje is null, onSuccess receives an empty string.
                    callBack.onSuccess(dataResponse.respuesta?.mensaje.orEmpty())


                }
            }
        }))
    }
}
