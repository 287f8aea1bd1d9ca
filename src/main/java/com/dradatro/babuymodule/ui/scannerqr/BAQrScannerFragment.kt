/*
 * Shows a camera scanner that accepts only QR codes, and only inside a time window read from
 * shared preferences. newInstance stores the action in the companion and the other inputs in the
 * arguments Bundle. initDependency reads them back and injects the presenter. initView either
 * blocks the screen with a non-cancelable dialog or wires the buttons and the decode callback. A
 * decoded QR text goes to the presenter, which answers through changedNextView (navigate on) or
 * showDialogErrorCodeQR (pop back). The lifecycle callbacks start, stop and release the camera, so
 * codeScanner must be assigned on every path through initView.
 */
package com.dradatro.babuymodule.ui.scannerqr

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.dradatro.bacommonutils.common.Singleton
import app.layout.bindings.ConfirmBindingBase
import app.layout.bindings.ScanCodeBindingBase
import com.dradatro.babuymodule.application.BABInitSDK
import com.dradatro.babuymodule.commons.BABActions
import com.dradatro.babuymodule.data.model.BABDataStore
import com.dradatro.babuymodule.ui.BABuyActivity
import com.dradatro.babuymodule.ui.confirmbuy.BAConfirmBuyFragment
import com.dradatro.babuymodule.ui.createbcode.BAGenerateCodeFragment
import com.dradatro.babuymodule.ui.mainmenu.BABMenuFragment
import com.dradatro.babuymodule.ui.qrscanner.CustomSnackbar
import com.dradatro.babuymodule.utils.BABTaggingAuxiliar
import com.dradatro.bacommonutils.help.BACUCommunication
import com.dradatro.bacommonutils.help.BACUCommunicationModel
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.activity.BACUComunicationModelActivity
import com.dradatro.bacommonutils.utils.activity.BACUListenerActivity
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUCustomViewModel
import com.dradatro.bienestarazteca.R
import com.budiyev.android.codescanner.CodeScannerView
import com.budiyev.android.codescanner.DecodeCallback
import com.google.android.material.snackbar.Snackbar
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import com.google.zxing.Result as ScanResult
import com.budiyev.android.codescanner.CodeScanner as CameraScanner

class BAQrScannerFragment: BACUBaseFragment, BACUBaseFragment.BACUBackFragment, BAQrScannerContract.View{

