/*
 * Pairs a Model and a Presenter over the same change-device operations: status check, OTP
 * generation and validation, session close, two-factor generation and mail sending. Model calls
 * return Flows of BACUDataState wrapping each response. The matching Presenter calls return
 * nothing, so their results must reach callers some other way.
 */
package com.dradatro.bachangedevicemodule.contract

import com.dradatro.bachangedevicemodule.data.response.CDGenDoubleFactResponse
import com.dradatro.bachangedevicemodule.data.response.CDGenerateOTPResponse
import com.dradatro.bachangedevicemodule.data.response.CDValidateStatusResponse
import com.dradatro.bacommonutils.common.BACUDataState
import kotlinx.coroutines.flow.Flow

interface ChangeDeviceContract {

    interface Model {
        suspend fun validateStatus(
            code: String
        ): Flow<BACUDataState<CDValidateStatusResponse>>
        suspend fun generateOTP(): Flow<BACUDataState<CDGenerateOTPResponse>>
        /**
         * Validation and close-session results are typed as Any, so callers get no fixed response
         * shape.
         */
        suspend fun validateOTP(code: String): Flow<BACUDataState<Any>>
        suspend fun closeSession(): Flow<BACUDataState<Any>>
        suspend fun generaDobleFactor(): Flow<BACUDataState<CDGenDoubleFactResponse>>
        suspend fun generateMail(
            tramaExito: String,
            tramaError: String
        ): Flow<BACUDataState<Any>>
    }

    interface Presenter {
        suspend fun validateStatus(code: String)
        suspend fun generateOTP()
        suspend fun validateOTP(code: String)
        suspend fun closeSession()
        suspend fun generaDobleFactor()
        suspend fun generateMail(
            tramaExito: String,
            tramaError: String
        )
    }

}
