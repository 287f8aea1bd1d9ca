/*
 * Declares generic GET, PUT and POST calls whose full URL and extra headers are passed per call.
 * Every reply is converted to BACUResponseGeneric, so all services share one response type.
 */
package com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut

import com.dradatro.bacommonutils.domain.response.BACUResponseGeneric
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

interface BACUServicesInterface {
    @GET
    fun get(@Url url: String?, @HeaderMap headers: Map<String, String>): Call<BACUResponseGeneric>

    @PUT
    fun put(@Url url: String?, @Body requestBody: RequestBody?, @HeaderMap headers: Map<String, String>): Call<BACUResponseGeneric>

    @POST
    fun post(@Url url: String?, @Body requestBody: RequestBody?, @HeaderMap headers: Map<String, String>): Call<BACUResponseGeneric>
}
