/*
 * Retrofit contract for generic requests whose address, headers and body are given on each call,
 * each returning the reply body as a String.
 */
package com.dradatro.bacommonutils.apiservice.retrofit

import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

interface BACServiceInterface {

    @POST
    fun post(
        @Url url: String?,
        @Body requestBody: RequestBody?,
        @HeaderMap headers: Map<String?, String?>?
    ): Call<String>

    @GET
    fun get(@Url url: String?, @HeaderMap headers: Map<String?, String?>?): Call<String>

    @PUT
    fun put(
        @Url url: String?,
        @Body requestBody: RequestBody?,
        @HeaderMap headers: Map<String?, String?>?
    ): Call<String>
}
