/*
 * Sends the PriteRix service calls. Each method builds a request and passes it to ServiceConsume2
 * with a fixed service code. It returns the resulting Flow of Result2 without collecting it. Fetch
 * parses a typed response, while turning on or off returns an untyped result.
 */
package com.dradatro.bamovementsmodule.models.priterix

import app.config.Result2
import app.config.ServiceConsume2
import com.dradatro.bamovementsmodule.models.data.priterix.BAMPriteRixRequest
import com.dradatro.bamovementsmodule.models.data.priterix.BAMPriteRixResponse
import com.dradatro.bamovementsmodule.models.data.priterix.BAMTurnOffPriteRixRequest
import com.dradatro.bamovementsmodule.models.data.priterix.BAMTurnOnPriteRixRequest
import com.dradatro.bamovementsmodule.presenters.contracts.priterix.PriteRixContract
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow

internal class PriteRixModelImpl: PriteRixContract.PriteRixModel {
    override suspend fun fetchPriteRix(): Flow<Result2<BAMPriteRixResponse>> {
        // The anonymous TypeToken subclass keeps the generic type at runtime so the response can
        // be parsed into BAMPriteRixResponse.
        val type = object: TypeToken<BAMPriteRixResponse>(){}.type
        val request = BAMPriteRixRequest()
        return ServiceConsume2<BAMPriteRixResponse>().service(serviceCode = "BAZV10121", request = request, type = type)
    }

    override suspend fun turnOffPriteRix(card: String, location: List<Double>): Flow<Result2<Any>> {
        // The location list holds latitude at index 0 and longitude at index 1, and fewer than two
        // elements throws. For example, [19.4, -99.1] yields latitud "19.4" and longitud "-99.1".
        val request = BAMTurnOffPriteRixRequest(latitud = "${location[0]}", longitud = "${location[1]}", tarjeta = "$card")
        return ServiceConsume2<Any>().service(serviceCode = "BAZV10125", request = request)
    }

    override suspend fun turnOnPriteRix(card: String, location: List<Double>): Flow<Result2<Any>> {
        // Same index order as turnOffPriteRix; the other request fields come from the constructor
        // defaults.
        val request = BAMTurnOnPriteRixRequest(latitud = "${location[0]}", longitud = "${location[1]}", tarjeta = "$card")
        return ServiceConsume2<Any>().service(serviceCode = "BAZV10126", request = request)
    }
}
