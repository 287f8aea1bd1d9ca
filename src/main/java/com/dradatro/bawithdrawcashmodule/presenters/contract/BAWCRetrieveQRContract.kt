/*
 * Declares the QR step as model, repository and presenter layers. The model and repository list
 * the same operations: suspend calls returning Flows for the QR request, track data, QR count,
 * visibility and OTP, and plain synchronous getters and setters for the in-progress flag, counters
 * and big-QR visibility. The presenter mirrors most of them without Flows and adds counter control
 * through initCounter, startCounter and stopJob, plus updateDataTrack.
 */
package com.dradatro.bawithdrawcashmodule.presenters.contract

import app.config.Result2
import com.dradatro.bawithdrawcashmodule.model.data.BABUYGenerateOTPResponse
import com.dradatro.bawithdrawcashmodule.model.data.BAWCDataTransaction2
import com.dradatro.bawithdrawcashmodule.model.data.BAWCResponseQR
import kotlinx.coroutines.flow.Flow

class BAWCRetrieveQRContract {

    interface BAWCRetrieveQRModel {
        suspend fun getQRCode(data: BAWCDataTransaction2, coordinates: List<Double>, ip: String): Flow<Result2<BAWCResponseQR>>
        suspend fun getTrackData(): Flow<BAWCDataTransaction2?>
        suspend fun saveTrackData(data: BAWCDataTransaction2)
        suspend fun getQrs(): Flow<Int>
        suspend fun saveQRs(qrs: Int)
        /**
         * Synchronous, unlike the Flow getters, so it can be read inside a click handler. The
         * activity resets the matching isMakingQR state to false in onDestroy.
         */
        fun getIsMakingQr(): Boolean
        fun saveIsMakingQR(isMakingQr: Boolean)
        fun getQrsSimple(): Int
        fun getCounter(): Int
        fun getCounterData(): Int
        /**
         * Saving is suspend while reading through getCounterData is not, so writes must run in a
         * coroutine. The activity resets this counter to 30 on destroy.
         */
        suspend fun saveCounterData(counter: Int)
        suspend fun generateOTP(): Flow<Result2<BABUYGenerateOTPResponse>>
        suspend fun saveVisibilityState(visibility: Boolean)
        suspend fun getVisibilityState(): Flow<Boolean>
        fun isBigQRVisible(): Boolean
        fun saveIsBigQrVisible(isVisible: Boolean)
    }

    interface BAWCRetrieveQRRepository {
        suspend fun getQRCode(data: BAWCDataTransaction2, coordinates: List<Double>, ip: String): Flow<Result2<BAWCResponseQR>>
        suspend fun getTrackData(): Flow<BAWCDataTransaction2?>
        suspend fun saveTrackData(data: BAWCDataTransaction2)
        suspend fun getQrs(): Flow<Int>
        suspend fun saveQRs(qrs: Int)
        fun getIsMakingQr(): Boolean
        fun saveIsMakingQR(isMakingQr: Boolean)
        fun getQrsSimple(): Int
        fun getCounter(): Int
        fun getCounterData(): Int
        suspend fun saveCounterData(counter: Int)
        suspend fun generateOTP(): Flow<Result2<BABUYGenerateOTPResponse>>
        suspend fun saveVisibilityState(visibility: Boolean)
        suspend fun getVisibilityState(): Flow<Boolean>
        fun isBigQRVisible(): Boolean
        fun saveIsBigQrVisible(isVisible: Boolean)
    }

    interface BAWCRetrieveQRPresenter {
        fun getQRCode(data: BAWCDataTransaction2, coordinates: List<Double>, ip: String)
        fun getTrackData()
        fun saveTrackData(data: BAWCDataTransaction2)
        fun getQrs()
        fun saveQRs(qrs: Int)
        fun getIsMakingQr(): Boolean
        fun saveIsMakingQR(isMakingQr: Boolean)
        fun initCounter()
        fun stopJob()
        /**
         * The only suspend member of the presenter, so it must be called from a coroutine.
         * initCounter and stopJob are the non-suspending entry points around it.
         */
        suspend fun startCounter()
        fun updateDataTrack(code: String)
        fun getQrsSimple(): Int
        fun getCounter(): Int
        fun generateOtp()
        fun getVisibilityState()
        fun saveVisibilityState(visibility: Boolean)
        fun stopMakingQRS()
        fun isBigQRVisible(): Boolean
        fun saveIsBigQrVisible(isVisible: Boolean)
    }
}
