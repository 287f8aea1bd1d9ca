/*
 * Builds a single MainService when the object is first used. Requests go to a fixed base URL, JSON
 * is converted with Gson, and an OkHttp client waits at most 30 seconds to connect and 30 seconds
 * to read.
 */
package com.dradatro.barecoveryaccountmodule.commons

import com.dradatro.barecoveryaccountmodule.data.services.MainService

import java.util.concurrent.TimeUnit

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import okhttp3.OkHttpClient

object RetrofitBuilder {

    /**
     * BASE_URL is a compile-time constant, so it can be read here even though it is declared
     * further down the object.
     */
    val service: MainService = getRetrofit().create(MainService::class.java)

    private fun getOkHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(30, TimeUnit.SECONDS)
        builder.readTimeout(30, TimeUnit.SECONDS)
        return builder.build()
    }

    private fun getRetrofit(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .client(getOkHttpClient())
            .build()
    }

    private const val BASE_URL = "https://203.0.113.78:9147/ServiceGateway/Gateway/clients/"
}
