/*
 * Builds request objects for the security-questions service calls and returns the resulting flow
 * of BACUDataState values for the caller to collect. Each call creates a fresh BACUServiceConsume
 * and tags the request with the PREGUNTAS_SEGURIDAD flow key.
 */
package com.dradatro.basecurityquestions.models

import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.bacommonutils.common.BACUFlowKeys
import com.dradatro.bacommonutils.common.BACUServiceCode
import com.dradatro.bacommonutils.common.BACUServiceConsume
import com.dradatro.basecurityquestions.models.request.BASQRequestNumberPhone
import com.dradatro.basecurityquestions.models.request.BASQRequestSecurityQuestions
import com.dradatro.basecurityquestions.presenters.Contracts.ContractSecurityQuestions
import kotlinx.coroutines.flow.Flow

class ModelSecurityQuestions: ContractSecurityQuestions.ModelSecurityQuestions {
    override suspend fun saveAlternativeNumber(): Flow<BACUDataState<Any>> {
        // The request uses its default constructor, so no caller data is passed in.
        val request = BASQRequestNumberPhone()
        return BACUServiceConsume().service(
            service = BACUServiceCode.SAVEALTERNATIVENUMBER_BAZ0087,
            flowKey = BACUFlowKeys.PREGUNTAS_SEGURIDAD,
            data = request
        )
    }

    override suspend fun saveSecurityQuestions(
        q1: String,
        idq1: Int,
        q2: String,
        idq2: Int
    ): Flow<BACUDataState<Any>> {
        // Named arguments keep each question text paired with its id: q1 with idq1, q2 with idq2.
        val request = BASQRequestSecurityQuestions(
           p1 = q1, p2 = q2, idp1 = idq1, idp2 = idq2
        )
        return BACUServiceConsume().service(
            service = BACUServiceCode.SAVESECURITYQUESTIONS_BAZ0085,
            flowKey = BACUFlowKeys.PREGUNTAS_SEGURIDAD,
            data = request
        )
    }
}
