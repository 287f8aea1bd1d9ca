/*
 * Declares one POST that sends an Authorization header and ignores the reply body.
 */
package com.dradatro.bacommonutils.apiservice.retrofit.authbasic

import retrofit2.Call
import retrofit2.http.Header
import retrofit2.http.POST

interface BACApiInterface {

    @POST("WSDispatcher/obtenToken")
    fun getNewToken(@Header("Authorization") authkey: String?): Call<Void>
}
