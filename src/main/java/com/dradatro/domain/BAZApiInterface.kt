package com.dradatro.domain

import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface BAZApiInterface {
    /**
     * Headers are given per call, the body may be null, and the reply is parsed as ResponseToken.
     */
    @POST("oauth2/v1/token")
    fun getNewToken(
        @HeaderMap headers: Map<String, String>,
        @Body requestBody: RequestBody?
    ): Call<ResponseToken>
}
