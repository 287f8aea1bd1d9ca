/*
 * Runs the screen that shows a withdrawal QR code. The fragment turns its arguments into a
 * transaction record stored in a shared state object. It then builds a view that reports user and
 * flow events back as QrAction values through a single callback. That callback fetches location,
 * toggles a loading overlay, shows dialogs, raises brightness for an enlarged QR, logs analytics
 * and hands navigation to a handler. The handler must be assigned, which newInstance does, before
 * any event that uses it fires.
 */
package com.dradatro.bawithdrawcashmodule.ui.fragments

import android.graphics.Bitmap
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope

import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.BACUScreenManager
import com.dradatro.bacommonutils.utils.device.BACUDataDeviceManager
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUGenericViewModel
import com.dradatro.bawithdrawcashmodule.model.data.BAWCDataTransaction2
import com.dradatro.bawithdrawcashmodule.ui.view.BAWCRetrieveQRCodeView
import com.dradatro.bawithdrawcashmodule.ui.view.state.BAWCRetrieveQRState
import com.dradatro.bienestarazteca.R
import com.dradatro.findestablishmentsmodule.nuevo.ui.expose.MapsExpose
import com.google.firebase.analytics.FirebaseAnalytics

import app.dialogs.LocationFetcher
import app.dialogs.PermissionError
import app.dialogs.PermissionSettingsDialog
import app.dialogs.WithdrawAnalytics
import app.events.QrAction
import com.dradatro.bacommonutils.common.Singleton
import app.analytics.AnalyticsTracker

class BAWCFragmentRetrieveQRCode : BACUBaseFragment() {
    lateinit var mView: BAWCRetrieveQRCodeView
    /**
     * Shared state instance; initView writes this screen's trackData into it.
     */
    private val state = BAWCRetrieveQRState.instance
    /**
     * Receives navigation requests; because it is lateinit, an exit, limit or barcode event before
     * it is set throws UninitializedPropertyAccessException.
     */
    lateinit var fragmentHandler: BAWCRetrieveQRCodeHandler
    interface BAWCRetrieveQRCodeHandler {
        fun onExit()
        fun onExitFromLimit()
        fun goToCodeBarFragment()
    }

    /**
     * Single dispatch point for view events. The type of data depends on the event: Boolean for
     * SHOW_LOTTIE, String for GO_TO_MAPS_MODULE, Bitmap for SHOW_BIG_QR. The cast is unchecked, so
     * a mismatched payload throws ClassCastException.
     */
    private val actionHandler: (QrAction, Any?) -> Unit = { event, data ->
        when (event) {
            QrAction.SHOW_LOTTIE -> showLottie(data as Boolean)
            QrAction.REQUEST_LOCATION -> getLocation()
            // Accepting this dialog leaves the flow through onExitFromLimit on the handler.
            QrAction.SHOW_LIMIT_QR_MESSAGE -> {
                val activity = requireActivity()
                val supportFragmentManager = requireActivity().supportFragmentManager
                val model = BACUGenericViewModel(
                    activity.getString(R.string.app_name),
                    activity.getString(R.string.limit_qr_message),
                    null,
                    activity.getString(R.string.bacu_token_acept),
                    null,
                    { fragmentHandler.onExitFromLimit() },
                    {}
                )
                BACUDialogGeneric(BACUTypeDialogGeneric.SIMPLE_DIALOG, model, null, false)
                    .showCustom(supportFragmentManager, "DialogError")
            }
            // Here the only way out is finishing the whole activity, not just this fragment.
            QrAction.SHOW_ERROR_OTP -> {
                val activity = requireActivity()
                android.app.AlertDialog.Builder(activity)
                    .setTitle("Bienestar Azteca")
                    .setMessage("Por el momento no es posible realizar esta operación, por favor intentelo más tarde")
                    .setPositiveButton("Aceptar") { _, _ -> activity.finish() }
                    .create().show()
            }
            QrAction.GO_TO_MAPS_MODULE -> MapsExpose.startExpose(requireContext(), data as String)
            QrAction.SHOW_BIG_QR -> makeBigQRConfiguration(data as Bitmap)
            QrAction.HIDE_BIG_QR -> makeHideBugQrConfiguration()
            // Navigation is requested before the analytics event is logged, and the event uses the
            // application context rather than the fragment's.
            QrAction.GO_TO_BAR_BAR_CODE -> {
                fragmentHandler.goToCodeBarFragment()
                val analytics = FirebaseAnalytics.getInstance(BACUAppInit.getAppContext())
                val trackingCode = Bundle().apply {
                    putString("section", "retirar_dinero")
                    putString("flow", WithdrawAnalytics.storeWithdrawFlow)
                    putString("screen_name", WithdrawAnalytics.selectCodeScreen)
                    putString("type", "click")
                    putString("element", WithdrawAnalytics.merchantCodeScreen)
                }
                analytics.logEvent("ui_interaction", trackingCode)
            }
            QrAction.EXIT_BTN_PRESSED -> fragmentHandler.onExit()
        }
    }

