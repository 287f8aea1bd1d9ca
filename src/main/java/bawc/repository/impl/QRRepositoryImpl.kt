/*
 * Keeps the QR withdrawal screen's state in the shared BAWCRetrieveQRState instance and requests
 * QR codes and OTPs from remote services. The getters and setters read and write fields of that
 * instance, some wrapped in cold flows and some returned directly. getQRCode builds a
 * BAWCRequestQR from the passed track data, coordinates and IP, and generateOTP sends an
 * argument-free request; both go through ServiceConsume2.service.
 */
package bawc.repository.impl

import app.config.Result2
import app.config.ServiceConsume2
import com.dradatro.bawithdrawcashmodule.model.data.BABUYGenerateOTPRequest
import com.dradatro.bawithdrawcashmodule.model.data.BABUYGenerateOTPResponse
import com.dradatro.bawithdrawcashmodule.model.data.BAWCDataTransaction2
import com.dradatro.bawithdrawcashmodule.model.data.BAWCRequestQR
import com.dradatro.bawithdrawcashmodule.model.data.BAWCResponseQR
import com.dradatro.bawithdrawcashmodule.presenters.contract.BAWCRetrieveQRContract.BAWCRetrieveQRRepository
import com.dradatro.bawithdrawcashmodule.ui.view.state.BAWCRetrieveQRState
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class QRRepositoryImpl : BAWCRetrieveQRRepository {
    val stateCompanion = BAWCRetrieveQRState.Companion

    override suspend fun getTrackData(): Flow<BAWCDataTransaction2?> {
        return flow {
            emit(stateCompanion.instance.trackData)
        }
    }

    override suspend fun saveTrackData(trackData: BAWCDataTransaction2) {
        // Track data saved here is what CodeBarRepositoryImpl later reads in getTrackData and
        // getBarCode, since both use the same companion instance.
        stateCompanion.instance.trackData = trackData
    }

    override suspend fun getQrs(): Flow<Int> {
        return flow {
            emit(stateCompanion.instance.qrs)
        }
    }

    /**
     * Synchronous counterpart of getQrs: qrs is read at once rather than when a flow is collected.
     */
    override fun getQrsSimple(): Int {
        return stateCompanion.instance.qrs
    }

    override suspend fun saveQRs(qrs: Int) {
        stateCompanion.instance.qrs = qrs
    }

    override suspend fun getVisibilityState(): Flow<Boolean> {
        return flow {
            emit(stateCompanion.instance.visibilityData)
        }
    }

    override suspend fun saveVisibilityState(visibilityState: Boolean) {
        stateCompanion.instance.visibilityData = visibilityState
    }

    override fun isBigQRVisible(): Boolean {
        return stateCompanion.instance.isBigQRVisible
    }

    override fun saveIsBigQrVisible(isBigQRVisible: Boolean) {
        stateCompanion.instance.isBigQRVisible = isBigQRVisible
    }

    override fun getIsMakingQr(): Boolean {
        return stateCompanion.instance.isMakingQR
    }

    override fun saveIsMakingQR(isMakingQR: Boolean) {
        stateCompanion.instance.isMakingQR = isMakingQR
    }

    /**
     * getCounter and getCounterData both return counterData.
     */
    override fun getCounter(): Int {
        return stateCompanion.instance.counterData
    }

    override fun getCounterData(): Int {
        return stateCompanion.instance.counterData
    }

    override suspend fun saveCounterData(counterData: Int) {
        stateCompanion.instance.counterData = counterData
    }

    override suspend fun getQRCode(
        trackData: BAWCDataTransaction2,
        coordinates: List<Double>,
        ip: String
    ): Flow<Result2<BAWCResponseQR>> {
        val OTP = trackData.otp
        val MAC = trackData.mac
        val mMac = MAC
        // Normalize the amount to two decimal places
        val quantity = if (trackData.quantity?.substringAfter('.', "")!!.length >= 2)
            // A null quantity throws NullPointerException at the !! above; two or more decimals,
            // as in "150.25", keep the value as is.
            trackData.quantity
        else if (trackData.quantity!!.substringAfter('.', "").length == 1)
            // substringAfter returns the empty default when there is no point, so "150.5" becomes
            // "150.50" here and "150" falls through to "150.00".
            trackData.quantity + "0"
        else trackData.quantity + ".00"

        // coordinates needs at least two entries, index 0 sent as latitude and index 1 as
        // longitude; the OTP from track data goes out as tokenOperacion.
        return ServiceConsume2<BAWCResponseQR>().service(
            serviceCode = "BAZV10015",
            request = BAWCRequestQR(
                latitud = coordinates[0],
                longitud = coordinates[1],
                monto = quantity,
                ip = ip,
                mac = mMac,
                token = trackData.token,
                tokenOperacion = OTP
            ),
            type = object : TypeToken<BAWCResponseQR>() {}.type
        )
    }

    /**
     * The OTP request is built with no arguments and the reply is parsed into
     * BABUYGenerateOTPResponse.
     */
    override suspend fun generateOTP(): Flow<Result2<BABUYGenerateOTPResponse>> {
        return ServiceConsume2<BABUYGenerateOTPResponse>().service(
            serviceCode = "BAZV10118",
            request = BABUYGenerateOTPRequest(),
            type = object : TypeToken<BABUYGenerateOTPResponse>() {}.type
        )
    }
}
