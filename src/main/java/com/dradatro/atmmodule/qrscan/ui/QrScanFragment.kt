/*
 * Shows a camera scanner, sends the text of each decoded QR code to the presenter and passes the
 * data it returns to the listener given in the constructor. Decoding happens in the decode
 * callback, which stops the preview, checks the barcode format and collects the presenter's flow.
 * A Success result goes to the listener. An Error result or a non-QR code shows a toast and
 * restarts the preview so the user can scan again.
 */
package com.dradatro.atmmodule.qrscan.ui

import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Toast

import androidx.lifecycle.lifecycleScope

import app.config.Result2
import app.ui.binding2.ScannerBaseBinding
import com.budiyev.android.codescanner.CodeScanner

import com.dradatro.atmmodule.application.BAATMTaggingAuxiliar
import com.dradatro.atmmodule.qrscan.data.QrScanData
import com.dradatro.atmmodule.qrscan.presenter.QrScanPresenterImpl
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bienestarazteca.R
import com.budiyev.android.codescanner.DecodeCallback

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The host supplies the listener, and it receives every successfully parsed QR result.
 */
class QrScanFragment(private val onHandleConfirmAmountFragmentLister: OnHandleConfirmAmountFragmentListener) : BACUBaseFragment() {
    private lateinit var mBinding: ScannerBaseBinding
    private var codeScanner: CodeScanner? = null
    /**
     * The fragment creates and owns the presenter, so each fragment instance gets its own.
     */
    private val presenter = QrScanPresenterImpl()

    override fun getLayout(): Int {
        return R.layout.fragment_qr_scann
    }

    override fun initDependency(savedInstanceState: Bundle?) {
    }

    override fun initBinding(view: View) {
        mBinding = ScannerBaseBinding.bind(view)

        // The scanner is created here and bound to the view. It is started in onStart and onResume,
        // stopped in onPause and released in onDestroy.
        codeScanner = CodeScanner(requireContext(), mBinding.scanner)
        codeScanner?.setDecodeCallback(callback)
    }


    override fun initView(view: View) {
        val w: Window = requireActivity().window
        w.statusBarColor = requireContext().getColor(R.color.lawnGreen_v2)

        mBinding.image.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        codeScanner?.releaseResources()
    }

    override fun onPause() {
        super.onPause()
        codeScanner?.stopPreview()
    }

    override fun onStart() {
        super.onStart()
        codeScanner?.startPreview()
    }

    override fun onResume() {
        super.onResume()
        codeScanner?.startPreview()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BAATMTaggingAuxiliar.sendAtmPageview(BAATMTaggingAuxiliar.qrASN)
    }

    /**
     * The preview stops first so no further codes decode while this result is handled; it restarts
     * only through dataNoValid, so after a Success the camera stays paused.
     */
    private val callback = DecodeCallback { result ->
        codeScanner?.stopPreview()
        // The check compares the name of the barcode format enum with the constant, so a scanned
        // 1D barcode goes straight to the invalid-code path.
        if (result.barcodeFormat.name == TYPE_CODE_QR) {
            lifecycleScope.launch {
                presenter.getData(result.text)
                    .onEach {
                        when(it) {
                            is Result2.Success -> makeSuccess(it.data)
                            is Result2.Error -> dataNoValid()
                            // Idle changes nothing, so the preview stays stopped until a Success
                            // or Error arrives.
                            Result2.Idle.IDLE -> Unit // empty
                        }
                    }.launchIn(lifecycleScope)

            }
        } else {
            dataNoValid()
        }
    }

    private fun dataNoValid() {
        // The Toast is posted to the UI thread because the decode callback that can reach this
        // method may run off the main thread.
        activity?.runOnUiThread {
            Toast.makeText(
                activity,
                activity?.getString(R.string.the_code_entered_is_incorrect),
                Toast.LENGTH_LONG
            ).show()
        }
        // The preview restarts so another code can be scanned after a rejected one.
        codeScanner?.startPreview()
    }

    private fun makeSuccess(data: QrScanData) {
        onHandleConfirmAmountFragmentLister.onHandleConfirmAmountFragment(data)
    }

    interface OnHandleConfirmAmountFragmentListener {
        fun onHandleConfirmAmountFragment(data: QrScanData)
    }

    companion object {
        private const val TYPE_CODE_QR = "QR_CODE"

    }
}
