/*
 * Passes each barcode operation straight to a CodeBarRepositoryImpl owned by the model, returning
 * the repository's flows and results unchanged.
 */
package com.dradatro.bawithdrawcashmodule.model

import app.config.Result2
import bawc.repository.impl.CodeBarRepositoryImpl
import com.dradatro.bawithdrawcashmodule.model.data.BAWCDataTransaction2
import com.dradatro.bawithdrawcashmodule.model.data.BAWCResponseCheckBar
import com.dradatro.bawithdrawcashmodule.presenters.contract.BAWCRetrieveCodeBarContract
import kotlinx.coroutines.flow.Flow

class BAWCRetrieveCodeBarModelImpl : BAWCRetrieveCodeBarContract.BAWCRetrieveCodeBarModel {

    /**
     * Each model instance creates its own repository, and the model keeps no other state, so all
     * behaviour comes from that repository.
     */
    private val repository : BAWCRetrieveCodeBarContract.BAWCRetrieveCodeBarRepository = CodeBarRepositoryImpl()

    /**
     * The folio taken here is non-null, while getFolioPDD may yield null, so a caller must check
     * the stored folio before cancelling with it.
     */
    override suspend fun cancelBarCode(folioPDD: String): Flow<Result2<Any>> {
        return repository.cancelBarCode(folioPDD)
    }

    override suspend fun checkBarcode(data: BAWCDataTransaction2): Flow<Result2<BAWCResponseCheckBar>> {
        return repository.checkBarcode(data)
    }

    /**
     * Coordinates and ip are forwarded in the same order.
     */
    override suspend fun getBarCode(
        coordinates: List<Double>, ip: String
    ): Flow<Result2<BAWCResponseCheckBar>> {
        return repository.getBarCode(coordinates,ip)
    }

    override suspend fun getFolioPDD(): Flow<String?> {
        return repository.getFolioPDD()
    }

    override suspend fun getTrackData(): Flow<BAWCDataTransaction2?> {
        return repository.getTrackData()
    }

    /**
     * Null is accepted here, matching the nullable value read back through getFolioPDD.
     */
    override suspend fun saveFolioPDD(folioPDD: String?) {
        return repository.saveFolioPDD(folioPDD)
    }

}
