/*
 * Sends the device's coordinates to a backend service and returns its answer as a Flow. The
 * request is built from the latitude and longitude, then dispatched under a fixed service code.
 * The reply is parsed into a distance response and wrapped in Result2.
 */
package com.dradatro.bacommonutils.geolocation

import app.config.Result2
import app.config.ServiceConsume2
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow

interface BACUDistanceValidator {

    suspend fun validateLocation(
        lat: Double,
        lng: Double
    ): Flow<Result2<BACUDistanceValidatorResponse>> {

        // The anonymous TypeToken subclass keeps the generic response type at runtime, so Gson can
        // parse the body.
        val type = object : TypeToken<BACUDistanceValidatorResponse>() {}.type
        val service = ServiceConsume2<BACUDistanceValidatorResponse>()

        // Coordinates are sent as strings built by template, so 19.43 becomes "19.43".
        val request = BACUDistanceValidatorRequest(
            latitude = "$lat",
            longitude = "$lng"
        )

        return service.serviceErrorCode(
            serviceCode = "BAZV10134",
            request = request,
            type = type
        )
    }

}
