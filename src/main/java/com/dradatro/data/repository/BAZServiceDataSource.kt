/*
 * Declares the asynchronous data-layer calls for face-map verification, license retrieval and two
 * token requests. None returns a value: each typed response is delivered through a
 * BACUBaseCallback. Only verifyFaceMap also takes a BAZProgressRequestBody listener.
 * cancelPetitionPending takes neither a request nor a callback.
 */
package com.dradatro.data.repository

import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUBaseCallback
import com.dradatro.data.domain.request.BAZRequestDEX1100
import com.dradatro.data.domain.request.BAZRequestDEX1101
import com.dradatro.data.domain.request.BAZRequestDEX1102
import com.dradatro.data.domain.request.BAZRequestDEX1103
import com.dradatro.data.domain.response.BAZResponseDEX1100
import com.dradatro.data.domain.response.BAZResponseDEX1101
import com.dradatro.data.domain.response.BAZResponseDEX1102
import com.dradatro.data.domain.response.BAZResponseDEX1103
import com.dradatro.zoomprocessors.BAZProgressRequestBody

interface BAZServiceDataSource {

    /**
     * Alongside the request and callback, this call takes a BAZProgressRequestBody.Listener, which
     * the other calls do not.
     */
    fun verifyFaceMap(
        request: BAZRequestDEX1100,
        listenerUpdate: BAZProgressRequestBody.Listener,
        callBack: BACUBaseCallback<BAZResponseDEX1100>
    )

    fun getLicenseDEX1103(
        request: BAZRequestDEX1103,
        callBack: BACUBaseCallback<BAZResponseDEX1103>
    )

    fun obtenerTokenDEX1101(
        request: BAZRequestDEX1101,
        callBack: BACUBaseCallback<BAZResponseDEX1101>
    )

    fun obtenerTokenDEX1102(
        request: BAZRequestDEX1102,
        callBack: BACUBaseCallback<BAZResponseDEX1102>
    )

    fun cancelPetitionPending()
}
