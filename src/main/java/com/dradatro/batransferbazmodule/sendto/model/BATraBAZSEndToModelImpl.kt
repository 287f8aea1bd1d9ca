/*
 * Wraps two remote service calls behind the send-to model contract. Each call builds a new
 * ServiceConsume2 and returns its Flow of raw string results without parsing them.
 */
package com.dradatro.batransferbazmodule.sendto.model

import app.config.Result2 as Result
import app.config.ServiceConsume2
import com.dradatro.batransferbazmodule.sendto.BATraBAZSEndToContract
import com.dradatro.batransferbazmodule.sendto.data.BATransferBAZFrequentsRequest
import com.dradatro.batransferbazmodule.sendto.data.BATransferBAZFrequentsResponse
import com.dradatro.batransferbazmodule.sendto.data.BATransferUnregisterFrequentRequest
import kotlinx.coroutines.flow.Flow

class BATraBAZSEndToModelImpl: BATraBAZSEndToContract.BATraBAZSEndToModel {

    /**
     * The default-constructed request is sent under service code BAZV10132.
     */
    override suspend fun getFrequents(): Flow<Result<String>> =
        ServiceConsume2<String>().serviceStr("BAZV10132", BATransferBAZFrequentsRequest())

    override suspend fun unregisterFrequent(frequent: BATransferBAZFrequentsResponse): Flow<Result<String>> {
        return ServiceConsume2<String>().serviceStr(
            "BAZV10133",
            BATransferUnregisterFrequentRequest(alias = frequent.alias, frequent = frequent.account))
    }

}
