/*
 * Declares what the account-recovery model and presenter must provide. The model hands back each
 * step's outcome as a Flow of BACUDataState. The presenter's suspend methods return nothing. The
 * steps are CURP validation, password validation, generating and checking a confirmation code, and
 * the final recovery with password and OTP.
 */
package com.dradatro.barecoveryaccountmodule.presenter.contract

import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.barecoveryaccountmodule.data.responses.ValidaPasswordDatosSalidaResponse
import com.dradatro.barecoveryaccountmodule.data.responses.ValidateFolioCurpResponse
import kotlinx.coroutines.flow.Flow

interface Contract {

    interface Model {
        suspend fun validate(curp: String): Flow<BACUDataState<ValidateFolioCurpResponse>>
        suspend fun validatePassword(password: String): Flow<BACUDataState<ValidaPasswordDatosSalidaResponse>>
        /**
         * The star-projected state means callers can check which state arrived but get no typed
         * payload, unlike the first two methods.
         */
        suspend fun generarCodigoConfirmacion(): Flow<BACUDataState<*>>
        suspend fun validateCodeVerifiacion(codigoConfirmacion: String): Flow<BACUDataState<*>>
        suspend fun recoveryAccount(pwd: String, otp: String): Flow<BACUDataState<*>>
    }

    interface Presenter {
        suspend fun validateFolioCurp(curp: String)
        suspend fun validatePassword(pwd: String)
        suspend fun generarCodigoConfirmacion()
        suspend fun validateCodeVerification(codigo: String)
        suspend fun recoveryAccount(pwd: String, otp: String)
    }

}
