/*
 * Declares the presenter contract: a scanned string in, a flow of QrScanData results out.
 */
package com.dradatro.atmmodule.qrscan

import app.config.Result2
import com.dradatro.atmmodule.qrscan.data.QrScanData
import kotlinx.coroutines.flow.Flow

class QrScanContract {

    interface QrScanPresenter{
        suspend fun getData(data: String): Flow<Result2<QrScanData>>
    }
}
