/*
 * Adapts a Retrofit Callback to BAZBaseCallback, so each finished call reaches exactly one of
 * onSuccess, onError or onCancel. Failures and unsuccessful HTTP responses are both turned into
 * BACException instances before reaching the wrapped callback.
 */
package com.dradatro.bazoomfacetec.utils

import com.dradatro.bacommonutils.apiservice.retrofit.control.BACException
import java.net.ConnectException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

//TODO Clase que genera el callBack del servicio con retrofit
internal class BAZRetrofitCallback<T : Any>(private val callback: BAZBaseCallback<T>) : Callback<T> {

    /**
     * Cancellation is checked first, so a cancelled call that also threw a ConnectException
     * reports onCancel, not a network error.
     */
    override fun onFailure(call: Call<T>, t: Throwable) {
        t.printStackTrace()
        if (call.isCanceled) {
            callback.onCancel()
        } else if (t is ConnectException){
            callback.onError(BACException.newInstance(BACException.ERROR_ACCESS_NETWORK))
        } else {
            callback.onError(BACException.newInstance(BACException.SERVER_ERROR))
        }
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {
        if (response.isSuccessful) {
            // A successful response without a body is reported as a server error.
            val body = response.body()
            if (body != null) callback.onSuccess(body) else callback.onError(BACException.newInstance(BACException.SERVER_ERROR))
        } else {
            // Any status other than unauthorized keeps the exception built from the code and error
            // body; unauthorized gets a fresh ERROR_NOT_AUTORIZED instance.
            val error = BACException.managerRetrofitError(response.code(), response.errorBody()!!)
            callback.onError(
                    if (response.code() == BACException.ERROR_NOT_AUTORIZED.code)
                        BACException.newInstance(BACException.ERROR_NOT_AUTORIZED)
                    else error)
        }
    }
}
