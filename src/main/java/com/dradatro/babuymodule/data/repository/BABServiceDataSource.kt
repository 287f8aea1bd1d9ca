/*
 * Declares the asynchronous contract for the buy module's four service calls. Each method takes a
 * request object and returns nothing; its outcome arrives later through a BACUBaseCallback typed
 * to the matching response class.
 */
package com.dradatro.babuymodule.data.repository

import com.dradatro.babuymodule.data.domain.request.BABPayRequest
import com.dradatro.babuymodule.data.domain.request.BABRequestGenerateReference
import com.dradatro.babuymodule.data.domain.request.BABRequestGetDataQR
import com.dradatro.babuymodule.data.domain.request.BABRequestProfingConsulting
import com.dradatro.babuymodule.data.domain.response.BABPayResponse
import com.dradatro.babuymodule.data.domain.response.BABResponseGenerateReference
import com.dradatro.babuymodule.data.domain.response.BABResponseGetDataQR
import com.dradatro.babuymodule.data.domain.response.BABResponseProfingConsulting
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUBaseCallback

/**
 * Implementers must pair each request type with its own response type, because the callback's
 * generic type fixes which response each call can deliver.
 */
interface BABServiceDataSource {
    fun realizaPagos(
        request: BABPayRequest,
        callback: BACUBaseCallback<BABPayResponse>
    )
    fun obtieneDatosQR(
        request: BABRequestGetDataQR,
        callback: BACUBaseCallback<BABResponseGetDataQR>
    )
    fun profingConsulting(
        request: BABRequestProfingConsulting,
        callback: BACUBaseCallback<BABResponseProfingConsulting>
    )
    fun generateReference(
        request: BABRequestGenerateReference,
        callback: BACUBaseCallback<BABResponseGenerateReference>
    )
}
