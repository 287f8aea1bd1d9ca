package com.dradatro.bazoomfacetec.utils

import com.dradatro.bacommonutils.apiservice.retrofit.control.BACException

//TODO Interface para el manejo de mensajes. Si el servicio fue un exito , en caso contrario.
interface BAZBaseCallback<T> {

    fun onSuccess(data: T)

    fun onError(error: BACException)

    /**
     * Raised instead of onError when the underlying call was cancelled.
     */
    fun onCancel()

}
