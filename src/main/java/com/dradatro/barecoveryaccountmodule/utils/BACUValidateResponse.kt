/*
 * Adapts a callback typed for a converted payload into one typed for the raw generic response. On
 * success, respuesta.datosSalida is rebuilt as responseClass through Gson and handed on. A null
 * respuesta becomes an error with code 0 and the configured message. Errors are passed straight
 * through.
 */
package com.dradatro.barecoveryaccountmodule.utils

import com.dradatro.bacommonutils.apiservice.retrofit.control.BACException
import com.dradatro.bacommonutils.apiservice.retrofit.control.BACExeptionCode
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUBaseCallback
import com.dradatro.bacommonutils.domain.response.BACUResponseGeneric
import com.google.gson.Gson
import kotlin.reflect.KClass

class BACUValidateResponse<R : BACUResponseGeneric, N>(
    private val responseClass: KClass<*>,
    private val message: String,
) {

    fun validationMethod(result: BACUBaseCallback<N>): BACUBaseCallback<R> {
        return object : BACUBaseCallback<R> {
            /**
             * Cancellation is swallowed, so the wrapped callback never learns that the call was
             * cancelled.
             */
            override fun onCancel() {

            }

            override fun onError(exception: BACException) {
                result.onError(exception)
            }

            override fun onSuccess(t: R) {
                val gson = Gson()
                val respuesta = t.respuesta
                if (respuesta != null) {
                    // Round-trips datosSalida through a Gson tree to rebuild it as responseClass. The
                    // payload must serialize to a JSON object, or asJsonObject throws.
                    val datosSalida = gson.toJsonTree(respuesta.datosSalida)
                    // The cast to N is unchecked, because generics are erased. If responseClass
                    // does not match N, the failure shows up only where the caller uses the value.
                    val convertedObject = Gson().fromJson(datosSalida.asJsonObject , responseClass.javaObjectType) as N
                    result.onSuccess(convertedObject)
                } else {
                    // The fixed code 0 together with the constructor's message lets callers tell
                    // this case apart from forwarded transport errors.
                    result.onError(BACException.newInstance(BACExeptionCode(0, message)))
                }
            }
        }
    }
}