    companion object{
        /**
         * Shared by every instance and overwritten by each newInstance call. Reading it before any
         * newInstance call throws UninitializedPropertyAccessException.
         */
        lateinit var moduleAction: BABActions
        val TAG = BAQrScannerFragment::class.java.simpleName
        @JvmStatic
        fun newInstance(idAgente: String,
                        subsidiaria: String,
                        previousScreen: String,
                        idStore:Int,
                        action : BABActions): BAQrScannerFragment {
            // previousScreen is set through the constructor and also saved in the arguments. A
            // fragment recreated through the no-arg constructor gets it back in initDependency.
            val fragment = BAQrScannerFragment(previousScreen)
            moduleAction = action
            val args = Bundle()
            args.putString("agente", idAgente)
            args.putString("subsidiaria", subsidiaria)
            args.putInt("idStore",idStore)
            args.putString("previousScreen", previousScreen)
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var myActivity: BABuyActivity
    lateinit var idAgente: String
    lateinit var subsidiaria: String
    private var idStore = -1
    private var json: String = ""
    private val TYPE_CODE_QR = "QR_CODE"
    var previousScreen: String = ""
        private set
    private lateinit var codeScanner: CameraScanner
    private lateinit var _binding: ScanCodeBindingBase
    private val currentTime = getCurrentDate("HH:mm")
    var dialogDevelop: BACUDialogGeneric? = null


    @Inject lateinit var presenter: BAQrScannerContract.Presenter

    constructor() : super()

    constructor(previousScreen:String) : super() {
        this.previousScreen = previousScreen
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun initView(view: View) {
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.lawnGreen_v2)
        myActivity = requireActivity() as BABuyActivity
        setBACUBackFragment(this)
        val root = view.findViewById(R.id.scanner_view) as CodeScannerView
        // "07:00" and "23:00" are used when prefs is null or the key is absent.
        val hourJsonInit = Singleton.instance.prefs?.getString("DATA_HR_INICIO", "07:00") ?: "07:00"
        val hourJsonEnd = Singleton.instance.prefs?.getString("DATA_HR_FIN", "23:00") ?: "23:00"

        // All three values are times on the same epoch day, so their millis compare as times of
        // day.
        val currentTimeStr = getCurrentDate("HH:mm")
        // These use the same "HH:mm" pattern as getCurrentDate, so they parse to that same epoch
        // day.
        val initHour = SimpleDateFormat("HH:mm").parse(hourJsonInit).time
        val finisHour = SimpleDateFormat("HH:mm").parse(hourJsonEnd).time

        currentTime.toString()
        initHour.toString()
        finisHour.toString()
        currentTimeStr!!.time.toString()

        // Scanning is only available between the configured start and end hours
        if(currentTimeStr!!.time < initHour || currentTimeStr.time > finisHour){
            // Built even when scanning is blocked so that onResume, onPause and onDestroy never
            // touch an uninitialized lateinit.
            codeScanner = CameraScanner(myActivity, root)
            // isCancelable = false leaves the confirm button as the only way out, and it finishes
            // the whole activity.
            dialogDevelop = BACUDialogGeneric(BACUTypeDialogGeneric.ERROR_DIALOG,
                customView = BACUCustomViewModel(R.layout.ba_validate_hour, { view -> run {
                    val bindingDialog: ConfirmBindingBase = ConfirmBindingBase.bind(view)
                    bindingDialog.messageText.text = getString(R.string.horario_string, hourJsonInit, hourJsonEnd)
                    bindingDialog.confirmButton.setOnClickListener {
                        myActivity.finish()
                    }
                } }), isCancelable = false)

            dialogDevelop?.let {
                // Guards against showing the same dialog instance twice.
                if (!it.isAdded) {
                    it.show(childFragmentManager, "dev")
                }
            }

        }else{
            // _binding must already be set by initBinding. Any moduleAction other than these two
            // leaves the close button doing nothing.
            _binding.closeImage.setOnClickListener {
                when(moduleAction){
                    BABActions.ACTION_BUY -> backHandler.changeFragment(BABMenuFragment.newInstance(), R.id.frameContainer,TAG)
                    BABActions.ACTION_WITHDRAW -> backHandler.finisActivityAndEmptyBackStack()
                }
            }

            // Generating a code is offered only for purchases.
            _binding.codeBarButton.visibility = if (moduleAction == BABActions.ACTION_BUY) View.VISIBLE else View.GONE

            _binding.codeBarButton.setOnClickListener {
                _binding.qrScanButton.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.v2_light_blue_gray))
                _binding.codeBarButton.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.v2_green_intense))
                // The agent and subsidiary are serialized into the JSON that
                // BAGenerateCodeFragment receives.
                json = BABInitSDK.babApp.gson.toJson(BABDataStore(idAgente, subsidiaria))
                backHandler.changeFragment(BAGenerateCodeFragment.newInstance(json, true, TAG, idStore), R.id.frameContainer,TAG)
                BABTaggingAuxiliar.sendQrPayClick(BABTaggingAuxiliar.escanearQrQSN, BABTaggingAuxiliar.btnGenerar)
            }

            // Tapping the scanner area restarts a preview that was stopped, for example after a
            // rejected code.
            root.setOnClickListener {
                codeScanner.startPreview()
            }

