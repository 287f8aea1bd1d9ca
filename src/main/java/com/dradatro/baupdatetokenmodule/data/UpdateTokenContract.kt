/*
 * Declares the two layers of the security-key update flow. The model interface returns a Flow of
 * BACUDataState for each backend operation. The presenter interface names the same six operations
 * with the same parameters, but as suspend functions with no return value.
 */
package com.dradatro.baupdatetokenmodule.data

import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.baupdatetokenmodule.data.response.UTKGetQuestionsResponse

import kotlinx.coroutines.flow.Flow

class UpdateTokenContract {
    interface ModelUpdateToken {

        /**
         * In the implementation, code is sent in the request's emailClient field.
         */
        suspend fun validateToken(code: String): Flow<BACUDataState<Any>>

        suspend fun updateToken(code: String): Flow<BACUDataState<Any>>

        /**
         * Only this call is typed with a concrete result, a list of question responses; the others
         * yield Any.
         */
        suspend fun getSecurityQuestions(): Flow<BACUDataState<List<UTKGetQuestionsResponse>>>

        suspend fun validateSecurityQuestions(
            respuesta1: String,
            respuesta2: String,
            idPregunta1: String,
            idPregunta2: String,
        ): Flow<BACUDataState<Any>>

        suspend fun getOTP(): Flow<BACUDataState<Any>>

        suspend fun validateOtp(code: String): Flow<BACUDataState<Any>>
    }

    /**
     * Each method matches one in ModelUpdateToken by name and parameters but returns Unit.
     */
    interface PresenterUpdateToken {

        suspend fun validateToken(code: String)

        suspend fun updateToken(code: String)

        suspend fun getSecurityQuestions()

        suspend fun validateSecurityQuestions(
            respuesta1: String,
            respuesta2: String,
            idPregunta1: String,
            idPregunta2: String,
        )

        suspend fun getOTP()

        suspend fun validateOtp(code: String)
    }
}
