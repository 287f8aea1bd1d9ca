package com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut

import com.dradatro.bacommonutils.domain.response.BACUResponseGeneric
import com.dradatro.bacommonutils.ipify.IpResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Suspending form of BACUServicesInterface: the whole Response comes back, so callers read the error body themselves.
 */
interface BACUServicesV2Interface {
    @POST
    suspend fun post(@Url url: String, @Body requestBody: RequestBody, @HeaderMap headers: Map<String, String>): Response<BACUResponseGeneric>

    /**
     * The caller's public IP address, from the service the Retrofit base URL names.
     */
    @GET("?format=json")
    suspend fun ipiFy(): Response<IpResponse>
}
