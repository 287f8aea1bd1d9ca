/*
 * Adds one fixed header to every outgoing request, logs the URL, header names and body at debug
 * level, and then passes the rebuilt request down the chain.
 */
package com.dradatro.domain

import android.util.Log
import protection.strings.StringDecoder
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import java.io.IOException

class BAZTokenInterceptor : Interceptor {
    private val TAG = StringDecoder.decode("39589")

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        // add() appends, so a header already present under the same name is kept alongside the new
        // one.
        val headers = original.headers.newBuilder()
            .add(StringDecoder.decode("39594"), StringDecoder.decode("39595"))
            .build()

        val request = original.newBuilder().headers(headers).build()

        // Only header names are logged so credentials never reach the log.
        Log.d(
            TAG, (StringDecoder.decode("39596") + request.url + StringDecoder.decode("39597")
                    + request.headers.names() + StringDecoder.decode("39598") + bodyToString(request)
                    + StringDecoder.decode("39599")).trimIndent()
        )

        return chain.proceed(request)
    }

    /**
     * Writes the request body into an okio Buffer and reads it back as UTF-8 text. A request
     * without a body, or an IOException, yields a fixed fallback string.
     */
    private fun bodyToString(originalRequest: Request): String {

        return try {
            val copy = originalRequest.newBuilder().build()
            val buffer = Buffer()
            val copyBody = copy.body ?: return StringDecoder.decode("39591")
            copyBody.writeTo(buffer)
            buffer.readUtf8()
        } catch (e: IOException) {
            Log.w(TAG, StringDecoder.decode("39592"))
            StringDecoder.decode("39591")
        }
    }
}
