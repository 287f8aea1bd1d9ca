/*
 * Declares paired presenter and model contracts for saving security questions: the presenter
 * methods return nothing, while the model methods return a Flow of BACUDataState for callers to
 * collect.
 */
package com.dradatro.basecurityquestions.presenters.Contracts

import com.dradatro.bacommonutils.common.BACUDataState
import kotlinx.coroutines.flow.Flow

interface ContractSecurityQuestions {

    interface PresenterSecurityQuestions {
        /**
         * Takes two question strings, each paired with its own integer id.
         */
        suspend fun saveSecurityQuestions(
            q1: String, idq1: Int, q2: String, idq2: Int
        )

        suspend fun saveAlternativeNumber()

    }

    interface ModelSecurityQuestions {
        suspend fun saveSecurityQuestions(
            q1: String, idq1: Int, q2: String, idq2: Int
        ): Flow<BACUDataState<Any>>

        suspend fun saveAlternativeNumber(): Flow<BACUDataState<Any>>

    }
}
