/*
 * Forwards QR and OTP operations to a QRRepositoryImpl owned by the model, adding no logic of its
 * own. The QR code, OTP, stored QR count, visibility and track data are suspend calls returning
 * flows or suspending saves. The counter, the making-QR flag and big-QR visibility use plain
 * synchronous getters and setters. Each save has a getter of matching name, so a caller can store
 * a value through one and read it back through the other.
 */
package com.dradatro.bawithdrawcashmodule.model

import app.config.Result2
import bawc.repository.impl.QRRepositoryImpl
import com.dradatro.bawithdrawcashmodule.model.data.BABUYGenerateOTPResponse
import com.dradatro.bawithdrawcashmodule.model.data.BAWCDataTransaction2
import com.dradatro.bawithdrawcashmodule.model.data.BAWCResponseQR
import com.dradatro.bawithdrawcashmodule.presenters.contract.BAWCRetrieveQRContract
import kotlinx.coroutines.flow.Flow

class BAWCRetrieveQRModelImpl : BAWCRetrieveQRContract.BAWCRetrieveQRModel {

    private val repository : BAWCRetrieveQRContract.BAWCRetrieveQRRepository = QRRepositoryImpl()

    override suspend fun generateOTP(): Flow<Result2<BABUYGenerateOTPResponse>> {
        return repository.generateOTP()
    }

    /**
     * getCounter and getCounterData are separate repository calls and need not return the same
     * number.
     */
    override fun getCounter(): Int {
        return repository.getCounter()
    }

    override fun getCounterData(): Int {
        return repository.getCounterData()
    }

    override fun getIsMakingQr(): Boolean {
        return repository.getIsMakingQr()
    }

    override suspend fun getQRCode(
        data: BAWCDataTransaction2, coordinates: List<Double>, ip: String
    ): Flow<Result2<BAWCResponseQR>> {
        return repository.getQRCode(data,coordinates, ip)
    }

    /**
     * Returns the QR count as a flow; getQrsSimple below returns it as one synchronous Int.
     */
    override suspend fun getQrs(): Flow<Int> {
        return repository.getQrs()
    }

    override fun getQrsSimple(): Int {
        return repository.getQrsSimple()
    }

    override suspend fun getTrackData(): Flow<BAWCDataTransaction2?> {
        return repository.getTrackData()
    }
    override suspend fun getVisibilityState(): Flow<Boolean> {
        return repository.getVisibilityState()
    }

    override fun isBigQRVisible(): Boolean {
        return repository.isBigQRVisible()
    }

    /**
     * Saving suspends, yet the matching getCounterData is synchronous.
     */
    override suspend fun saveCounterData(counter: Int) {
        return repository.saveCounterData(counter)
    }

    override fun saveIsBigQrVisible(isVisible: Boolean) {
        return repository.saveIsBigQrVisible(isVisible)
    }

    override fun saveIsMakingQR(isMakingQr: Boolean) {
        return repository.saveIsMakingQR(isMakingQr)
    }

    /**
     * Pairs with getQrs and getQrsSimple.
     */
    override suspend fun saveQRs(qrs: Int) {
        return repository.saveQRs(qrs)
    }

    override suspend fun saveTrackData(data: BAWCDataTransaction2) {
        return repository.saveTrackData(data)
    }

    override suspend fun saveVisibilityState(visibility: Boolean) {
        return repository.saveVisibilityState(visibility)
    }
}
