/*
 * Pairs a presenter and a model interface for token confirmation: the presenter methods return
 * nothing, and the matching model methods deliver their outcome as a Flow of Result2.
 */
package com.dradatro.bacommonutils.token

import app.config.Result2
import com.dradatro.bacommonutils.token.data.BACUGenerateOTPResponse
import kotlinx.coroutines.flow.Flow

class BACUTokenConfirmContract {
    interface BACUTokenConfirmPresenter {
        suspend fun validateToken(code: String)
        suspend fun generateOTP()
        suspend fun isTokenValid()
    }

    interface BACUTokenConfirmModel {
        suspend fun validateToken(code: String): Flow<Result2<Any>>
        suspend fun generateOTP(): Flow<Result2<BACUGenerateOTPResponse>>
        suspend fun isTokenValid(): Flow<Result2<Any>>
    }
}
