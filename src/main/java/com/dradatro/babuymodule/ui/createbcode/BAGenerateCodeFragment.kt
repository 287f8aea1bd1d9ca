/*
 * Shows a one-time payment code as a barcode or a QR image, with a four-character dynamic key and
 * a countdown, on a screen of the buy flow. Every code request first passes a GPS-enable check and
 * then a fine-location permission check. Only after both does it go to the injected presenter,
 * which calls back into the view methods to draw the code, the timer or errors. The screen opens
 * by confirming the stored password and switches type through two tabs. Dialogs are sent as action
 * 400 through BACUListenerActivity, and action() routes them back to the hosting BABuyActivity.
 * One click timestamp throttles taps on the code images and on the expiry dialog.
 */
package com.dradatro.babuymodule.ui.createbcode

import android.Manifest
import android.content.Intent
import android.content.IntentSender
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.provider.Settings
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil

import com.dradatro.babuymodule.application.BABInitSDK
import com.dradatro.babuymodule.commons.BABActions
import com.dradatro.babuymodule.data.model.BABDataStore
import com.dradatro.babuymodule.ui.BABuyActivity
import com.dradatro.babuymodule.ui.completebuy.BABuyCompletedFragment
import com.dradatro.babuymodule.ui.scannerqr.BAQrScannerFragment
import com.dradatro.babuymodule.utils.BABTaggingAuxiliar
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.framework.networksignal.BACULocationManagerRe
import com.dradatro.bacommonutils.help.BACUCommunication
import com.dradatro.bacommonutils.help.BACUCommunicationModel
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.BACUScreenManager
import com.dradatro.bacommonutils.utils.activity.BACUComunicationModelActivity
import com.dradatro.bacommonutils.utils.activity.BACUComunicationsActivity
import com.dradatro.bacommonutils.utils.activity.BACUListenerActivity
import com.dradatro.bacommonutils.utils.cyclelifedialog.BACUDialogFragmentPresentation
import com.dradatro.bacommonutils.utils.dialogs.BACUDialogViewCallback
import com.dradatro.bacommonutils.utils.dialogs.blurdialog.BACUBlurDialogFragment
import com.dradatro.bacommonutils.utils.dialogs.blurdialog.SupportBlurDialogFragmentKotlin
import com.dradatro.bacommonutils.utils.showimage.BACUShowCode
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUGenericViewModel
import com.dradatro.bienestarazteca.R
import com.google.gson.reflect.TypeToken
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

import app.analytics.selectPopUpTag
import app.analytics.userInteractionTag
import app.config.PrefKey
import app.config.flow.AnalyticsParam
import app.config.flow.FlowModule
import app.layout.bindings.CancelGenerateBindingBase
import app.layout.bindings.CodeDisplayBindingBase
import com.google.android.gms.common.api.ResolvableApiException

import java.util.Locale
import javax.inject.Inject

/**
 * The constructor values are plain properties, so only the JSON and the back-press flag travel in
 * the arguments Bundle that newInstance builds.
 */
