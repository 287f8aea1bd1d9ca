/*
 * Builds request bodies for the user-recovery flow and hands them to BACUServiceConsume, returning
 * its Flow of BACUDataState results unchanged. validateUser sends a default-constructed request
 * along with a response Type; validateCode wraps the entered code and requests untyped results.
 * Both calls use the REC_USUARIO flow key.
 */
package com.dradatro.barurecoveryusermodule.data

import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.bacommonutils.common.BACUFlowKeys
import com.dradatro.bacommonutils.common.BACUServiceCode
import com.dradatro.bacommonutils.common.BACUServiceConsume
import com.dradatro.barurecoveryusermodule.data.request.BARURecoveryUserRequest
import com.dradatro.barurecoveryusermodule.data.request.RUFGeneraCodigoConfirmacionRequest
import com.dradatro.barurecoveryusermodule.data.response.BARURecoveryUserResponse
import com.dradatro.barurecoveryusermodule.presenter.contract.ContractRecoveryUser
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow

class ModelRecoveryUser: ContractRecoveryUser.ModelRecoveryUser {

    override suspend fun validateUser(): Flow<BACUDataState<BARURecoveryUserResponse>> {
        val body = BARURecoveryUserRequest()
        // An anonymous TypeToken subclass keeps the generic response type at runtime, which type
        // erasure would otherwise drop.
        val type = object : TypeToken<BARURecoveryUserResponse>() {}.type
        return BACUServiceConsume<BARURecoveryUserResponse, BARURecoveryUserRequest>()
            .service(BACUServiceCode.RECOVERUSER_DEX0073, BACUFlowKeys.REC_USUARIO, body, type)
    }

    override suspend fun validateCode(codigo: String): Flow<BACUDataState<Any>> {
        val body = RUFGeneraCodigoConfirmacionRequest(codigoConfirmacion=codigo)
        // No Type argument is passed here, so results stay typed as Any.
        return BACUServiceConsume<Any, RUFGeneraCodigoConfirmacionRequest>()
            .service(BACUServiceCode.VALIDATECODECONFIRM_BAZV10074, BACUFlowKeys.REC_USUARIO, body)
    }

}
