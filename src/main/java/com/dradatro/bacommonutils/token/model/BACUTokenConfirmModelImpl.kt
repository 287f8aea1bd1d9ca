/*
 * Builds the token requests and hands each one to a new ServiceConsume2 along with a service
 * identifier string. The resulting Flow goes back to the caller unchanged. The model holds no
 * state, so its calls can be made in any order.
 */
package com.dradatro.bacommonutils.token.model

import app.config.Result2
import app.config.ServiceConsume2
import com.dradatro.bacommonutils.token.BACUTokenConfirmContract
import com.dradatro.bacommonutils.token.data.BACUGenerateOTPRequest
import com.dradatro.bacommonutils.token.data.BACUGenerateOTPResponse
import com.dradatro.bacommonutils.token.data.BACUTokenValidRequest
import com.dradatro.bacommonutils.token.data.BACUTokenValidateRequest
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow

class BACUTokenConfirmModelImpl : BACUTokenConfirmContract.BACUTokenConfirmModel {
    override suspend fun generateOTP(): Flow<Result2<BACUGenerateOTPResponse>> {
        // The anonymous TypeToken subclass keeps the full generic type at runtime, so the response
        // can be read as a BACUGenerateOTPResponse.
        val typeToken = object : TypeToken<BACUGenerateOTPResponse>() {}.type
        val request   = BACUGenerateOTPRequest()
        return ServiceConsume2<BACUGenerateOTPResponse>().service("BAZV10118", request, typeToken)
    }

    override suspend fun isTokenValid(): Flow<Result2<Any>> {
        // No type is passed here, so the result stays typed as Any, as it is for validateToken
        // below.
        return ServiceConsume2<Any>().service("BAZV10112", BACUTokenValidRequest())
    }

    override suspend fun validateToken(code: String): Flow<Result2<Any>> {
        return ServiceConsume2<Any>().service("BAZV10116", BACUTokenValidateRequest(signature = code))
    }
}