class BAGenerateCodeFragment(
    val previousScreen: String,
    val idStore: Int,
) : BACUBaseFragment(), BAGenerateCodeContract.View,
    BACUBaseFragment.BACUBackFragment,
    BACUListenerActivity.BAListennerActionActivity {
    /**
     * Store ids compared with idStore in initView: for either of these two stores, textChangev2
     * gets the text_neto string instead of its layout default.
     */
    private val TIENDA_NETO     = 13
    private val TIENDA_LA_COMER = 14

    /**
     * Assigned in initView; action() uses it, so a 400 action arriving before initView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var myActivity: BABuyActivity
    /**
     * Bound in initBinding; every method that touches views depends on that having run first.
     */
    private lateinit var _binding: CodeDisplayBindingBase
    /**
     * Filled by the Dagger injection at the end of initDependency; no presenter call is valid
     * before it.
     */
    @Inject
    lateinit var presenter: BAGenerateCodeContract.Presenter

    /**
     * Keeps the last expanded-code dialog so hideCodeExpande can dismiss it later; it is replaced
     * on each expand.
     */
    var mDialogCodeExpandImg: BACUShowCode? = null
    var mDialogEndTimeLifeCodeBinding: CancelGenerateBindingBase? = null
    /**
     * Created once by showDialogEndTimeCode and reused for every later expiry;
     * hideDialogEndTimeLifeCode dismisses it.
     */
    var mDialogEndTimeLifeCodeBlur: SupportBlurDialogFragmentKotlin? = null
    /**
     * Read from the "key_is_activity_finish" argument; when true, back press and the expiry
     * dialog's cancel finish the whole activity and empty its back stack.
     */
    var isEndActivityOnBackPress = false
    /**
     * One timestamp shared by both code images and both expiry dialog buttons, so a tap on any of
     * them within 1000 ms of a tap on another is ignored. Example: a tap at 5000 ms sets it, and a
     * tap at 5600 ms gives 600 < 1000 and returns early.
     */
    var lastClickTime: Long = 0
    /**
     * Records which tab last produced a code, true for barcode and false for QR, and is passed to
     * the expand dialog. It starts true.
     */
    private var typeCode: Boolean = true

    /**
     * Builds one text from two parts: greyText in the light grey color and accentText in the accent
     * color.
     */
    private fun buildTextCustom(greyText: String, accentText: String) : SpannableStringBuilder{
        val builder = SpannableStringBuilder()
        val spannableString = SpannableString(greyText)
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    BABInitSDK.getAppContext(),
                    R.color.babuZcGravyLight70
                )
            ), 0, spannableString.length, 0
        )
        builder.append(spannableString)
        val spannableString2 = SpannableString(accentText)
        spannableString2.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    BABInitSDK.getAppContext(),
                    R.color.babuColorAccentDark
                )
            ), 0, spannableString2.length, 0
        )
        builder.append(spannableString2)
        return builder
    }

    /**
     * Runs the password confirmation behind the fine-location permission. If granted, it sends the
     * password to the presenter and reveals the barcode container. If denied, it shows the
     * settings dialog, which can end the activity.
     */
    private fun confirmPassPermission(cript: String) {
        Dexter.withContext(requireContext())
            .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
            .withListener(object : PermissionListener {
                override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                    showSettingsDialog()
                }

                override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                    presenter.confirmPass(cript)
                    _binding.containerBarCode.isVisible = true
                }

                override fun onPermissionRationaleShouldBeShown(request: PermissionRequest?, token: PermissionToken?) {
                    // Continues the request without showing a rationale, so the system prompt
                    // appears again; the token is assumed non-null here.
                    token!!.continuePermissionRequest()
                }
            })
            .check()
    }

    /**
     * Picks the generator by comparing nameTab with the barcode tab string. Any other text, such
     * as the QR tab string, takes the QR path. typeCode is set before generation so a later expand
     * shows the matching type.
     */
    fun generaCodePermission(nameTab: String) {
        Dexter.withContext(requireContext())
            .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
            .withListener(object : PermissionListener {
                override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                    showSettingsDialog()
                }

                override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                    if (nameTab == getString(R.string.babu_codigo_barras)) {
                        typeCode = true
                        presenter.generateBarCode()
                    } else {
                        typeCode = false
                        presenter.generateQRCode()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(request: PermissionRequest?, token: PermissionToken?) {
                    token!!.continuePermissionRequest()
                }
            })
            .check()
    }

    /**
     * Does nothing when the expiry dialog was never created. Otherwise it dismisses the dialog and
     * also stops the presenter's timer.
     */
    fun hideDialogEndTimeLifeCode(){
        mDialogEndTimeLifeCodeBlur?.apply {
            dismiss()
            presenter.stopTimer()
        }
    }

    /**
     * Skips the dialog when the fragment is not attached to an activity, because the dialog needs
     * its fragment manager.
     */
    private fun showCodeExpand(bitMap: Bitmap, code: String, typeCode: Boolean) {
        val activity = activity
        if (activity != null) {
            mDialogCodeExpandImg = BACUShowCode(bitMap, typeCode, code)
            mDialogCodeExpandImg?.show(activity.supportFragmentManager, "DialogExpands")
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must either open this app's details settings or
     * pick Cancelar, which finishes the whole activity.
     */
    private fun showSettingsDialog() {
        val builder = android.app.AlertDialog.Builder(requireContext())
        builder.setTitle("Bienestar Azteca")
        builder.setMessage("Para continuar es necesario que accedas a los permisos de geolocalización")
        builder.setPositiveButton("Configuracion") { _, _ ->
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.fromParts("package", requireContext().packageName, null)
            // Request code 101 is fixed here; it is separate from LOCATION_PERMISSION (100), which
            // is used for the GPS resolution.
            startActivityForResult(intent, 101)
        }
        builder.setNegativeButton("Cancelar") { _, _ -> requireActivity().finish() }
                .setCancelable(false)
        builder.create().show()
    }

    /**
     * Receives the dialogs that this fragment posts as action 400 and hands their dialog and tag
     * to the activity's dialog manager. Other action codes are ignored, and the data of a 400
     * action must be a BACUDialogFragmentPresentation or the cast throws.
     */
    override fun action(barComunicationModel: BACUComunicationModelActivity) {
        if(barComunicationModel.action == 400){
            (barComunicationModel.data as BACUDialogFragmentPresentation).apply {
                myActivity.dialogManagerShow(dialog, tag)
            }
        }
    }

    override fun changeViewVoucher(stringJsonVoucher: String) {
        // Replaces this screen with the purchase-completed screen, passing the voucher JSON and
        // the previous screen along, and tags the transaction with this fragment's TAG.
        backHandler.changeFragment(BABuyCompletedFragment.newInstance(stringJsonVoucher, previousScreen), R.id.frameContainer, BAGenerateCodeFragment.TAG)
    }

    override fun checkElementPassDialog(
        chekError: Boolean,
        message: String
    ) {
        // Shows the error dialog only when chekError is true; its accept button dismisses the
        // dialog and finishes the activity.
        if(chekError) BACUListenerActivity.executeAction(
            BACUComunicationModelActivity(
            400, BACUDialogFragmentPresentation(
                BACUDialogGeneric(
                    typeDialog = BACUTypeDialogGeneric.SIMPLE_DIALOG,
                    model = BACUGenericViewModel(
                        titleDialog = "Hubo un error",
                        bodyMessage = message,
                        buttonAceptTopTitle = "Aceptar",
                        onClickTopAceptListener = {
                            it.dismiss()
                            requireActivity().finish()
                        }
                    )
                ),
                this::class.java.simpleName
            ))
        )
    }

    /**
     * Shows the timer text and turns the remaining time into elapsed percent of a 90-second span.
     * Minutes come from characters 0–1 and seconds from characters 5–6. Example: "00 : 45" gives
     * 45 s, 45*100/90 = 50, and progress 100-50 = 50; "01 : 30" gives 90 s and progress 0. Text
     * shorter than 7 characters or with non-digits there throws.
     */
    override fun drawTimeDialog(txtTimer: String) {
        _binding.timerCodev2.text = txtTimer
        var i = -((txtTimer.subSequence(0, 2).toString().toInt() * 60 + txtTimer.subSequence(5, 7).toString().toInt()) * 100 / 90 - 100)
        _binding.progressBar.progress = i
    }

    override fun hideCodeExpande() {
        // Dismisses only a dialog that exists and is showing, so a dialog that was never shown or
        // was already closed is left alone.
        if(mDialogCodeExpandImg != null && mDialogCodeExpandImg?.dialog != null && mDialogCodeExpandImg?.dialog!!.isShowing)
            mDialogCodeExpandImg?.dismiss()
    }

    override fun hideLottie() {
        hideProgressBarCustom()
    }

    override fun initBinding(view: View) {
        _binding = CodeDisplayBindingBase.bind(view)
    }

    override fun initDependency(savedInstanceState: Bundle?) {
        // The store model comes from the "param_send_json" argument as JSON parsed with the app
        // Gson. A missing or empty value leaves it null, and the non-null assertion in the module
        // below then throws.
        var storeModel: BABDataStore? = null
        arguments?.apply {
            if (getString("param_send_json") != null) {
                val dataString = (getString("param_send_json", "").toString())
                if (dataString.isNotEmpty()) {
                    val clasType = object : TypeToken<BABDataStore>() {}.type
                    storeModel = BABInitSDK.babApp.gson.fromJson(dataString, clasType)
                }
            }
            getBoolean("key_is_activity_finish")
            isEndActivityOnBackPress = getBoolean("key_is_activity_finish")
        }

        setBACUBackFragment(this)
        // Builds the screen's component from this view and the store model, plus the application
        // component, and injects presenter into this fragment.
        DaggerBAGenerateCodeComponent
                .builder()
                .bAGenerateCodeModule(BAGenerateCodeModule(this, storeModel!!))
                .bABApplicationComponent(BABInitSDK.babApp)
                .build().inject(this)
    }

    override fun initView(view: View) {
        // Status bar Green
        val window = requireActivity().window
        // Paints the activity's status bar green; this fragment does not set it back.
        window.statusBarColor = requireContext().getColor(R.color.lawnGreen_v2)

        // Registers this fragment as the receiver of activity actions such as the 400 dialog
        // requests; onResume registers it again.
        BACUComunicationsActivity().register(this)

        myActivity = requireActivity() as BABuyActivity
        setBACUBackFragment(this)

        _binding.run {
            // Store-specific wording: only these two ids change the textChangev2 text.
            if (idStore == TIENDA_NETO || idStore == TIENDA_LA_COMER) {
                textChangev2.text = getString(R.string.text_neto)
            }
            containerTabLayoutMenuv2.isVisible = true
            btnScanner.setOnClickListener {
                // This local previousScreen shadows the constructor property, so the scanner
                // receives this fragment's class name as the previous screen.
                val previousScreen = this@BAGenerateCodeFragment::class.java.simpleName
                backHandler.changeFragment(
                    BAQrScannerFragment.newInstance(
                        "2",
                        "Walmart",
                        previousScreen,
                        7,
                        BABActions.ACTION_BUY
                    ),
                    R.id.frameContainer, BAGenerateCodeFragment.TAG
                )
            }
            // Marks the barcode tab green and the QR tab grey, then checks GPS. Permission and
            // generation follow only on the success callback.
            tabBarCode.setOnClickListener {
                BABTaggingAuxiliar.apply {
                    sendGenerateClick(codigoGSN, btnBarras)
                }
                tabQrCode.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.v2_light_blue_gray
                    )
                )
                tabBarCode.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.v2_green_intense
                    )
                )
                BACULocationManagerRe.enableGps(
                    {
                        generaCodePermission(getString(R.string.babu_codigo_barras))
                    },
                    { code, apiEx ->
                        when (code) {
                            // Error code 0 casts the exception to ResolvableApiException and
                            // starts the system dialog for enabling location. Its result goes to
                            // the activity under request code LOCATION_PERMISSION.
                            0 -> {
                                try {
                                    (apiEx as ResolvableApiException).startResolutionForResult(
                                        requireActivity(),
                                        LOCATION_PERMISSION
                                    )
                                } catch (sendEx: IntentSender.SendIntentException) {
                                    // The resolution could not be started; nothing else to do
                                }
                            }
                            1 -> {
                                Toast.makeText(
                                    requireContext(),
                                    "Error al intentar activar", Toast.LENGTH_SHORT
                                ).show()
                            }
                            // Code 2 opens the location settings screen. FLAG_ACTIVITY_NEW_TASK is
                            // set because the intent is started from a Context.
                            2 -> {
                                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                requireContext().startActivity(intent)
                            }
                        }
                    }
                )
            }
            // Mirror of the barcode tab: marks QR green and barcode grey, and passes the QR tab
            // string so generaCodePermission takes the QR branch.
            tabQrCode.setOnClickListener {
                BABTaggingAuxiliar.apply {
                    sendGenerateClick(codigoGSN, btnQr)
                }
                tabBarCode.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.v2_light_blue_gray
                    )
                )
                tabQrCode.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.v2_green_intense
                    )
                )
                BACULocationManagerRe.enableGps(
                    {
                        generaCodePermission(getString(R.string.codigo_qr_text))
                    },
                    { code, apiEx ->
                        when (code) {
                            0 -> {
                                try {
                                    (apiEx as ResolvableApiException).startResolutionForResult(
                                        requireActivity(),
                                        LOCATION_PERMISSION
                                    )
                                } catch (sendEx: IntentSender.SendIntentException) {
                                    // The resolution could not be started; nothing else to do
                                }
                            }
                            1 -> {
                                Toast.makeText(
                                    requireContext(),
                                    "Error al intentar activar", Toast.LENGTH_SHORT
                                ).show()
                            }
                            2 -> {
                                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                requireContext().startActivity(intent)
                            }
                        }
                    }
                )
            }
            // Expands the current code on tap, throttled by lastClickTime. The bitmap and code
            // come from the presenter, and typeCode picks the dialog's layout type.
            imgBarCode.setOnClickListener {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return@setOnClickListener
                }
                lastClickTime = SystemClock.elapsedRealtime()

                // Opcion de zoom
                showCodeExpand(presenter.getBitMap(), presenter.getCode(), typeCode)
                userInteractionTag(
                    AnalyticsParam.CLICK.lower,
                    getString(R.string.pagar_con_codigo_barras),
                    previousScreen,
                    FlowModule.BUY_IN_STORES.flowName,
                    getString(R.string.expandir_codigo_barras)
                )
            }
            // The QR image behaves like the barcode image, with the same expand call and the same
            // analytics labels.
            imgQrCode.setOnClickListener {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return@setOnClickListener
                }
                lastClickTime = SystemClock.elapsedRealtime()

                // Opcion de zoom QR
                showCodeExpand(presenter.getBitMap(), presenter.getCode(), typeCode)
                userInteractionTag(
                    AnalyticsParam.CLICK.lower,
                    getString(R.string.pagar_con_codigo_barras),
                    previousScreen,
                    FlowModule.BUY_IN_STORES.flowName,
                    getString(R.string.expandir_codigo_barras)
                )
            }
            // Reveals the NIP layout and hides its own button, so within this view the NIP can
            // only be revealed, never hidden again.
            btnVerNip.setOnClickListener {
                BABTaggingAuxiliar.apply {
                    sendGenerateClick(codigoGSN, btnNip)
                    sendAFGenerateEnd()
                }

                _binding.layoutShowNip.isVisible = true
                btnVerNip.isVisible = false
            }
        }
    }

    /**
     * The timer is stopped on every back press. The activity is finished and its back stack
     * emptied only when isEndActivityOnBackPress is set.
     */
    override fun onBackPress() {
        presenter.stopTimer()
        if(isEndActivityOnBackPress) (requireActivity() as BABuyActivity).finisActivityAndEmptyBackStack()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.stopTimer()
        // Undoes the high brightness that showBarCode and showQRCode set on the activity.
        BACUScreenManager.setNormalBrightness(requireActivity())
    }

    override fun onFinishedModule() {
        // Sends model 0 with "FIREBASE" through BACUCommunication when the module finishes.
        BACUCommunication.goToOpen(BACUCommunicationModel(0, "FIREBASE"))
    }

    override fun onResume() {
        super.onResume()
        BACUComunicationsActivity().register(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        BABTaggingAuxiliar.apply {
            sendGeneratePageView(codigoGSN)
        }
        // The first code request of the screen: after GPS is on, it reads the stored password as
        // an encrypted STRING_OBJECT and passes it to confirmPassPermission. The three error codes
        // are handled as in the tab listeners.
        BACULocationManagerRe.enableGps(
            {
                confirmPassPermission(BACUAppInit.getBACUSecurity().getData(PrefKey.BIENESTAR_PWD.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String)
            },
            { code, apiEx ->
                when (code) {
                    0 -> {
                        try {
                            (apiEx as ResolvableApiException).startResolutionForResult(
                                requireActivity(),
                                LOCATION_PERMISSION
                            )

                        } catch (sendEx: IntentSender.SendIntentException) {
                            // The resolution could not be started; nothing else to do
                        }

                    }
                    1 -> {
                        Toast.makeText(
                            requireContext(),
                            "Error al intentar activar", Toast.LENGTH_SHORT
                        ).show()
                    }
                    2 -> {
                        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        requireContext().startActivity(intent)
                    }
                }
            }
        )
    }

    /**
     * Tags a selection on the expired-code pop-up, with label saying which button was chosen.
     */
    fun sendAnalytics(label: String) {
        selectPopUpTag(
            getString(R.string.codigo_expirado),
            previousScreen,
            FlowModule.BUY_IN_STORES.flowName,
            label
        )
    }

    /**
     * Shows the barcode container and hides the QR one, so only one code type is visible at a
     * time. Each of the first four characters of claveDinamica goes into its own box; a key
     * shorter than 4 characters throws StringIndexOutOfBoundsException.
     */
    override fun showBarCode(bitMap: Bitmap, claveDinamica: String, code: String) {
        BACUScreenManager.setHighBrightness(requireActivity())
        _binding.run {
            containerQRCode.isVisible = false
            containerBarCode.isVisible = true
            tvCodeDinamicBar.text = code
            imgBarCode.setImageBitmap(bitMap)
            txt1.text = claveDinamica.substring(0, 1)
            txt2.text = claveDinamica.substring(1, 2)
            txt3.text = claveDinamica.substring(2, 3)
            txt4.text = claveDinamica.substring(3, 4)
        }
        BABTaggingAuxiliar.apply {
            sendGeneratePageView(showedBarSN)
        }
    }

    /**
     * Unlike checkElementPassDialog, this shows the error dialog whatever chekError holds.
     */
    override fun showDialogConfirmPass( chekError: Boolean, message: String ) {
        BACUListenerActivity.executeAction(BACUComunicationModelActivity(
            400, BACUDialogFragmentPresentation(
                BACUDialogGeneric(
                    typeDialog = BACUTypeDialogGeneric.SIMPLE_DIALOG,
                    model = BACUGenericViewModel(
                        titleDialog = "Hubo un error",
                        bodyMessage = message,
                        buttonAceptTopTitle = "Aceptar",
                        onClickTopAceptListener = {
                            it.dismiss()
                            requireActivity().finish()
                        }
                    )
                ),
                this::class.java.simpleName
            ))
        )
    }

    /**
     * Creates the blur dialog only on the first expiry and reuses it afterwards. The view callback
     * binds the buttons once, when the dialog view is ready.
     */
    override fun showDialogEndTimeCode() {
        if (mDialogEndTimeLifeCodeBlur == null) {

            val callbackTime = object : BACUDialogViewCallback {
                override fun onDialogViewReady(view: View) {
                    mDialogEndTimeLifeCodeBinding = DataBindingUtil.bind(view)

                    // Retry path: this throttled button closes the dialog, asks the presenter to
                    // regenerate and stops the timer, then tags the "generar código" choice.
                    mDialogEndTimeLifeCodeBinding?.actionButton?.setOnClickListener {

                        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                            return@setOnClickListener
                        }
                        lastClickTime = SystemClock.elapsedRealtime()

                        hideDialogEndTimeLifeCode()
                        presenter.retryGenerateCode()
                        presenter.stopTimer()
                        sendAnalytics(getString(R.string.generar_codigo))
                    }
                    // Cancel path: this throttled title hides the loader, closes the dialog and
                    // stops the timer. It then either finishes the activity or performs a normal
                    // back press, depending on isEndActivityOnBackPress.
                    mDialogEndTimeLifeCodeBinding?.titleText?.setOnClickListener {

                        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                            return@setOnClickListener
                        }
                        lastClickTime = SystemClock.elapsedRealtime()

                        hideLottie()
                        hideDialogEndTimeLifeCode()
                        presenter.stopTimer()

                        if (isEndActivityOnBackPress)
                            (requireActivity() as BABuyActivity).finisActivityAndEmptyBackStack()
                        else
                            (requireActivity() as BABuyActivity).onBackPressed()

                        sendAnalytics(getString(R.string.cancelar).lowercase(Locale.getDefault()))
                    }
                }
            }
            mDialogEndTimeLifeCodeBlur = BACUBlurDialogFragment(
                R.layout.dialog_time_expired_warning,
                callback = callbackTime
            )
        }
        // Posts the dialog only while the fragment is attached. The request goes through action
        // 400 to action(), which shows it through BABuyActivity.
        if (activity != null) {
            BACUListenerActivity.executeAction(
                BACUComunicationModelActivity(
                    400, BACUDialogFragmentPresentation(
                        mDialogEndTimeLifeCodeBlur!!,
                        TAG
                    )
                )
            )
        }
    }

    /**
     * The body text is fixed and accepting finishes the activity; the error screen view is tagged
     * after the dialog is posted.
     */
    override fun showDialogError(message: String) {
        BACUListenerActivity.executeAction(BACUComunicationModelActivity(
            400, BACUDialogFragmentPresentation(
                BACUDialogGeneric(
                    typeDialog = BACUTypeDialogGeneric.SIMPLE_DIALOG,
                    model = BACUGenericViewModel(
                        titleDialog = "Hubo un error",
                        bodyMessage = "No se pudo generar el codigo",
                        buttonAceptTopTitle = "Aceptar",
                        onClickTopAceptListener = {
                            it.dismiss()
                            requireActivity().finish()
                        }
                    )
                ),
                this::class.java.simpleName
            )))
        BABTaggingAuxiliar.apply {
            sendGeneratePageView(errorSN)
        }
    }

    /**
     * Shows the base fragment's progress overlay with text "cargando"; the false flag is passed
     * through to showProgressBarCustom unchanged.
     */
    override fun showLottie() {
        showProgressBarCustom("cargando", false)
    }

    /**
     * QR counterpart of showBarCode: it swaps the visible container, raises brightness, and also
     * needs a key of at least 4 characters.
     */
    override fun showQRCode(bitMap: Bitmap, nipDinamico: String, code: String) {
        BACUScreenManager.setHighBrightness(requireActivity())
        _binding.run {
            containerBarCode.isVisible = false
            containerQRCode.isVisible = true
            tvCodeDinamicQR.text = code
            imgQrCode.setImageBitmap(bitMap)
            txt1.text = nipDinamico.substring(0, 1)
            txt2.text = nipDinamico.substring(1, 2)
            txt3.text = nipDinamico.substring(2, 3)
            txt4.text = nipDinamico.substring(3, 4)
        }
        BABTaggingAuxiliar.apply {
            sendGeneratePageView(showedQrSN)
        }
    }

    override fun getLayout(): Int = R.layout.fragment_generate_code

    companion object {
        /**
         * Used as the transaction tag on fragment changes and as the tag of the expiry dialog.
         */
        val TAG: String = BAGenerateCodeFragment::class.java.simpleName
        /**
         * Request code for the location-enable resolution started from the GPS error callbacks.
         */
        const val LOCATION_PERMISSION = 100

        @JvmStatic
        fun newInstance(
            json: String, isEndActivityOnBackPress: Boolean,
            previousScreen: String, idStore: Int
        ): BAGenerateCodeFragment {
            // The JSON and the back-press flag go into the arguments Bundle read by
            // initDependency, while previousScreen and idStore are set through the constructor.
            val fragment = BAGenerateCodeFragment(previousScreen, idStore)
            val args = Bundle()
            args.putString("param_send_json", json)
            args.putBoolean("key_is_activity_finish", isEndActivityOnBackPress)
            fragment.arguments = args
            return fragment
        }
    }

    override fun hiddenDialogPass() {

    }
}
