/*
 * Adds an Authorization header carrying a cached token, and a JSON Content-Type, to every outgoing
 * request. The token and its expiration time are stored together as one JSON string under
 * "TOKEN_PETITION" in this instance's BACUSecurity store. tokenValid reuses that token until it
 * expires; otherwise it calls getTokenNewPetition, which fetches a fresh token with stored basic
 * credentials and overwrites the cache. Because intercept calls tokenValid first, a token request
 * may run on the calling thread before the real request proceeds.
 */
package com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut

import android.content.Context
import android.util.Log
import com.dradatro.bacommonutils.BACUSecurity
import com.dradatro.bacommonutils.apiservice.retrofit.authbasic.BACUResponseGetToken
import com.dradatro.bacommonutils.apiservice.retrofit.authbasic.BACURetrofitClient
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.utils.BACUDatesUtils
import com.google.gson.JsonObject
import app.config.PrefKey
import java.io.IOException
import java.util.Calendar
import java.util.Date
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import org.json.JSONObject

class BACUAuthInterceptor constructor(val context: Context, val urlBase:String): Interceptor {

    private val TAG = BACUAuthInterceptor::class.java.simpleName

    private val securShpp :BACUSecurity =  BACUSecurity(context)
    private val PARAM_TOKEN = "token"
    private val PARAM_EXPIRATION_DATE = "expirationDate"
    /**
     * Passed to BACUDatesUtils.getDateAddSec to compute each new token's expiration.
     */
    private val TIME_LIVE_TOKEN = 50

    /**
     * Writes the body of a rebuilt copy into an in-memory buffer and reads it as UTF-8; returns
     * the text "Null" when there is no body or writing fails.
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
            Log.w(TAG,"Error while trying to get body to string.")
            "Null"
        }
    }

    private fun getTokenByShared(): String {
        return securShpp.getData("TOKEN_PETITION",BACUTypeObjectEncrypted.STRING_OBJECT) as String
    }

    // Requests a new token, stores it with its expiration date and returns that JSON.
    private fun getTokenNewPetition(): String {
        val security = BACUAppInit.getBACUSecurity()
        // Credentials come from the app-wide security object, while the token is cached in this
        // interceptor's own securShpp.
        val credentials: BACUResponseGetToken =  BACURetrofitClient.getToken(
            urlBase,
            context,
            security.getData(PrefKey.BASIC_U.name,BACUTypeObjectEncrypted.STRING_OBJECT) as String,
            security.getData(PrefKey.BASIC_P.name,BACUTypeObjectEncrypted.STRING_OBJECT) as String
        )

        val dateExpire = JsonObject()
        dateExpire.addProperty(PARAM_EXPIRATION_DATE,BACUDatesUtils.getDateAddSec(TIME_LIVE_TOKEN))
        dateExpire.addProperty(PARAM_TOKEN,credentials.token )
        securShpp.saveData("TOKEN_PETITION",dateExpire.toString())
        return dateExpire.toString()
    }

    /**
     * An empty cache triggers one fetch. The parsed expirationDate is read as epoch milliseconds,
     * so a token is reused while the current time is at or before that instant. An empty token or
     * a passed time leads to a second fresh fetch, and that token is returned.
     */
    private fun tokenValid():  String{
        val tokenShrp = getTokenByShared()
        val token ={
            if (tokenShrp.isEmpty()) {
                getTokenNewPetition()
            }else{
                tokenShrp
            }
        }
        val shJson = JSONObject(token())
        val dateExpire = shJson.get(PARAM_EXPIRATION_DATE)  as Long
        val dataToken = shJson.get(PARAM_TOKEN) as String

        val cal = Calendar.getInstance()
        return if (dataToken.isNotEmpty() && !cal.time.after(Date(dateExpire)))  dataToken
        else{
            JSONObject(getTokenNewPetition()).get(PARAM_TOKEN) as String
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val original: Request = chain.request()

        //Adding token and common headers to request
        val newRequestBodyBuilder = original.headers.newBuilder()

        // headers.add appends, so an Authorization header already on the original request is kept
        // alongside this one; the value is the bare token.
        newRequestBodyBuilder.add("Authorization", tokenValid()) // <-- this is the important line
        newRequestBodyBuilder.add("Content-Type","application/json")

        // Only the headers change; newBuilder carries over the method, URL and body of the
        // original.
        val newRequest = original.newBuilder().headers(newRequestBodyBuilder.build()).build()

        val signedRequest = newRequest

        //Logging requests
        val requestHeaders = signedRequest.headers.toString()
            StringBuilder(">>> Sending Request >>>\n                To: ")
                .append(signedRequest.url)
                .append("\n                Headers:")
                .append(requestHeaders)
                .append("\n                Body: ")
                .append(bodyToString(signedRequest))
                .append("\n                ")
                .toString()

        if (signedRequest.method == "GET") {
                StringBuilder("intercept ")
                    .append(signedRequest.url)
                    .toString()
        }else{
            bodyToString(signedRequest).contains("base64")
        }

        //Logging receiving responses
        val response: Response = chain.proceed(signedRequest)


        StringBuilder("<<< Receiving Request response <<<\\n\n                    To: ")
            .append(response.request.url)
            .append("\n                    Headers: ")
            .append(requestHeaders)
            .append("\n                    Code: ")
            .append(response.code)
            .append("\n                    Body: ")
            .append(response.body)
            .toString()
        return  response
    }
}