            codeScanner = CameraScanner(myActivity, root)
            codeScanner.setDecodeCallback(object : DecodeCallback{
                override fun onDecoded(result: ScanResult) {
                    // UI updates and the presenter call are posted to the main thread.
                    myActivity.runOnUiThread {
                        // Compares the ZXing format enum name. Every other format is rejected, and
                        // the preview is stopped and restarted so scanning resumes.
                        if(result.barcodeFormat.name == TYPE_CODE_QR) {
                            // The loader stays up until the presenter calls changedNextView or
                            // showDialogErrorCodeQR, and both of them hide it.
                            showLottie("Cargando...",true)
                            presenter.getDataScannerQR(result.text, idAgente, subsidiaria)

                        }else{
                            codeScanner.stopPreview()
                            codeScanner.startPreview()
                            Toast.makeText(myActivity, myActivity.getString(R.string.the_code_entered_is_incorrect), Toast.LENGTH_LONG).show()
                        }
                    }
                }
            })
        }
    }

    override fun initDependency(savedInstanceState: Bundle?) {
        arguments?.let {
            // Missing arguments become empty strings, and idStore falls back to -1.
            idAgente = it.getString("agente", "").toString()
            subsidiaria = it.getString("subsidiaria", "").toString()
            idStore= it.getInt("idStore", -1)
            // Falls back to the constructor value when the key is absent.
            previousScreen = it.getString("previousScreen", previousScreen).toString()
        }

        val appComponent = BABInitSDK.babApp

        // The module receives this fragment as the contract View, so the presenter reports back to
        // it.
        DaggerBAQrScannerComponent
            .builder()
            .bAQrScannerModule(BAQrScannerModule(this))
            .bABApplicationComponent(appComponent)
            .build()
            .inject(this)
    }

    /**
     * Called on a successful scan. It forwards the presenter's JSON and previousScreen to the
     * confirm screen, then frees the camera.
     */
    override fun changedNextView(jsonData: String) {
        showLottie(null, false)
        backHandler.changeFragment(BAConfirmBuyFragment.newInstance(jsonData, previousScreen), R.id.frameContainer, TAG)
        codeScanner.releaseResources()
    }

    override fun showLottie() {}

    override fun initBinding(view: View) {
        _binding = ScanCodeBindingBase.bind(view)
    }

    /**
     * The camera is stopped while the fragment is not visible and restarted in onResume.
     */
    override fun onPause() {
        super.onPause()
        codeScanner.stopPreview()
    }

    override fun onResume() {
        super.onResume()
        codeScanner.startPreview()
    }
    override fun hideLottie() {
        BACUListenerActivity.executeAction(BACUComunicationModelActivity(1, false))
    }

    override fun onFinishedModule() {
        BACUCommunication.goToOpen(BACUCommunicationModel(0, "FIREBASE"))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BABTaggingAuxiliar.sendQrPayPageView(BABTaggingAuxiliar.escanearQrQSN)
    }

    /**
     * When showProgress is true, the custom progress bar is shown with the message. Otherwise it
     * is hidden and the message is ignored.
     */
    internal fun showLottie(message: String?, showProgress: Boolean) {
        if (showProgress) {
            showProgressBarCustom(message, false)
        } else {
            hideProgressBarCustom()
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_qr_scanner
    }

    /**
     * Frees the camera before the base class handles back navigation.
     */
    override fun onBackPress() {
        codeScanner.releaseResources()
    }

    override fun showDialogErrorCodeQR(message: String){

        // Hides the loader, shows the message with an "X" action and stops the camera. Then it
        // pops this fragment instead of letting the user retry.
        showLottie(null, false)
        CustomSnackbar.make(_binding.root, message,
            "X",Snackbar.LENGTH_LONG).show()
        codeScanner.stopPreview()
        backHandler.popFragment()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Also runs after changedNextView or onBackPress have already released the scanner.
        codeScanner.releaseResources()
    }

    /**
     * Formats the current time with the pattern and parses it back, so fields outside the pattern
     * fall to their defaults. With "HH:mm" at 14:37:52, the result is 14:37 on 1 January 1970 in
     * the default time zone. A ParseException is printed and null is returned.
     */
    fun getCurrentDate(pattern: String): Date? {
        val sdf =  SimpleDateFormat(pattern, Locale.getDefault())
        var _date: Date? = null
        try {
            _date = sdf.parse(sdf.format(Date()))
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return _date
    }

}