    /**
     * The loading overlay is shown on onLoading and hidden on every result, success or error. On
     * success the coordinates and IP go to the view to request the QR code.
     */
    private fun getLocation() {
        val prefs = Singleton.instance.prefs
        // Defaults to true both when prefs is null and when the key is absent.
        val useBestProvider = prefs?.getBoolean("ENABL3_BEST_PROVIDER_METHOD", true) ?: true
        LocationFetcher.getMyLocation(requireContext(), useBestProvider,
            lifecycleScope,
            onSuccess = { coords, ip ->
                showLottie(false)
                mView.getQRCode(coords, ip)
            },
            onLoading = {
                showLottie(true)
            },
            onError = {
                showLottie(false)
                when (it) {
                    // A general failure shows a dismiss-only alert and records the error screen
                    // pageview; nothing retries automatically.
                    PermissionError.ERROR -> {
                        val builder = AlertDialog.Builder(requireActivity())
                        builder.setMessage("Ha ocurrido un error al obtener tu ubicación, intenta de nuevo")
                            .setTitle("Error ubicación")
                            .setPositiveButton("Aceptar") { dialog, _ -> dialog.dismiss() }
                        val dialogError = builder.create()
                        dialogError.show()
                        WithdrawAnalytics.sendTiendaPageview(
                            WithdrawAnalytics.errorScreen
                        )
                    }
                    // Missing permissions open a settings dialog hosted in this fragment's child
                    // fragment manager.
                    PermissionError.NO_PERMISSIONS -> {
                        PermissionSettingsDialog().show(childFragmentManager, "Dialog")
                    }
                }
            })
    }

    /**
     * Raises screen brightness before enlarging; makeHideBugQrConfiguration is what restores it.
     */
    private fun makeBigQRConfiguration(bitmap: Bitmap) {
        BACUScreenManager.setHighBrightness(requireActivity())
        val bitmapMetrics = DisplayMetrics()
        requireActivity().windowManager?.defaultDisplay?.getMetrics(bitmapMetrics)
        // Both metric lists read the same default display, so bitmapSize and screenSize hold equal
        // values. The scaled bitmap is therefore screen width by screen width, e.g. 1080x1080 on a
        // 1080x2340 display.
        val bitmapSize = listOf<Int>(
            bitmapMetrics.widthPixels,
            bitmapMetrics.heightPixels
        )
        val screenMetrics = DisplayMetrics()
        requireActivity().windowManager?.defaultDisplay?.getMetrics(screenMetrics)
        val screenSize = listOf<Int>(
            screenMetrics.widthPixels,
            screenMetrics.heightPixels
        )
        // Square QR scaled to the screen width
        val biggerBitmap = Bitmap.createScaledBitmap(
            bitmap,
            bitmapSize[0],
            screenSize[0],
            false
        )
        mView.showBigBitmap(biggerBitmap)
    }

    /**
     * Only restores normal brightness; nothing here touches the view.
     */
    private fun makeHideBugQrConfiguration() {
        BACUScreenManager.setNormalBrightness(requireActivity())
    }

    /**
     * true shows the progress overlay with the loading text, false hides it.
     */
    private fun showLottie(bool: Boolean) {
        if (bool) {
            showProgressBarCustom(getString(R.string.bacu_txt_loading), false)
        }else{
            hideProgressBarCustom()
        }
    }

    /**
     * Layout inflated by the base fragment for this screen.
     */
    override fun getLayout(): Int {
        return R.layout.bawc_fragment_retrieve_container_qr
    }

    override fun initDependency(savedInstanceState: Bundle?) {
        //nothing
    }

    /**
     * Arguments are optional: without them trackData keeps whatever value the shared state already
     * held. AMOUNT may come back null, while TOKEN and OTP fall back to empty strings.
     */
    override fun initView(view: View) {
        arguments?.let {
            state.trackData = (
                BAWCDataTransaction2(
                    BACUDataDeviceManager.getMacAddressDevice(requireContext()),
                    it.getString(AMOUNT),
                    true,
                    it.getString(TOKEN, ""),
                    it.getString(OTP, "")
                )
            )
        }
        // The view gets the action callback at construction, then its binding, and only then init
        // with this fragment, so events can reach actionHandler from the start.
        mView = BAWCRetrieveQRCodeView(actionHandler)
        mView.setupViewBinding(view)
        mView.init(this)
    }

    override fun initBinding(view: View) {}

    /**
     * Fires each time the fragment resumes, not only on first display.
     */
    override fun onResume() {
        super.onResume()
        WithdrawAnalytics.sendTiendaPageview(
            WithdrawAnalytics.qrCodeScreen
        )
        AnalyticsTracker.flowSuccess(WithdrawAnalytics.qrCounterWithdrawScreen)
    }

    /**
     * Runs once per view creation, which precedes the pageviews sent in onResume.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        WithdrawAnalytics.sendTiendaPageview(
            WithdrawAnalytics.selectCodeScreen
        )
    }

    /**
     * Argument keys shared by newInstance when writing and initView when reading.
     */
    companion object{
        const val TOKEN = "TOKEN"
        const val OTP = "OTP"
        const val AMOUNT = "AMOUNT"

        /**
         * The handler is kept only in a field set here, not in the arguments bundle.
         */
        fun newInstance(token: String, otp:String, amount: String, fragmentHandler: BAWCRetrieveQRCodeHandler): BAWCFragmentRetrieveQRCode {
            val fragment = BAWCFragmentRetrieveQRCode()
            fragment.fragmentHandler = fragmentHandler
            val bundle = bundleOf(
                TOKEN to token,
                OTP to otp,
            ).apply {
                // AMOUNT is added after bundleOf; the bundle ends up with all three keys that
                // initView reads back.
                putString(AMOUNT, amount)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
