/*
 * Defines the contract for unblocking an account. The presenter's suspend calls take the user's
 * answers, address or code and return nothing. Each model counterpart returns a Flow of
 * BACUDataState, so the outcome reaches the presenter as a stream of states rather than as a
 * return value.
 */
package com.dradatro.unblockmodule.presenters.contracts

import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.unblockmodule.model.response.SecurityQuestions

import kotlinx.coroutines.flow.Flow

interface UnBlockContract {
    interface UnBlockPresenter {
        suspend fun getSecurityQuestions()
        suspend fun validateSecurityQuestions(
            respuesta1: String,
            respuesta2: String,
            idPregunta1: String,
            idPregunta2: String
        )
        suspend fun validateAddress(codigoPostal: String, colonia: String)
        suspend fun senCodeVerification(tipoConsumo: Int)
        suspend fun validateCodeVerificationAlternative(code: String, tipoConsumo: Int)
        suspend fun toUnlock()
    }

    interface UnBlockModel {
        /**
         * Only this call carries a typed payload, the list of questions; every other model call
         * emits BACUDataState<Any>.
         */
        suspend fun getSecurityQuestions(): Flow<BACUDataState<List<SecurityQuestions>>>
        suspend fun validateSecurityQuestions(
            respuesta1: String,
            respuesta2: String,
            idPregunta1: String,
            idPregunta2: String
        ): Flow<BACUDataState<Any>>
        suspend fun validateAddress(codigoPostal: String, colonia: String): Flow<BACUDataState<Any>>
        suspend fun getCodeVerification(tipoConsumo: Int): Flow<BACUDataState<Any>>
        suspend fun validateOTP(code: String, tipoConsumo: Int): Flow<BACUDataState<Any>>
        suspend fun unBlockAccount(): Flow<BACUDataState<Any>>
    }
}
