/*
 * Declares the barcode step as three layers. The model and the repository share the same suspend
 * signatures, which return Flows of Result2 or raw values. The presenter offers Unit-returning
 * counterparts, so callers read outcomes from state the implementation exposes, as the activity
 * does with cancelBarCodeData.
 */
package com.dradatro.bawithdrawcashmodule.presenters.contract

import app.config.Result2
import com.dradatro.bawithdrawcashmodule.model.data.BAWCDataTransaction2
import com.dradatro.bawithdrawcashmodule.model.data.BAWCResponseCheckBar
import kotlinx.coroutines.flow.Flow

class BAWCRetrieveCodeBarContract {

    interface BAWCRetrieveCodeBarModel {
        suspend fun getBarCode(coordinates: List<Double>, ip: String): Flow<Result2<BAWCResponseCheckBar>>
        suspend fun checkBarcode(data: BAWCDataTransaction2): Flow<Result2<BAWCResponseCheckBar>>
        suspend fun cancelBarCode(folioPDD: String): Flow<Result2<Any>>
        suspend fun getFolioPDD(): Flow<String?>
        /**
         * Accepts null. The activity passes null after a successful cancellation to clear the
         * stored folio, so a nullable value is part of the contract.
         */
        suspend fun saveFolioPDD(folioPDD: String?)
        suspend fun getTrackData(): Flow<BAWCDataTransaction2?>
    }

    interface BAWCRetrieveCodeBarRepository {
        suspend fun getBarCode(coordinates: List<Double>, ip: String): Flow<Result2<BAWCResponseCheckBar>>
        suspend fun checkBarcode(data: BAWCDataTransaction2): Flow<Result2<BAWCResponseCheckBar>>
        suspend fun cancelBarCode(folioPDD: String): Flow<Result2<Any>>
        suspend fun getFolioPDD(): Flow<String?>
        suspend fun saveFolioPDD(folioPDD: String?)
        suspend fun getTrackData(): Flow<BAWCDataTransaction2?>
    }

    interface BAWCRetrieveCodeBarPresenter {
        fun getBarCode(coordinates:List<Double>, ip:String)
        fun checkBarcode(data: BAWCDataTransaction2)
        fun cancelBarCode(folioPDD: String)
        fun getFolioPDD()
        fun saveFolioPDD(folioPDD: String?)
        fun getTrackData()
    }

}
