/*
 * Runs a camera QR scan screen that turns a scanned code, or text passed in through the arguments,
 * into a server lookup, and opens the contracts screen when the lookup succeeds. newInstance
 * stores a mode number and optional text in the arguments, and initView reads them back, starts a
 * CodeScanner preview and sets up the buttons. In mode 4 with non-blank data the lookup starts at
 * once; otherwise it waits for each decoded scan. Both paths check connectivity before calling
 * presenter.getInformation, and the getInfoQr observer shows a loading animation, an error dialog
 * or the next screen.
 */
package com.dradatro.baregisterqrmodule.ui

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.View
import protection.strings.StringDecoder
import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.bacommonutils.help.BACUCommunication
import com.dradatro.bacommonutils.help.BACUCommunicationModel
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.erroridentification.BACUErrorIdentification
import com.dradatro.bacommonutils.utils.erroridentification.BACUGetNameVersionApp
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bacommonutils.utils.v2.BACUFirebaseRemoteConfig
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUCustomViewModel
import com.dradatro.baregisterqrmodule.R
import com.dradatro.baregisterqrmodule.data.RegisterQRPresenterImpl
import com.dradatro.baregisterqrmodule.data.response.RegisQRObtenInfoResponse
import com.dradatro.baregisterqrmodule.ui.contratosView.QrRegisContratosViewFragment
import com.dradatro.baregisterqrmodule.utils.BARQRTaggingAuxiliar
import com.dradatro.baregisterqrmodule.utils.Utils
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import qrregister.module.ui.databinding.FragmentQrRegisErrorBinding
import qrregister.module.ui.databinding.FragmentQrRegisScanBinding
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.CodeScannerView

/**
 * Implements BACUFirebaseRemoteConfig so initView can call getRemoteConfigStringWBV and
 * getRemoteConfigBoolWBV, which set the normal-registration button's text and visibility through
 * callbacks.
 */
@SuppressLint("ServiceCast")
class QrRegisScanFragment: BACUBaseFragment(), BACUFirebaseRemoteConfig {
    /**
     * A scan is accepted only when result.barcodeFormat.name equals this value.
     */
    private val TYPE_CODE_QR = StringDecoder.decode("30456")
    /**
     * Results of getInformation do not come back from the call itself; they arrive through
     * presenter.getInfoQr, which initView observes.
     */
    private val presenter = RegisterQRPresenterImpl()
    /**
     * Assigned only when initView does not finish the activity early, so each lifecycle override
     * checks isInitialized before using it.
     */
    private lateinit var codeScanner: CodeScanner
    /**
     * Mode read from the arguments, defaulting to 1; the value 4 selects the direct lookup path
     * and hides the normal-registration button.
     */
    private var verify = 1
    /**
     * Replaced in initView by the argument value and sent as the lookup input in mode 4.
     */
    private var data = StringDecoder.decode("30457")
    lateinit var mBinding: FragmentQrRegisScanBinding


    companion object {
        val TAG = StringDecoder.decode("30455")

        /**
         * Null data is stored as an empty string, so the data argument is always present in the
         * bundle.
         */
        fun newInstance(verificar: Int, data: String? = null): QrRegisScanFragment {
            return QrRegisScanFragment().apply {
                arguments = Bundle().apply {
                    putInt(StringDecoder.decode("30444"), verificar)
                    putString("DATA_REG_QR", data ?: "")
                }
            }
        }
    }
    override fun getLayout() = R.layout.fragment_qr_regis_scan

    override fun initBinding(view: View) {
        mBinding = FragmentQrRegisScanBinding.bind(view)
    }

    override fun initDependency(savedInstanceState: Bundle?) {

    }

