/*
 * Pairs the send-to model, whose suspend calls return Flows of Result2<String>, with a presenter
 * offering the same frequents operations as plain calls.
 */
package com.dradatro.batransferbazmodule.sendto

import app.config.Result2
import com.dradatro.batransferbazmodule.sendto.data.BATransferBAZFrequentsResponse
import kotlinx.coroutines.flow.Flow

class BATraBAZSEndToContract {
    interface BATraBAZSEndToModel {
        suspend fun getFrequents(): Flow<Result2<String>>
        suspend fun unregisterFrequent(frequent:BATransferBAZFrequentsResponse): Flow<Result2<String>>
    }

    interface BATraBAZSEndToPresenter{
        fun getFrequents()
        fun unregisterFrequent(frequent:BATransferBAZFrequentsResponse)
    }
}
