package com.dradatro.bacommonutils.apiservice.retrofit

import com.dradatro.bacommonutils.domain.request.BACGenericRequest
import com.dradatro.bacommonutils.domain.request.BACUModelData
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object BACApiRetrofitServiceHealth {

    /**
     * Wraps a request in the backend's envelope: the request as JSON text, enciphered by BACUModelData, beside the
     * service code, sent as application/json.
     */
    fun getPetitionLoginJson(codigoServicio: String, dataPetition: Any?, gson: Gson): RequestBody {
        val jsonData: String = gson.toJson(dataPetition)
        val loginRequest = BACGenericRequest(BACUModelData(codigoServicio, jsonData))
        return gson.toJson(loginRequest).toRequestBody("application/json".toMediaTypeOrNull())
    }
}
