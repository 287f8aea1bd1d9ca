/*
 * Declares the Retrofit POST endpoints for business lookup, nearby device lookup and token
 * retrieval, each returning a Call the caller must execute or enqueue, with the Authorization
 * header passed in per call and bodies serialized by the configured converter.
 */
package com.dradatro.basaair.basaservices.api

import com.dradatro.basaair.basamodels.BASAConnectionInfoModel

import sdk.air.core.model.AuthResponse
import com.dradatro.basaair.basaservices.api.models.ABBussines
import app.nearby.model.GeoRequest
import app.nearby.model.NearbyResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Interfaz de servicios
 */
interface BASAService {

    @POST("business")
    fun getCommerces(@Header("Authorization") authorization:String, @Body geoRequest: GeoRequest): Call<List<ABBussines?>>

    /**
     * Unlike the other endpoints, this Call is declared nullable, so callers must handle null.
     */
    @POST("devices/v3")
    fun getDevices(@Header("Authorization") bearToken:String,@Body request:BASAConnectionInfoModel): Call<NearbyResponse>?

    @POST("token")
    fun getToken(@Header("Authorization") auth:String):Call<AuthResponse>
}
