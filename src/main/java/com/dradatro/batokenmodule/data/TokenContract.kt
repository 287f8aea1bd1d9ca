/*
 * Groups the token model and presenter interfaces: the model calls for create, confirm, reactivate
 * and close-session each return a Flow of BACUDataState, and the presenter counterparts take the
 * same arguments but return nothing.
 */
package com.dradatro.batokenmodule.data

import com.dradatro.bacommonutils.common.BACUDataState
import kotlinx.coroutines.flow.Flow

class TokenContract {
    interface ModelToken {
        suspend fun createToken(code: String): Flow<BACUDataState<Any>>
        suspend fun confirmToken(code: String): Flow<BACUDataState<Any>>
        suspend fun reactivateToken(code: String): Flow<BACUDataState<Any>>
        suspend fun closeSession(): Flow<BACUDataState<Any>>
    }

    interface PresenterToken {
        suspend fun createToken(code: String)
        suspend fun confirmToken(code: String)
        suspend fun reactivateToken(code: String)
        suspend fun closeSession()
    }
}
