/*
 * Shows a withdrawal barcode screen. Its view object reports user events through one action
 * callback, and this fragment turns those events into location requests, dialogs, navigation,
 * brightness changes and analytics. Control starts in initView, which builds the view around
 * actionHandler and keeps it in mView. Every later branch that touches the view relies on that
 * having run first. A location request ends either in mView.getBarCode with the fetched
 * coordinates and device IP, or in an error or permission dialog.
 */
package com.dradatro.bawithdrawcashmodule.ui.fragments

import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.DisplayMetrics
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.dradatro.bacommonutils.common.Singleton
import app.analytics.AnalyticsTracker
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.BACUScreenManager
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUCustomViewModel
import com.dradatro.bawithdrawcashmodule.ui.view.BAWCRetrieveBarCodeView
import com.dradatro.findestablishmentsmodule.nuevo.ui.expose.MapsExpose
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.jvm.internal.Ref
import app.dialogs.DismissAndFinishListener
import app.dialogs.DismissAndInvokeListener
import app.dialogs.DismissDialogListener
import app.dialogs.LocationFetcher
import app.dialogs.PermissionError
import app.dialogs.PermissionSettingsDialog
import app.dialogs.ShowMessageWithButtonsLambda
import app.dialogs.WithdrawAnalytics
import app.events.ScreenAction

class BAWCFragmentRetrieveBarCode : BACUBaseFragment() {
    private lateinit var mView: BAWCRetrieveBarCodeView


    private fun getLocation() {
        // The flag falls back to true both when the key is absent and when prefs itself is null.
        val useBestProvider =
            Singleton.instance.prefs?.getBoolean("ENABL3_BEST_PROVIDER_METHOD", true) ?: true
        // The loading overlay is shown on onLoading and hidden again on every outcome, so success
        // and both error paths call showLottie(false) before acting.
        LocationFetcher.getMyLocation(requireContext(), useBestProvider, lifecycleScope, onSuccess = { coordinates, deviceIP ->
            showLottie(false)
            val locationInfo = "Device IP:$deviceIP | Coordinates:$coordinates"
            mView.getBarCode(coordinates, deviceIP)
        }, onLoading = {
            showLottie(true)
        },onError = { error ->
            showLottie(false)
            when (error) {
                // A failed fetch gets a plain message whose only button just dismisses, so the
                // user has to trigger the request again from the view.
                PermissionError.ERROR -> {
                    AlertDialog.Builder(requireActivity())
                        .setMessage("Ha ocurrido un error al obtener tu ubicación, intenta de nuevo")
                        .apply {
                            setTitle("Error ubicación")
                        }
                        .setPositiveButton("Aceptar", DismissDialogListener.INSTANCE)
                        .create().apply {
                            show()
                        }
                }
                // The permission dialog goes on the child fragment manager, so it is tied to this
                // fragment rather than the activity.
                PermissionError.NO_PERMISSIONS -> {
                    PermissionSettingsDialog().show(childFragmentManager, "Dialog")
                }
            }
        })
    }

    /**
     * Holds the last error dialog shown, which is the value the shared reference starts with
     * before a new dialog replaces it.
     */
    private var dialogError: BACUDialogGeneric? = null

