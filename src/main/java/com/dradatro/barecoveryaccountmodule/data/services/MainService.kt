/*
 * Retrofit endpoint that posts a RAFValidaDatosRequest body to the validaFolio path.
 */
package com.dradatro.barecoveryaccountmodule.data.services

import com.dradatro.barecoveryaccountmodule.data.models.RAFDatosDeUsuarioResponse
import com.dradatro.barecoveryaccountmodule.data.requests.RAFValidaDatosRequest

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface MainService {
    /**
     * The returned Call does nothing until it is executed or enqueued, and then yields a
     * RAFDatosDeUsuarioResponse.
     */
    @POST("validaFolio")
    fun sendFolioNCurp(
        @Body requestBody: RAFValidaDatosRequest
    ): Call<RAFDatosDeUsuarioResponse>
}
