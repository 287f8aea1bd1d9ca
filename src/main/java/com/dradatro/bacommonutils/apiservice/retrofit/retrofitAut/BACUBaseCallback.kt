/*
 * Receives one outcome of a call: a parsed body, a BACException, or cancellation.
 */
package com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut

import com.dradatro.bacommonutils.apiservice.retrofit.control.BACException

interface BACUBaseCallback<T> {
    fun onSuccess(response: T)
    fun onError(error: BACException)
    fun onCancel()
}