    /**
     * Each action's data is cast without a check. The view must send a Boolean for SHOW_LOTTIE, a
     * String for SHOW_ERROR and SEARCH_BRANCH, and a Bitmap for SHOW_BIG_BARCODE, or the cast
     * throws.
     */
    private val actionHandler:
            (action: ScreenAction, data: Any?) -> Unit = { action, data ->
        when (action) {
            ScreenAction.REQUEST_LOCATION -> {
                getLocation()
            }
            ScreenAction.SHOW_LOTTIE -> (data as Boolean)
                .run(::showLottie)
            ScreenAction.SHOW_ERROR -> {
                (data as String).let { message ->
                    val supportFragmentManager = requireActivity().supportFragmentManager
                    // The dialog content keeps a reference to the dialog that shows it
                    val dialog = Ref.ObjectRef<BACUDialogGeneric?>()
                    dialog.element = dialogError
                    val errorDialog = BACUDialogGeneric(
                        typeDialog = BACUTypeDialogGeneric.ERROR_DIALOG,
                        customView = BACUCustomViewModel(
                            layout = com.dradatro.bienestarazteca.R.layout.bawc_error_dialog,
                            bacuCustomViewCallback = ShowMessageWithButtonsLambda(
                                message,
                                dialog,
                                {},
                                {}
                            )::invoke
                        ),
                        isCancelable = false
                    )
                    // The reference is pointed at the new dialog before it is shown, so the
                    // content callback acts on the dialog actually on screen rather than on the
                    // previous one.
                    dialog.element = errorDialog
                    // The isAdded check skips show when this dialog instance is already attached.
                    if (!errorDialog.isAdded) errorDialog.show(supportFragmentManager, "dialogError")
                    dialogError = dialog.element
                    WithdrawAnalytics.sendTiendaPageview(WithdrawAnalytics.errorScreen)

                }
            }
            ScreenAction.SHOW_DIALOG_EXIT_BARCODE -> {

                // Accept finishes the activity, while Cancel calls cancelBarCode on the view; with
                // setCancelable(false) these buttons are the only way out.
                val activity = requireActivity()
                val listener = { mView.cancelBarCode()}
                val builder: android.app.AlertDialog.Builder =
                    android.app.AlertDialog.Builder(activity)
                builder.setTitle(com.karumi.dexter.R.string.app_name)
                // From API 24 fromHtml takes a mode flag, and older versions only have the
                // one-argument form, so both branches render the same bold text.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    builder.setMessage(Html.fromHtml(
                        "Selecciona <b>Aceptar</b> si deseas cobrar más tarde, si presionas <b>Cancelar</b> no será válido tu cobro",
                        Html.FROM_HTML_MODE_LEGACY
                    ))
                } else {
                    builder.setMessage(Html.fromHtml(
                        "Selecciona <b>Aceptar</b> si deseas cobrar más tarde, si presionas <b>Cancelar</b> no será válido tu cobro"
                    ))
                }
                builder.setPositiveButton(com.dradatro.bienestarazteca.R.string.bawc_accetp,DismissAndFinishListener(activity))
                builder.setNegativeButton(com.dradatro.bienestarazteca.R.string.bawc_cancelar,DismissAndInvokeListener(listener))
                builder.setCancelable(false)
                builder.show()
            }
            ScreenAction.FINISH_ACTIVITY -> {
                // activity is nullable here, so nothing happens if the fragment is already
                // detached.
                activity?.finish()
            }
            ScreenAction.SEARCH_BRANCH -> {
                MapsExpose.startExpose(requireContext(), data as String)
            }
            ScreenAction.SHOW_BIG_BARCODE -> {
                // Brightness is raised before the enlarged image is shown and is only restored by
                // HIDE_BIG_BARCODE.
                BACUScreenManager.setHighBrightness(requireActivity())
                (data as Bitmap).run {
                    makeBigBarcode(this)
                }
            }
            ScreenAction.HIDE_BIG_BARCODE -> BACUScreenManager.setNormalBrightness(requireActivity())
            // isInitialized guards the lateinit field, which stays unset when the fragment is
            // created without newInstance, for example when the system recreates it. The click
            // event is logged only if some handler was found, because also runs only on a non-null
            // result of the safe call.
            ScreenAction.RETURN_TO_QR -> {
                (if (::handler.isInitialized) handler else (parentFragment as? BAWCRetrieveBarCodeHandler
                    ?: activity as? BAWCRetrieveBarCodeHandler))?.returnToQR()?.also {

                    val element = WithdrawAnalytics.branchCodeScreen

                    // The event marks a click in the withdraw section, naming the code-selection
                    // screen as its screen and the branch-code screen as the element.
                    FirebaseAnalytics.getInstance(BACUAppInit.getAppContext()).run {
                        val bundle = Bundle().apply {
                            putString("section", "retirar_dinero")
                            putString("flow", WithdrawAnalytics.storeWithdrawFlow)
                            putString("screen_name", WithdrawAnalytics.selectCodeScreen)
                            putString("type", "click")
                            putString("element", element)
                        }
                        logEvent("ui_interaction", bundle)
                    }
                }
            }
        }
    }

    /**
     * newInstance sets the handler after construction, and nothing saves it, so it does not
     * survive recreation.
     */
    companion object {
        /**
         * This is the only place handler is set. A fragment built any other way uses a parent
         * fragment or activity that implements the handler on ReturnToQR, if there is one.
         */
        fun newInstance(handler: BAWCRetrieveBarCodeHandler): BAWCFragmentRetrieveBarCode {
            val fragment = BAWCFragmentRetrieveBarCode()
            fragment.handler = handler
            return fragment
        }
    }

    /**
     * Read only behind its isInitialized check.
     */
    private lateinit var handler: BAWCRetrieveBarCodeHandler

    /**
     * Both target sizes come from the display width: the scaled width is twice it and the height
     * half of it. With a display 1080 px wide, the bitmap is scaled to 2160 x 540 and then rotated
     * a quarter turn to 540 x 2160.
     */
    private fun makeBigBarcode(bm: Bitmap) {
        val matrix = Matrix()

        val width = requireActivity().run {
            val displayMetrics = DisplayMetrics()
            // The metrics stay zero if windowManager or the display is null. That gives zero
            // target sizes, which createScaledBitmap rejects.
            windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            listOf(displayMetrics.widthPixels, displayMetrics.heightPixels)
        }[0] * 2

        val height = requireActivity().run {
            val displayMetrics = DisplayMetrics()
            windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            listOf(displayMetrics.widthPixels, displayMetrics.heightPixels)
        }[0] / 2


        val scaleBitmap = Bitmap.createScaledBitmap(
            bm,
            width,
            height,
            true
        )

        // createBitmap applies this 90-degree matrix to the whole scaled bitmap, so width and
        // height swap in the result.
        matrix.postRotate(90F)
        val rotateBitmap = Bitmap.createBitmap(
            scaleBitmap,
            0,
            0,
            scaleBitmap.width,
            scaleBitmap.height,
            matrix,
            true
        )

        with(mView) {
            showBigBarcode(rotateBitmap)
        }
    }

    private fun showLottie(show: Boolean) {
        with(show) {
            // true shows the custom progress overlay with the loading text, and false hides it.
            if (this) showProgressBarCustom(getString(com.dradatro.babiometricauth.R.string.bacu_txt_loading), false)
            else hideProgressBarCustom()
        }
    }

    override fun getLayout(): Int = com.dradatro.bienestarazteca.R.layout.bawc_fragment_retrieve_container_barcode

    override fun initView(view: View) {
        // The view receives actionHandler before init runs, so actions it raises during init
        // already reach this fragment. mView is assigned only after init returns, so any
        // synchronous action in init that reads mView would hit the unset lateinit.
        BAWCRetrieveBarCodeView(actionHandler).apply {
            setupViewBinding(view)
            init(this@BAWCFragmentRetrieveBarCode)
        }.also {
            mView = it
        }
    }

    override fun initDependency(savedInstanceState: Bundle?) {
    }

    override fun initBinding(view: View) {

    }



    /**
     * The pageview and flow-success events are sent on every resume, not only the first time the
     * screen appears.
     */
    override fun onResume() {
        super.onResume()
        WithdrawAnalytics.sendTiendaPageview(WithdrawAnalytics.barcodeScreen)
        AnalyticsTracker.flowSuccess(WithdrawAnalytics.merchantBarcodeWithdrawScreen)
    }

    /**
     * The fragment looks for this first in newInstance's argument, then in the parent fragment,
     * then in the activity.
     */
    interface BAWCRetrieveBarCodeHandler {
        fun returnToQR()
    }
}
