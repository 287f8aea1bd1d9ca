/*
 * Obtains and caches a bearer-style access token for the SDK's HTTP calls, built on one Retrofit
 * client per object. tokenPetitions reads a JSON TokenParams from encrypted storage, compares its
 * expiry with the current time, and calls newToken when nothing is stored, the stored one has
 * expired or it lacks a token. newToken sends stored basic credentials to a base URL deciphered
 * with BACUCipherRSA, stores the token and expiry as JSON, and on any failure returns a
 * placeholder whose expiry is 0. tokenPetitions turns that placeholder into an exception.
 */
package com.dradatro.domain

import android.content.Context
import android.util.Log
import protection.strings.StringDecoder
import com.dradatro.bacommonutils.BACUSecurity
import app.config.PrefKey as BACUKeysSecurity
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.config.encrypt.rsa.cifrados.BACUCipherRSA
import com.dradatro.bacommonutils.utils.BACUDatesUtils
import com.dradatro.bazoomfacetec.application.BAZInitSDK
import com.dradatro.zoomprocessors.BAZoomGlobalState
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.concurrent.TimeUnit
import okhttp3.Credentials
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

open class BAZRetrofitClient {

    /**
     * Marks whether the lateinit retrofit has been assigned, since reading it before assignment
     * would throw.
     */
    private var isNullRetrofit = true
    private val TIME_OUT_DEFAULT_60_SEG = 60L
    private lateinit var retrofit: Retrofit

    /**
     * Only the first call builds the client, so its baseUrl and settings stick; later calls return
     * that instance whatever URL they pass.
     */
    fun getClientRetrofit(mContext: Context, baseUrl: String): Retrofit {
        if (isNullRetrofit) {
            val gson: Gson = GsonBuilder().setLenient().create()
            // Both the connect and read timeouts are 60 seconds.
            val clienteBuilder = BAZMakeCertificate.getClientHTTPCertificate(mContext)
            clienteBuilder.connectTimeout(TIME_OUT_DEFAULT_60_SEG, TimeUnit.SECONDS)
            clienteBuilder.readTimeout(TIME_OUT_DEFAULT_60_SEG, TimeUnit.SECONDS)
            // The interceptor runs on every request made through this client, including the token
            // request in newToken.
            clienteBuilder.addInterceptor(BAZTokenInterceptor())

            retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(clienteBuilder.build())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()

            isNullRetrofit = false
        }

        return retrofit
    }

    // The companion is itself a client, so token requests reuse its cached Retrofit instance.
    companion object : BAZRetrofitClient() {
        /**
         * Created when the companion is first touched, so BAZInitSDK.barApp must already supply a
         * context by then.
         */
        private val encryptedData = BACUSecurity(BAZInitSDK.barApp.context())
        private val TOKEN_PETITION = StringDecoder.decode("39585")

        @Throws(Exception::class)
        fun tokenPetitions(): String {
            val gson = Gson()
            val strToken =
                encryptedData.getData(StringDecoder.decode("39582"), BACUTypeObjectEncrypted.STRING_OBJECT) as String

            // An empty stored string means no token was saved yet, so a fresh one is requested
            // straight away.
            var token = if (strToken.isNotEmpty())
                gson.fromJson<TokenParams>(
                    strToken,
                    object : TypeToken<TokenParams>() {}.type
                )
            else
                newToken()

            if (token != null) {
                val today = Calendar.getInstance().time
                // If the stored expiry is, say, 1000 ms earlier than now, after() is true and a
                // new token is fetched; a null token string does the same.
                if (today.after(Date(token!!.dateExpirate!!)) || token!!.token == null)
                    token = newToken()
            } else
                token = newToken()

            // Throws if the fetched token has no access_token or is the failure placeholder.
            if (token!!.dateExpirate == 0L) throw Exception("Token request failed")
            return token!!.token!!
        }

        /**
         * Returns a TokenParams in every case. Network, parsing and storage exceptions are caught
         * and lead to the placeholder at the end.
         */
        fun newToken(): TokenParams {
            val contentType = StringDecoder.decode("39570")
            val tag = StringDecoder.decode("39571")
            var responseAuth: Response<ResponseToken>? = null

            try {
                val headers = HashMap<String, String>()
                // The credential value is an HTTP Basic pair built from the encrypted ZOOM_USER
                // and ZOOM_PASS entries.
                headers[StringDecoder.decode("39573")] = Credentials.basic(
                    encryptedData.getData(BACUKeysSecurity.ZOOM_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,
                    encryptedData.getData(BACUKeysSecurity.ZOOM_PASS.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String,
                )

                headers[StringDecoder.decode("39574")] = contentType
                val type = contentType.toMediaTypeOrNull()
                // The request body is a fixed decoded string, sent with the same media type placed
                // in the headers.
                val body = StringDecoder.decode("39575").toRequestBody(type)

                // Uses the companion's cached Retrofit, so the deciphered URL only matters if no
                // client has been built yet.
                responseAuth = getClientRetrofit(
                    BAZInitSDK.barApp.context(),
                    BACUCipherRSA.decipherAlgorithmRSA(BAZoomGlobalState.BASE_URI_GET_TOKEN)
                ).create(BAZApiInterface::class.java).getNewToken(headers, body).execute()

            } catch (e: Exception) {
                // A failed call leaves responseAuth null, which skips the success branch below.
                e.printStackTrace()
            }

            try {
                // Only an exact 200 with a body counts as success; any other status, including
                // other 2xx codes, falls through to the placeholder.
                if (responseAuth != null && responseAuth.code() == 200 && responseAuth.body() != null) {

                    val gson = Gson()
                    val responseToken = responseAuth.body() as ResponseToken
                    Log.i(tag, StringDecoder.decode("39576"))

                    val token = TokenParams(
                        responseToken.access_token,
                        BACUDatesUtils.getDateAddSec(Integer.parseInt(responseToken.expires_in!!))
                    )

                    val encriptor = BACUSecurity(BAZInitSDK.barApp.context())
                    encriptor.saveData(StringDecoder.decode("39577"), gson.toJson(token))

                    return token
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // When the request threw, both the code and the message print as "null".
            Log.i(tag, StringDecoder.decode("39579") + (responseAuth?.code()).toString() + StringDecoder.decode("39580") + responseAuth?.message().toString())
            // An expiry of 0L marks a failed fetch, and tokenPetitions checks exactly that value.
            return TokenParams(StringDecoder.decode("39581"), 0L)
        }
    }
}
