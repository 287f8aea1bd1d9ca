/*
 * Implements the token model by mapping each operation to a remote service call through
 * BACUServiceConsume, pairing a service code, a flow key and a request object. Every method builds
 * a fresh BACUServiceConsume and returns its Flow directly, so collecting and reading the
 * resulting states is left to the caller.
 */
package com.dradatro.batokenmodule.data

import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.bacommonutils.common.BACUFlowKeys
import com.dradatro.bacommonutils.common.BACUServiceCode
import com.dradatro.bacommonutils.common.BACUServiceConsume
import com.dradatro.batokenmodule.data.request.CloseSessionRequest
import com.dradatro.batokenmodule.data.request.CreateTokenRequest
import com.dradatro.batokenmodule.data.request.ReactivateTokenRequest
import com.dradatro.batokenmodule.data.request.TokenValidationRequest
import kotlinx.coroutines.flow.Flow

class TokenModelImpl: TokenContract.ModelToken {
    override suspend fun reactivateToken(code: String): Flow<BACUDataState<Any>> {
        return BACUServiceConsume().service(
            BACUServiceCode.TOKENREACTIVATION_BAZV10114,
            BACUFlowKeys.TOKEN_DS,
            ReactivateTokenRequest(
                code = code
            )
        )
    }

    override suspend fun createToken(code: String): Flow<BACUDataState<Any>> {
        return BACUServiceConsume().service(
            BACUServiceCode.TOKENCREATION_BAZV10113,
            BACUFlowKeys.TOKEN_DS,
            CreateTokenRequest(
                code = code
            )
        )
    }

    /**
     * Sends a request built with no arguments, so no parameter here selects which session is
     * closed.
     */
    override suspend fun closeSession(): Flow<BACUDataState<Any>> {
        return BACUServiceConsume().service(
            BACUServiceCode.CLOSESESSION_DEX0011,
            BACUFlowKeys.TOKEN_DS,
            CloseSessionRequest()
        )
    }

    /**
     * Unlike the other three calls, which use TOKEN_DS, validation is sent under the
     * CLAVE_SEGURIDAD flow key.
     */
    override suspend fun confirmToken(code: String): Flow<BACUDataState<Any>> {
        return BACUServiceConsume().service(
            BACUServiceCode.VALIDATETOKEN_BAZV10116,
            BACUFlowKeys.CLAVE_SEGURIDAD,
            TokenValidationRequest(
                code = code
            )
        )
    }
}