    /**
     * The body runs with the host activity as receiver, so finish, window and
     * supportFragmentManager act on the activity, not on the fragment.
     */
    override fun initView(view: View) = with(requireActivity()) {
        window.statusBarColor = requireContext().getColor(R.color.lawnGreen_v2)
        // With no arguments, or no value under the key, the mode falls back to 1.
        verify = arguments?.getInt(StringDecoder.decode("30476"), 1) ?: 1
        data = arguments?.getString(StringDecoder.decode("30478"), StringDecoder.decode("30477")) ?: StringDecoder.decode("30477")

        // When data equals this value the activity is finished, and no scanner, listener or
        // observer is set up.
        if(data == StringDecoder.decode("30480")){
            this.finish()
        }else {
            val scannerView = view.findViewById<CodeScannerView>(R.id.scanner_view)
            mBinding.btnRegisNormal.isAllCaps = false
            // The button text is replaced only when the remote value arrives in the callback.
            getRemoteConfigStringWBV(StringDecoder.decode("30481"), requireActivity()) {
                mBinding.btnRegisNormal.text = it
            }
            getRemoteConfigBoolWBV(StringDecoder.decode("30482"), requireActivity()){
                // Visible only when the remote flag is true and the mode is not 4; for example,
                // flag true with verify 1 gives VISIBLE, and flag true with verify 4 gives GONE.
                mBinding.btnRegisNormal.setVisibility(if(it && verify != 4) View.VISIBLE else View.GONE)
            }

            codeScanner = CodeScanner(this, scannerView)

            codeScanner.startPreview()

            // Mode 4 with non-blank data skips decoding and looks up data directly; no decode
            // callback is registered in this branch, so scans made then trigger nothing.
            if (verify == 4 && data.isNotBlank()) {
                var isNetworkAvailable: Boolean = false
                val manager =
                    context?.getSystemService(StringDecoder.decode("30483")) as ConnectivityManager
                val activeNetwork = manager.activeNetworkInfo
                // The device counts as online only when there is an active network that reports
                // connected or connecting; activeNetworkInfo is null when there is no network.
                isNetworkAvailable = activeNetwork != null && activeNetwork.isConnectedOrConnecting
                Log.e(StringDecoder.decode("30485"), isNetworkAvailable.toString())
                if (isNetworkAvailable ) {
                    // runBlocking blocks the calling thread until the launched coroutine running
                    // getInformation completes.
                    runBlocking {
                        launch {
                            presenter.getInformation(data)
                        }
                    }
                } else {
                    // When offline, no request is made and Utils.messageError shows the message
                    // with the code 4.
                    Utils.messageError(StringDecoder.decode("30486"), this@with, 4)
                }
            } else {
                // Each decoded result repeats the connectivity check before the scanned text is
                // checked, so going offline between scans is caught.
                codeScanner.setDecodeCallback { result ->
                    var isNetworkAvailable: Boolean = false
                    val manager = context?.getSystemService(StringDecoder.decode("30461")) as ConnectivityManager
                    val activeNetwork = manager.activeNetworkInfo
                    isNetworkAvailable = activeNetwork != null && activeNetwork.isConnectedOrConnecting
                    Log.e(StringDecoder.decode("30463"), isNetworkAvailable.toString())
                    if (isNetworkAvailable) {
                        runBlocking {
                            launch {
                                // Keeps the part of the scanned text after the last marker
                                var verificationUrl = if (result.text.toString().contains(StringDecoder.decode("30451"))) {
                                    result.text.toString().split(StringDecoder.decode("30451")).lastOrNull()
                                } else null

                                // Rejects a code of the wrong format or one with nothing usable
                                // after the marker; for example, text without the marker gives
                                // null, and text ending in the marker gives "", which is blank, so
                                // both show the error dialog.
                                if (result.barcodeFormat.name != TYPE_CODE_QR || verificationUrl.isNullOrBlank()) {
                                    // Kept in Utils.dialogError so the Continue listener inside
                                    // the dialog's view can dismiss this same instance.
                                    Utils.dialogError =
                                        BACUDialogGeneric(
                                            typeDialog = BACUTypeDialogGeneric.ERROR_DIALOG,
                                            customView = BACUCustomViewModel(
                                                layout = R.layout.fragment_qr_regis_error,
                                                bacuCustomViewCallback = { view ->
                                                    val mBinding = FragmentQrRegisErrorBinding.bind(view)
                                                    mBinding.versionApp.text = BACUGetNameVersionApp.getNameVersionApp()
                                                    mBinding.errorInformation.text = BACUErrorIdentification.REG_QR.code
                                                    mBinding.tvErrorQrRegis.text = StringDecoder.decode("30449")
                                                    mBinding.btnContinuar.setOnClickListener {
                                                        Utils.dialogError?.dismiss()
                                                        // Restarting the preview after dismissal lets the
                                                        // user scan again.
                                                        codeScanner.startPreview()
                                                    }
                                                }
                                            ),
                                            isCancelable = false
                                        )
                                    Utils.dialogError!!.show(
                                        this@with.supportFragmentManager, StringDecoder.decode("30452")
                                    )
                                    BARQRTaggingAuxiliar.tagPageView(BARQRTaggingAuxiliar.noScanError)
                                } else {
                                    // Only the text after the last marker is sent, not the whole
                                    // scanned content.
                                    presenter.getInformation(verificationUrl)
                                }
                            }
                        }
                    } else {
                        Utils.messageError(StringDecoder.decode("30464"), this@with, 4)
                    }
                }
            }
            mBinding.ivClose.setOnClickListener {
                this.finish()
            }

            // Tapping the scanner view restarts the preview, for example after a decode or a
            // dismissed dialog has left it stopped.
            scannerView.setOnClickListener {
                codeScanner.startPreview()
            }

            mBinding.btnRegisNormal.setOnClickListener {
                BARQRTaggingAuxiliar.tagBtnClick(BARQRTaggingAuxiliar.scanSN, BARQRTaggingAuxiliar.btnRegNormal)
                // Opens another flow through BACUCommunication with idPermission 2, after the
                // click has been tagged.
                BACUCommunication.goToOpen(
                    BACUCommunicationModel(
                        idPermission = 2,
                    )
                )
            }
            // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed;
            // Loading shows the animation, while Success and Error hide it.
            presenter.getInfoQr.observe(viewLifecycleOwner) { response ->
                when (response) {
                    is BACUDataState.Success<RegisQRObtenInfoResponse> -> {
                        Utils.showLottieU(
                            this@QrRegisScanFragment, StringDecoder.decode("30467"),
                            false, this@with
                        )
                        val dataResponse = response.data
                        // The response is kept in the shared Utils.info, because
                        // QrRegisContratosViewFragment.newInstance takes no arguments.
                        Utils.info = dataResponse
                        // Writes a value into this fragment's own arguments before the fragment is
                        // replaced.
                        arguments?.putString(StringDecoder.decode("30468"), StringDecoder.decode("30469"))
                        // Replaces the content of R.id.lienzo with the contracts fragment,
                        // registered under that fragment's TAG.
                        backHandler.changeFragment(
                            QrRegisContratosViewFragment.newInstance(),
                            R.id.lienzo,
                            QrRegisContratosViewFragment.TAG
                        )
                    }
                    is BACUDataState.Error -> {
                        Utils.showLottieU(
                            this@QrRegisScanFragment, StringDecoder.decode("30467"),
                            false, this@with
                        )
                        // Built the same way as the invalid-scan dialog, but shows the server's
                        // error message, and its Continue button also restarts the preview.
                        Utils.dialogError =
                            BACUDialogGeneric(
                                typeDialog = BACUTypeDialogGeneric.ERROR_DIALOG,
                                customView = BACUCustomViewModel(
                                    layout = R.layout.fragment_qr_regis_error,
                                    bacuCustomViewCallback = { view ->
                                        val mBinding = FragmentQrRegisErrorBinding.bind(view)
                                        mBinding.versionApp.text = BACUGetNameVersionApp.getNameVersionApp()
                                        mBinding.errorInformation.text = BACUErrorIdentification.REG_QR.code
                                        mBinding.tvErrorQrRegis.text = response.message
                                        mBinding.btnContinuar.setOnClickListener {
                                            Utils.dialogError?.dismiss()
                                            codeScanner.startPreview()
                                        }
                                    }
                                ),
                                isCancelable = false
                            )
                        Utils.dialogError!!.show(
                            this@with.supportFragmentManager, StringDecoder.decode("30470")
                        )
                    }
                    is BACUDataState.Loading -> {
                        // Passing true shows the loading animation while the lookup is in
                        // progress.
                        Utils.showLottieU(
                            this@QrRegisScanFragment, StringDecoder.decode("30471"),
                            true, this@with
                        )
                    }
                }

            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Restarts the camera preview when the fragment returns to the foreground, as long as the
        // scanner was created.
        if (::codeScanner.isInitialized) codeScanner.startPreview()
    }
    override fun onPause() {
        super.onPause()
        // Stops the preview while paused, so the camera is not held in the background.
        if (::codeScanner.isInitialized) codeScanner.stopPreview()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the scanner's camera resources when the fragment is destroyed.
        if (::codeScanner.isInitialized) codeScanner.releaseResources()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Records the scan page view each time the view is created, after the base class has set
        // it up.
        BARQRTaggingAuxiliar.tagPageView(BARQRTaggingAuxiliar.scanSN)
    }

}
