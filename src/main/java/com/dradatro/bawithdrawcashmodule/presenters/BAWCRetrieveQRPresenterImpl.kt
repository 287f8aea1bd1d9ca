/*
 * Exposes the model's QR, OTP, visibility, track-data and QR-count values to the UI as LiveData,
 * plus a one-second countdown. Most model flows are collected in coroutines launched on the
 * injected scope, and each emission is posted to its matching LiveData. The countdown runs
 * separately on CoroutineScopes.shared: it saves every tick through the model and posts
 * ScreenState updates. stopMakingQRS cancels the countdown and clears both QR flags. The
 * visibility and track-data saves re-read the stored value 300 ms after writing it.
 */
package com.dradatro.bawithdrawcashmodule.presenters

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dradatro.bawithdrawcashmodule.model.BAWCRetrieveQRModelImpl
import com.dradatro.bawithdrawcashmodule.model.data.BABUYGenerateOTPResponse
import com.dradatro.bawithdrawcashmodule.model.data.BAWCDataTransaction2
import com.dradatro.bawithdrawcashmodule.model.data.BAWCResponseQR
import com.dradatro.bawithdrawcashmodule.presenters.contract.BAWCRetrieveQRContract

import app.config.Result2
import app.dialogs.ScreenState

import app.coroutines.CoroutineScopes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class BAWCRetrieveQRPresenterImpl(private val scope: CoroutineScope) : BAWCRetrieveQRContract.BAWCRetrieveQRPresenter {

    private val model: BAWCRetrieveQRContract.BAWCRetrieveQRModel = BAWCRetrieveQRModelImpl()

    private val _dataCounter: MutableLiveData<ScreenState> = MutableLiveData()
    val dataCounter: LiveData<ScreenState> get() = this._dataCounter

    /**
     * Read from the model once, at construction, so a countdown resumes from the last saved tick;
     * getCounter() below asks the model separately and does not read this field.
     */
    private var counter: Int = model.getCounterData()
    override fun getCounter(): Int = model.getCounter()

    override fun isBigQRVisible(): Boolean = model.isBigQRVisible( )

    override fun saveIsMakingQR(isMakingQr: Boolean) {
        model.saveIsMakingQR(isMakingQr)
    }
    override fun saveIsBigQrVisible(isVisible: Boolean) {
        model.saveIsBigQrVisible(isVisible)
    }
    override fun getIsMakingQr(): Boolean = model.getIsMakingQr()

    private val _dataOTP: MutableLiveData<Result2<BABUYGenerateOTPResponse>> = MutableLiveData()
    val dataOTP: LiveData<Result2<BABUYGenerateOTPResponse>> get() = this._dataOTP

    override fun generateOtp() {
        scope.launch {
            // postValue lets emissions from a background thread reach observers; if several are
            // posted before the main thread runs, observers see only the latest.
            model.generateOTP().collect{ result ->
                _dataOTP.postValue(result)
            }
        }
    }

    private val _dataQR: MutableLiveData<Result2<BAWCResponseQR>> = MutableLiveData()
    val dataQR: LiveData<Result2<BAWCResponseQR>> get() = this._dataQR

    override fun getQRCode(data: BAWCDataTransaction2, coordinates: List<Double>, ip: String) {
        scope.launch {
            model.getQRCode(data, coordinates, ip).collect{ result ->
                _dataQR.postValue(result)
            }
        }
    }

    /**
     * Each pass either waits a second and counts down or resets. Starting from 3, it posts
     * Update(2), Update(1) and Update(0) about a second apart. The next pass sees 0, saves 30,
     * reloads it and posts Idle before leaving the loop.
     */
    override suspend fun startCounter() {
        while (true) {
            if (counter == 0) {
                // countdown finished: store the full 30-step value again
                model.saveCounterData(30)
                // Reloading from the model makes the next initCounter start from the stored reset
                // value.
                counter = model.getCounterData()
                _dataCounter.postValue(ScreenState.Idle.INSTANCE)
                break
            } else {
                delay(1000)
                counter--
                model.saveCounterData(counter)
                _dataCounter.postValue(ScreenState.Update(counter))
            }
        }
    }
    private var job: Job? = null

    override fun initCounter() {
        // The job is launched on the shared scope, not the presenter's scope, so only stopJob
        // cancels it; the reference is kept for that purpose.
        job = CoroutineScopes.shared.launch {
            startCounter()
        }
    }

    override fun stopJob() {
        // Cancellation takes effect at the suspended delay, so the last decremented value stays
        // saved and a later initCounter resumes from it.
        job?.cancel()
    }

    override fun stopMakingQRS() {
        stopJob()

        saveIsMakingQR(false)
        saveIsBigQrVisible(false)

    }

    private val _visibilityData: MutableLiveData<Boolean> = MutableLiveData()
    val visibilityData: LiveData<Boolean> get() = this._visibilityData

    override fun getVisibilityState() {
        scope.launch {
            model.getVisibilityState().collect{ result ->
                _visibilityData.postValue(result)
            }
        }
    }

    override fun saveVisibilityState(visibility: Boolean) {
        scope.launch {
            model.saveVisibilityState(visibility)
            delay(300)
            // getVisibilityState launches a further collector that posts the re-read value into
            // visibilityData.
            getVisibilityState()
        }
    }

    private val _trackData: MutableLiveData<BAWCDataTransaction2?> = MutableLiveData()
    /**
     * Without this name, the property getter would have the JVM signature getTrackData(), the same
     * as the getTrackData() method below.
     */
    @get:JvmName("getTrackDataLiveData")
    val trackData: LiveData<BAWCDataTransaction2?> get() = this._trackData

    override fun saveTrackData(data: BAWCDataTransaction2) {
        scope.launch {
            model.saveTrackData(data)
        }
    }

    override fun updateDataTrack(code: String) {
        scope.launch {
            // Null emissions are ignored. Each non-null record has its otp replaced and is saved,
            // and getTrackData then posts the stored record to trackData.
            model.getTrackData().collect{ result ->
                result?.let {data ->
                    data.otp = code

                    model.saveTrackData(data)
                    delay(300)
                    getTrackData( )
                }
            }
        }
    }

    override fun getTrackData() {
        scope.launch {
            model.getTrackData().collect{ result ->
                _trackData.postValue(result)
            }
        }
    }

    private val _dataQrs = MutableLiveData<Int>()
    val dataQrs: LiveData<Int > get() = _dataQrs

    override fun getQrs() {
        scope.launch {
            model.getQrs().collect{ result ->
                _dataQrs.postValue(result)
            }
        }
    }

    override fun saveQRs(qrs: Int) {
        scope.launch {
            model.saveQRs(qrs)
        }
    }

    /**
     * Returns the count directly, while getQrs delivers it through dataQrs.
     */
    override fun getQrsSimple(): Int = model.getQrsSimple()



}
