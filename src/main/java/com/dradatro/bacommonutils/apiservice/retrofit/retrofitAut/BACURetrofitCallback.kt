/*
 * Adapts a Retrofit Callback onto BACUBaseCallback, routing each result of a call to one of
 * onSuccess, onError or onCancel.
 */
package com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut

import com.dradatro.bacommonutils.apiservice.retrofit.control.BACException
import java.net.ConnectException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BACURetrofitCallback<T>(private val callback: BACUBaseCallback<T>) : Callback<T>
{
    override fun onFailure(call: Call<T>, t: Throwable)
    {
        t.printStackTrace()
        // Cancellation is checked first, so a cancelled call that also threw a ConnectException
        // reports onCancel rather than an error.
        if (call.isCanceled)
        {
            callback.onCancel()
        }
        else if (t is ConnectException)
        {
            callback.onError(BACException.newInstance(BACException.ERROR_ACCESS_NETWORK))
        }
        else
        {
            callback.onError(BACException.newInstance(BACException.SERVER_ERROR))
        }
    }

    override fun onResponse(call: Call<T>, response: Response<T>)
    {
        // A 2xx reply with a null body, for example a 204, is reported as SERVER_ERROR.
        if (response.isSuccessful)
        {
            val body = response.body()
            if (body != null) callback.onSuccess(body) else callback.onError(BACException.newInstance(BACException.SERVER_ERROR))
        }
        else
        {
            // The error body is read even for 403, and the result is then replaced by the fixed
            // ERROR_NOT_AUTORIZED code.
            val error: BACException = BACException.managerRetrofitError(response.code(),response.errorBody()!!)
            callback.onError(     if (response.code() == BACException.ERROR_NOT_AUTORIZED.code) BACException.newInstance(BACException.ERROR_NOT_AUTORIZED) else error)
        }

    }
}
