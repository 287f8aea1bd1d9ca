/*
 * Builds Retrofit instances with Gson conversion and 40-second read and connect timeouts on a
 * given base URL. getRetrofit starts from the certificate-configured OkHttp builder and adds the
 * token interceptor; getRetrofit2 uses a plain OkHttpClient with no interceptor.
 */
package com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut

import android.content.Context
import com.dradatro.domain.BAZMakeCertificate
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class BACUAuthClientRetrofit {
    companion object {
        private const val TIME_OUT_DEFAULT_40_SEG:Long = 40

        /**
         * Builds on the BAZMakeCertificate client and adds BACUAuthInterceptor, so every call
         * gets an Authorization header.
         */
        fun getRetrofit(context: Context, baseUrl :String): Retrofit {
            var builder = BAZMakeCertificate.getClientHTTPCertificate(context)

            builder.readTimeout(TIME_OUT_DEFAULT_40_SEG, TimeUnit.SECONDS)
            builder.connectTimeout(TIME_OUT_DEFAULT_40_SEG, TimeUnit.SECONDS)

            // The interceptor gets the same base URL, which it uses for its own token request.
            builder.addInterceptor(BACUAuthInterceptor(context,baseUrl))

            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(builder.build())
                .build()
        }

        /**
         * Requests sent through this instance get no Authorization header and no certificate
         * setup, only the timeouts.
         */
        fun getRetrofit2(context: Context, baseUrl: String): Retrofit {
            var builder =  OkHttpClient().newBuilder()
            builder.readTimeout(TIME_OUT_DEFAULT_40_SEG, TimeUnit.SECONDS)
            builder.connectTimeout(TIME_OUT_DEFAULT_40_SEG, TimeUnit.SECONDS)

            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(builder.build())
                .build()
        }
    }
}
