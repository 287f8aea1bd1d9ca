/*
 * Shows a time-limited withdrawal QR code and regenerates it as each countdown ends, driven
 * entirely by the presenter's live data. init creates the presenter and registers observers. Track
 * data triggers a QR request with the stored coordinates and ip. A successful QR response
 * increments the saved code count, starts the counter and renders the code text as a bitmap. When
 * the counter goes idle, an OTP is requested, and its code is fed back as new track data.
 * Lifecycle callbacks store visibility and the "making QR" flag in the presenter, so onStart can
 * decide whether to request a code, ask for location, or show the limit message once the stored
 * count is 5.
 */
package com.dradatro.bawithdrawcashmodule.ui.view

import android.graphics.Bitmap
import android.graphics.Color
import android.os.SystemClock
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope

import app.config.BaseBindingController
import app.config.Result2
import app.bindings.QrScreenBaseBinding
import app.dialogs.ScreenState
import app.events.QrAction

import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.utils.snackbar.warningSnackBar
import com.dradatro.bawithdrawcashmodule.model.data.BAWCResponseQR
import com.dradatro.bawithdrawcashmodule.presenters.BAWCRetrieveQRPresenterImpl
import com.dradatro.bienestarazteca.R

import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException

class BAWCRetrieveQRCodeView(
    actionHandler: (action: QrAction, data: Any?) -> Unit
) : BaseBindingController<QrScreenBaseBinding, QrAction>(actionHandler), LifecycleObserver {

    /**
     * Number of codes generated so far, reloaded from the presenter and compared with 5 to stop
     * generating further codes.
     */
    private var qrs: Int = 0
    private var bitmapQR: Bitmap? = null
    /**
     * Read by the track-data observer, so getQRCode must set coordinates and ip before the
     * presenter publishes track data.
     */
    lateinit var coordinates: List<Double>
    lateinit var ip: String
    /**
     * elapsedRealtime in milliseconds of the last accepted zoom tap, used to debounce ivQrZoom.
     */
    private var lastClickTime: Long = 0L
    lateinit var presenter: BAWCRetrieveQRPresenterImpl
    /**
     * Mirrors the presenter's visibility flag; while false, text and bitmap updates are skipped,
     * but the counter still starts.
     */
    private var isVisible = true

    override fun init(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner

        // Created before initObservers runs, because every observer dereferences the presenter.
        presenter = BAWCRetrieveQRPresenterImpl(this.lifecycleOwner.lifecycleScope)
        qrs = presenter.getQrsSimple()
        initObservers()

        mBinding.btnExit.setOnClickListener {
            actionHandler(QrAction.EXIT_BTN_PRESSED, null)
        }

        mBinding.btnContinue.setOnClickListener { 
            val buttonText = mBinding.btnContinue.text.toString()
            actionHandler(QrAction.GO_TO_MAPS_MODULE, buttonText)
        }
    }

    override fun initObservers() {
        lifecycleOwner.lifecycle.addObserver(this)

        // Success and Error both hide the loading animation and record whether a QR is in
        // progress; Idle shows the animation.
        presenter.dataQR.observe(lifecycleOwner) { om ->
            when (om) {
                is Result2.Success -> {
                    actionHandler(QrAction.SHOW_LOTTIE, false)
                    presenter.saveIsMakingQR(true)
                    updateQR(om.data)
                }
                is Result2.Error -> {
                    actionHandler(QrAction.SHOW_LOTTIE, false)
                    presenter.saveIsMakingQR(false)
                    warningSnackBar(mBinding.root, om.message, 0)
                }
                Result2.Idle.IDLE -> {
                    actionHandler(QrAction.SHOW_LOTTIE, true)
                }
            }
        }

        presenter.visibilityData.observe(lifecycleOwner) { data ->
            isVisible = data
        }

        presenter.trackData.observe(lifecycleOwner) {
            // Null track data is ignored; otherwise this is where every QR request, initial or
            // regenerated, is issued.
            if (it != null) presenter.getQRCode(it, coordinates, ip)
        }

        presenter.dataCounter.observe(lifecycleOwner) { om ->
            when (om) {
                is ScreenState.Update -> {
                    if (isVisible) mBinding.tvValidity.text = BACUAppInit.getAppContext().getString(R.string.code_qr_valid_time, "${om.data}")
                }
                // Idle means the countdown finished, so the job stops; if visible, a count other
                // than 5 requests an OTP, while exactly 5 shows the limit message and stops
                // generation.
                ScreenState.Idle.INSTANCE -> {
                    presenter.stopJob()
                    if (isVisible) {
                        mBinding.tvValidity.text = BACUAppInit.getAppContext().getString(R.string.code_qr_no_valid)
                        if (qrs != 5) presenter.generateOtp()
                        else {
                            actionHandler(QrAction.SHOW_LIMIT_QR_MESSAGE, null)
                            presenter.stopMakingQRS()
                        }
                    }
                }
            }
        }

        presenter.dataOTP.observe(lifecycleOwner) { om ->
            when (om) {
                is Result2.Success -> {
                    actionHandler(QrAction.SHOW_LOTTIE, false)
                    // Storing the OTP code as track data fires the trackData observer, which
                    // requests the next QR and closes the regeneration loop.
                    presenter.updateDataTrack(om.data.code)
                }
                is Result2.Error -> {
                    actionHandler(QrAction.SHOW_LOTTIE, false)
                    actionHandler(QrAction.SHOW_ERROR_OTP, null)
                }
                Result2.Idle.IDLE -> {
                    actionHandler(QrAction.SHOW_LOTTIE, true)
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        mBinding.qrCodeInclude.ivQrZoom.setOnClickListener {
            // Taps within 1000 ms of the last accepted one, or while the big QR is already shown,
            // are dropped; e.g. an accepted tap at 5000 blocks one at 5600 but allows one at 6100.
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000 ||
                presenter.isBigQRVisible()) { return@setOnClickListener }
            // The timestamp only advances when a bitmap exists, so taps before the first code do
            // not start a debounce window.
            if (bitmapQR != null) {
                lastClickTime = SystemClock.elapsedRealtime()
                actionHandler(QrAction.SHOW_BIG_QR, bitmapQR)
            }
        }

        mBinding.imgClose.setOnClickListener {
            actionHandler(QrAction.HIDE_BIG_QR, null)
            presenter.saveIsBigQrVisible(false)
            mBinding.zoomQrCodeLayout.isGone = true
        }

        mBinding.btnShop.setOnClickListener {
            // Marking the screen hidden and not making a QR lets onStart request a fresh code on
            // return.
            presenter.saveVisibilityState(false)
            presenter.saveIsMakingQR(false)
            actionHandler(QrAction.GO_TO_BAR_BAR_CODE, null)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        actionHandler(QrAction.HIDE_BIG_QR, null)
        presenter.saveVisibilityState(false)
        presenter.stopMakingQRS()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        presenter.saveVisibilityState(false)
        presenter.saveIsMakingQR(false)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        presenter.saveVisibilityState(true)
        qrs = presenter.getQrsSimple()
        if (qrs != 5) {
            if (this::coordinates.isInitialized && this::ip.isInitialized) {
                // A new code is requested only when none is in progress and the counter reads
                // exactly 0 or 30; if coordinates or ip are unset, location is requested instead.
                if ((!presenter.getIsMakingQr()) && (presenter.getCounter() == 0 ||
                            presenter.getCounter() == 30)) getQRCode(coordinates, ip)
            }
            else actionHandler(QrAction.REQUEST_LOCATION, null)
        } else {
            // With the count at 5, the limit message is shown only under the same 0-or-30 counter
            // condition.
            if (presenter.getCounter() == 0 || presenter.getCounter() == 30) {
                actionHandler(QrAction.SHOW_LIMIT_QR_MESSAGE, null)
                presenter.stopMakingQRS()
            }
        }
    }

    override fun setupViewBinding(view: View): QrScreenBaseBinding {
        binding = QrScreenBaseBinding.bind(view)
        return binding as QrScreenBaseBinding
    }

    /**
     * Fields are stored before getTrackData because the trackData observer reads them when the
     * result arrives.
     */
    fun getQRCode(coordinates: List<Double>, ip: String) {
        this.coordinates = coordinates
        this.ip = ip
        presenter.getTrackData()
    }

    private fun setUpCounter() {
        // E.g. a count of 4 becomes 5 and is saved, so the next countdown expiry shows the limit
        // message instead of requesting an OTP.
        qrs++
        presenter.saveQRs(qrs)
        presenter.initCounter()
    }

    private fun updateQR(data: BAWCResponseQR) {
        // The count and counter advance even when the screen is hidden, so expiry handling still
        // runs.
        setUpCounter()
        if (isVisible) {
            val qrCodeBinding = mBinding.qrCodeInclude
            qrCodeBinding.tvQrFolio.text = data.folioPDD

            fun showBitmap(bitmap: Bitmap) {
                bitmapQR = bitmap
                qrCodeBinding.ivQrZoom.setImageBitmap(bitmap)
                // If the enlarged view is open, it is refreshed too, so it never shows an expired
                // code.
                if (presenter.isBigQRVisible()) showBigBitmap(bitmap)
            }

            fun showMessage() {
                warningSnackBar(mBinding.root, "Error al generar el código", 0)
            }

            fun generateQRBitmap(
                text: String,
                barcodeFormat: BarcodeFormat,
                onSuccess: (bitmap: Bitmap) -> Unit,
                onError: () -> Unit
            ) {
                // QR codes are drawn square at 800x800; any other format uses 700x350.
                var width: Int
                var height: Int
                when (barcodeFormat) {
                    BarcodeFormat.QR_CODE -> {
                        width = 800
                        height = 800
                    }
                    else -> {
                        width = 700
                        height = 350
                    }
                }
                val bitmap: Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                val writer = MultiFormatWriter()
                try {
                    // The BitMatrix matches the bitmap size and is copied cell by cell, true to
                    // black; an 800x800 QR takes 640,000 setPixel calls.
                    val m = writer.encode(text, barcodeFormat, width, height)
                    for (x in 0 until width) {
                        for (y in 0 until height) {
                            bitmap.setPixel(x, y, if (m.get(x, y)) Color.BLACK else Color.WHITE)
                        }
                    }
                } catch (exception: WriterException) {
                    // On WriterException the partly drawn bitmap is discarded and only the error
                    // callback runs.
                    onError()
                    return
                }
                onSuccess(bitmap)
            }

            // The response's hexadecimal field is the encoded text; folioPDD is shown separately
            // as text.
            generateQRBitmap(data.hexadecimal, BarcodeFormat.QR_CODE, ::showBitmap, ::showMessage)
        }
    }

    fun showBigBitmap(bm: Bitmap?) {
        // A null bitmap is ignored; otherwise the flag is set so zoom taps are rejected and new
        // codes refresh this view.
        if (bm != null) {
            presenter.saveIsBigQrVisible(true)
            mBinding.ivQrZoom.setImageBitmap(bm)
            mBinding.zoomQrCodeLayout.isVisible = true
        }
    }
}
