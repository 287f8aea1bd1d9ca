/*
 * Builds and caches one Retrofit instance over an OkHttp client from BAZMakeCertificate, then uses
 * it to fetch a token with HTTP Basic credentials. getToken uses the companion's cached client and
 * sends the request synchronously. It turns a missing reply or an error status into a
 * BACUResponseGetToken instead of throwing.
 */
package com.dradatro.bacommonutils.apiservice.retrofit.authbasic

import android.content.Context
import android.util.Log
import com.dradatro.domain.BAZMakeCertificate
import com.google.gson.GsonBuilder
import okhttp3.Credentials
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.security.GeneralSecurityException
import java.util.concurrent.TimeUnit

open class BACURetrofitClient {
    private val TIME_OUT_DEFAULT_60_SEG: Long = 60
    /**
     * Set on the first call and returned unchanged afterwards, so the first baseUrl and context
     * passed decide every later client.
     */
    private var retrofit: Retrofit? = null

    @Throws(IOException::class, GeneralSecurityException::class)
    fun getClientRetrofit(mContext: Context, baseUrl: String): Retrofit? {
        if (retrofit == null) {
            // Lenient Gson accepts loosely formed JSON that strict parsing would reject.
            val gson = GsonBuilder().setLenient().create()
            // Adds 60-second read and connect timeouts and the token interceptor to the builder
            // from BAZMakeCertificate.
            val client: OkHttpClient.Builder =
                BAZMakeCertificate.getClientHTTPCertificate(mContext).readTimeout(
                    TIME_OUT_DEFAULT_60_SEG, TimeUnit.SECONDS
                )
            client.connectTimeout(
                TIME_OUT_DEFAULT_60_SEG, TimeUnit.SECONDS
            )
                .addInterceptor(BACUTokenInterceptor())
            retrofit = Retrofit.Builder().baseUrl(baseUrl)
                .client(client.build())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
        }
        return retrofit
    }

    // The companion is itself a client, so its Retrofit instance is shared between calls.
    companion object : BACURetrofitClient() {
        /**
         * Uses execute(), which blocks the calling thread, so Android's main thread cannot call
         * this.
         */
        fun getToken(
            baseUrl: String,
            mContext: Context,
            username: String,
            password: String
        ): BACUResponseGetToken {
            var response: Response<Void>? = null
            try {
                // A null client makes !! throw inside the try, so it is handled like a network
                // failure and response stays null.
                val bacuRetrofitClient: Retrofit =
                    getClientRetrofit(mContext, baseUrl)!!
                val bacApiInterface: BACApiInterface =
                    bacuRetrofitClient.create(BACApiInterface::class.java)
                response = bacApiInterface.getNewToken(
                    Credentials.basic(username, password, StandardCharsets.ISO_8859_1)
                ).execute()
            } catch (e: Exception) {
                // The exception is only printed; response stays null and the synthetic 500 branch
                // below is taken.
                e.printStackTrace()
            }
            if (response != null && response.code() == 200) {
                // This line is outside the try, so a 200 reply without an Authorization header
                // ends in an exception.
                val token: String = response.headers()["Authorization"]!!
                return BACUResponseGetToken(response.code(), response.message(), token)
            } else {
                if (response != null) {
                    Log.i(
                        "getToken",
                        "Error: " + response.code() + " message: " + response.message()
                    )
                    // For example, a 401 reply gives BACUResponseGetToken(401, its message, "").
                    return BACUResponseGetToken(response.code(), response.message(), "")
                }
                Log.i("getToken", "Error: Response null")
                // No HTTP reply exists here, so 500 and a fixed message stand in for the status.
                return BACUResponseGetToken(500, "Response null", "")
            }
        }
    }
}
