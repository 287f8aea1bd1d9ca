/*
 * OkHttp interceptor that builds a text summary of each outgoing request's URL, headers and body,
 * then passes the request on unchanged.
 */
package com.dradatro.bacommonutils.apiservice.retrofit.authbasic

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import java.io.IOException

class BACUTokenInterceptor : Interceptor {
    private val TAG: String = BACUTokenInterceptor::class.java.simpleName
    /**
     * Writes the body into an in-memory buffer and decodes it as UTF-8. A missing body and an
     * IOException both give "Null".
     */
    private fun bodyToString(request: Request): String {
        return try {
            val copy = request.newBuilder().build()
            val buffer = Buffer()
            if (copy.body != null) {
                copy.body!!.writeTo(buffer)
                buffer.readUtf8()
            } else {
                "Null"
            }
        } catch (e: IOException) {
            Log.w(TAG, "Error while trying to get body to string.")
            "Null"
        }
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        // The request summary is built but not logged.
        """>>> Sending Request >>>
                To: ${request.url}
                Headers:${request.headers}
                Body: ${bodyToString(request)}
                """.trimIndent()
        // The original request goes on untouched, so this interceptor never changes traffic.
        return chain.proceed(request)
    }
}
