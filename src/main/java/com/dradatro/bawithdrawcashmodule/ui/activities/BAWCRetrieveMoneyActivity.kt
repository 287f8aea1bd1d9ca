/*
 * Hosts the cash-withdrawal flow in one container, adding fragments for the menu, withdrawal form,
 * QR code and barcode screens. initView resets cached preferences, wires OTP results to the QR
 * screen, caches remote-config flags and then requests fine location. On a grant it hands a
 * DistanceCheckCallback the loader, initFragments and both error dialogs, and the error dialog's
 * retry opens an external screen whose result returns through resultLauncherDistance. Navigation
 * and exit go through the fragment handler callbacks and read the shared BAWCRetrieveQRState
 * singleton: a stored folioPDD leads to the barcode screen and can be cancelled on exit, and
 * onDestroy resets the singleton's QR fields.
 */
package com.dradatro.bawithdrawcashmodule.ui.activities

import android.Manifest
import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.help.BACUCommunication
import com.dradatro.bacommonutils.help.BACUCommunicationModel
import com.dradatro.bacommonutils.publicity2.BACUAdvType
import com.dradatro.bacommonutils.publicity2.BACUPublicity
import com.dradatro.bacommonutils.publicity2.BASlidePagerActivity
import com.dradatro.bacommonutils.publicity2.model.PublicityCase
import com.dradatro.bacommonutils.utils.BACUBaseActivity
import com.dradatro.bacommonutils.utils.BACUOTPGenerator
import com.dradatro.bacommonutils.utils.BACUScreenManager
import com.dradatro.bacommonutils.utils.snackbar.warningSnackBar
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bacommonutils.utils.v2.BACUFirebaseRemoteConfig
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUCustomViewModel
import com.dradatro.bawithdrawcashmodule.presenters.BAWCRetrieveCodeBarPresenterImpl
import com.dradatro.bawithdrawcashmodule.ui.fragments.BAWCFragmentRetrieveBarCode
import com.dradatro.bawithdrawcashmodule.ui.fragments.BAWCFragmentRetrieveMoney
import com.dradatro.bawithdrawcashmodule.ui.fragments.BAWCFragmentRetrieveQRCode
import com.dradatro.bawithdrawcashmodule.ui.fragments.BAWCMenuFragment
import com.dradatro.bawithdrawcashmodule.ui.view.state.BAWCRetrieveQRState
import com.dradatro.bienestarazteca.R
import com.karumi.dexter.Dexter
import app.bindings.ToolbarLayoutBinding
import app.config.PrefKey
import app.config.Result2
import com.dradatro.bacommonutils.common.Singleton
import app.dialogs.DismissAndFinishListener
import app.dialogs.DismissAndInvokeListener
import app.dialogs.DistanceCheckCallback
import app.dialogs.DistanceValidatorConfigs
import app.dialogs.FinishOnClickListener
import app.dialogs.OpenAppSettingsListener
import app.dialogs.PermissionCallbackListener
import app.dialogs.PermissionErrorLogger
import app.dialogs.ShowErrorDialogLambda
import app.dialogs.ShowMessageDialogLambda
import app.dialogs.WithdrawAnalytics
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Each key names both a remote-config flag and a Singleton prefs entry. initView and
 * resultLauncherDistance write the literal strings equal to these values, not the constants, so
 * renaming a constant alone changes nothing there.
 */
const val ENABLE_BTN_VENTANILLA = "ENABLE_BTN_VENTANILLA"
const val ENABLE_BTN_ATM = "ENABLE_BTN_ATM"
const val ENABL3_BTN_CASHB_WM = "ENABL3_BTN_CASHB_WM"
const val ENABL3_BEST_PROVIDER_METHOD = "ENABL3_BEST_PROVIDER_METHOD"
const val UNIQUE_VALIDATION = "UNIQUE_VALIDATION"
const val TAG = "GETMONEYMODULE"

class BAWCRetrieveMoneyActivity : BACUBaseActivity(),
    BACUFirebaseRemoteConfig, BAWCMenuFragment.HandlerActivity,
    BAWCFragmentRetrieveMoney.BAWCRetrieveMoneyHandler,
    BAWCFragmentRetrieveQRCode.BAWCRetrieveQRCodeHandler,
    BAWCFragmentRetrieveBarCode.BAWCRetrieveBarCodeHandler  {

    /**
     * Holds the last error dialog shown. Both error-dialog builders replace it, and an OK result
     * in resultLauncherDistance dismisses it before building the menu.
     */
    var dialogError: BACUDialogGeneric? = null
    private lateinit var mBinding: ToolbarLayoutBinding
    /**
     * Starts as true until the ENABL3_OTP_GEO remote-config callback overwrites it.
     * onPermissionGranted copies the value current at that moment into the DistanceCheckCallback,
     * so a later update does not reach a callback already built.
     */
    var enableOtp: Boolean = true
    private val idContainerFragment = R.id.containerParent
    /**
     * initView observes its token results, and returnToQR starts a generation when no QR fragment
     * exists yet.
     */
    private val otpGenerator: BACUOTPGenerator = BACUOTPGenerator()
    /**
     * Fragment class names are used as tags so that getFragment can find a screen already added,
     * as returnToQR does for the QR fragment.
     */
    val TAG_MENU_FRAGMENT = BAWCMenuFragment::class.java.name;
    val TAG_RETRIVE_MONEY_FRAGMENT = BAWCFragmentRetrieveMoney::class.java.name;
    val TAG_QR_FRAGMENT = BAWCFragmentRetrieveQRCode::class.java.name;
    val TAG_BARCODE_FRAGMENT = BAWCFragmentRetrieveBarCode::class.java.name;
    /**
     * Receives the result of the screen opened by openOtp. RESULT_OK sets UNIQUE_VALIDATION,
     * dismisses the error dialog and adds the menu; code 666 finishes the activity; any other code
     * leaves the screen as it is.
     */
    private var resultLauncherDistance = registerForActivityResult( ActivityResultContracts.StartActivityForResult()){ result ->
        if(result.resultCode  == RESULT_OK){
            if(result.resultCode  == RESULT_OK){
                Singleton.instance.prefs?.edit()?.putBoolean("UNIQUE_VALIDATION", true)?.apply()
                dialogError?.dismiss()
                initFragments()
            }
        }else if(result.resultCode == 666){
            //Salida normal
            finish()
        }
    }
    /**
     * Adds the menu as the container's first screen. It is called from the distance check callback
     * and after an OK result in resultLauncherDistance.
     */
    private fun initFragments(){
        val mMenuFragment = BAWCMenuFragment.newInstance(this);
        addFragment(mMenuFragment, idContainerFragment, TAG_MENU_FRAGMENT)
    }

    /**
     * This launcher is handed to OpenAppSettingsListener in the denial dialog. When it returns,
     * the permission is checked again with the same listeners, so a grant made in settings resumes
     * the flow and a refusal shows the dialog again.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        Dexter.withContext(this).withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
            .withListener(PermissionCallbackListener(onPermissionGranted,Manifest.permission.ACCESS_FINE_LOCATION,onPermissionDenied))
            .withErrorListener(PermissionErrorLogger.INSTANCE)
            .onSameThread()
            .check()
    }

    /**
     * Starts the remote-config fetch for the distance check. The callback receives lifecycleScope,
     * this activity, the loader toggle, initFragments, the current enableOtp value and both
     * error-dialog builders.
     */
    private val onPermissionGranted:(String)-> Unit ={
        DistanceValidatorConfigs.INSTANCE.getRemoteConfigs(this,
            DistanceCheckCallback(lifecycleScope,this,::showLottie,::initFragments,this.enableOtp,::showErrorDialog,::showErrorMessageDialog))
    }

    /**
     * Explains why the permission is needed. Configuracion opens settings through resultLauncher
     * so the check reruns on return; Cancelar uses FinishOnClickListener.
     */
    private val onPermissionDenied: (String) -> Unit = {
        AlertDialog.Builder(this).setTitle("Monedero Digital")
            .setMessage("Para continuar con esta operaci\u00f3n se necesita otorgar este permiso. Puedes aceptarlo en el apartado de configuraciones de tu dispositivo")
            .setPositiveButton("Configuracion", OpenAppSettingsListener(
                this,
                resultLauncher
            )).setNegativeButton("Cancelar",FinishOnClickListener(this)).create().show()
    }

    override fun initBinding(): View {
        // mBinding is only assigned here, yet initView and every snackbar use it, so this must run
        // before them.
        mBinding = ToolbarLayoutBinding.inflate(layoutInflater, null, false)
        mBinding.lifecycleOwner = this
        return mBinding.root
    }

    fun openOtp(){
        // Opens communication target 32 with resultLauncherDistance, so its result comes back to
        // that launcher. The retry action of showErrorDialog is what calls it.
        BACUCommunication.goToOpen(
            BACUCommunicationModel(32,
                resultLauncherDistance)
        )
    }

    override fun initView() {

        // Resets cached notification, balance and movement data on every entry: counters and
        // timestamps go to 0, the flags to true and the stored lists to empty strings.
        val bacuSecurity = BACUAppInit.getBACUSecurity()
        bacuSecurity.saveData(PrefKey.ID_NOTIFICATION.name, "0")
        bacuSecurity.saveData(PrefKey.REFRESH_BADGE_NOTIFICATION.name, "0")
        bacuSecurity.saveData(PrefKey.SALDO_TIMESTAMP.name, 0)
        bacuSecurity.saveData(PrefKey.MOVEMENTS_TIMESTAMP.name, 0)
        bacuSecurity.saveData(PrefKey.SALDO_FLAG.name, true)
        bacuSecurity.saveData(PrefKey.MOVEMENTS_FLAG.name, true)
        bacuSecurity.saveData(PrefKey.MOVEMENTS_LIST.name, "")
        bacuSecurity.saveData(PrefKey.MTCN_DATA.name, "")
        bacuSecurity.saveData(PrefKey.TOKEN_MESSAGING.name, "")
        bacuSecurity.saveData("NOT_UPDATE", false)
        bacuSecurity.saveData("DATA_REFRESH", "0")

        // When an OTP arrives, the QR screen opens with the token and amount from
        // BAWCRetrieveQRState.trackData. Without track data the observer only hides the loader,
        // and a null quantity makes the !! throw.
        otpGenerator.getDataToken().observe(this) {
            when (it) {
                is Result2.Idle -> {
                    showLottie(true)
                }
                is Result2.Success -> {
                    showLottie(false)
                    val dataTransaction = BAWCRetrieveQRState.instance.trackData
                    if (dataTransaction != null) {
                        gotoQRFragment(dataTransaction.token, it.data, dataTransaction.quantity!!)
                    }
                }
                is Result2.Error -> {
                    showLottie(false)
                    warningSnackBar(mBinding.root, it.message, 1)
                }
            }
        }
        // Each flag is copied into Singleton prefs under the same key. ENABL3_BTN_CASHB_WM also
        // decides which ads loadPublicity requests.
        getRemoteConfigBool("ENABL3_OTP_GEO", this) {
            enableOtp = it
        }
        getRemoteConfigBool("ENABLE_BTN_ATM", this) {
            Singleton.instance.prefs?.edit()?.putBoolean("ENABLE_BTN_ATM", it)?.apply()
        }
        getRemoteConfigBool("ENABLE_BTN_VENTANILLA", this) {
            Singleton.instance.prefs?.edit()?.putBoolean("ENABLE_BTN_VENTANILLA", it)?.apply()
        }
        getRemoteConfigBool("ENABL3_BTN_CASHB_WM", this) {
            Singleton.instance.prefs?.edit()?.putBoolean("ENABL3_BTN_CASHB_WM", it)?.apply()
            loadPublicity(it)
        }
        getRemoteConfigBool("ENABL3_BEST_PROVIDER_METHOD", this) {
            Singleton.instance.prefs?.edit()?.putBoolean("ENABL3_BEST_PROVIDER_METHOD", it)?.apply()
        }


        configToolbar(R.color.v2_blue_status_bar, true)
        mBinding.toolbarView.setBackListener { onBackPress() }

       // Only the money, menu and QR screens set the subtitle. A change to the barcode screen
       // leaves whatever subtitle was shown before.
       supportFragmentManager.addOnBackStackChangedListener {
            val currentFragment = supportFragmentManager.findFragmentById(idContainerFragment)
            when (currentFragment) {
                is BAWCFragmentRetrieveMoney -> {
                    mBinding.toolbarView.setSubTittle(null)
                }
                is BAWCMenuFragment -> {
                    mBinding.toolbarView.setSubTittle(null)
                }
                is BAWCFragmentRetrieveQRCode -> {
                    mBinding.toolbarView.setSubTittle(getString(R.string.sub_title_codes))
                }
            }
        }

        // FLAG_SECURE keeps the window out of screenshots and non-secure displays while codes are
        // on screen.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        window.statusBarColor = getColor(R.color.v2_blue_status_bar)
        // Runs after the OTP observer and toolbar are in place, because a grant leads straight
        // into the distance check.
        verifyPermissions()
    }

    override fun initDependency(savedInstanceState: Bundle?) {
    }

    override fun getLayout(): Int = R.layout.bawc_activity_retrieve_money

    /**
     * System back is ignored. The user leaves only through the toolbar back button, which calls
     * onBackPress.
     */
    override fun onBackPressed() {}

    /* FRAGMENT FUNCTIONS*/

    private fun removeFragment(fragment: Fragment?) {
        if (fragment != null) {
            supportFragmentManager
                .beginTransaction()
                .remove(fragment)
                .commit()
        }
    }

    /* MAKE FUNCTIONS */

    private fun makeCancelBarcode(folio: String) {
        // A new presenter bound to lifecycleScope sends the cancellation, and its result is
        // observed: Idle shows the loader, Success clears the stored folio and finishes, and Error
        // shows a snackbar and keeps the screen open.
        val presenterImpl = BAWCRetrieveCodeBarPresenterImpl(lifecycleScope)
        presenterImpl.cancelBarCode(folio)
        presenterImpl.cancelBarCodeData.observe(this){
            when(it){
                is Result2.Idle -> {
                    showLottie(true)
                }
                is Result2.Success -> {
                    showLottie(false)
                    presenterImpl.saveFolioPDD(null)
                    finish()
                }
                is Result2.Error -> {
                    showLottie(false)
                    warningSnackBar(mBinding.root,it.message, 0)
                }
            }
        }
    }

    /* VERIFY DATA */

    private fun verifyPermissions() {
        // Granted goes to onPermissionGranted, denied to onPermissionDenied and errors to
        // PermissionErrorLogger. onSameThread delivers these callbacks on the thread that called
        // check.
        Dexter.withContext(this).withPermission(Manifest.permission.ACCESS_FINE_LOCATION).withListener(PermissionCallbackListener(onPermissionGranted,Manifest.permission.ACCESS_FINE_LOCATION,onPermissionDenied)
        ).withErrorListener(PermissionErrorLogger.INSTANCE).onSameThread().check()
    }

    /* BACK PRESS LOGIC */

    private fun onBackPress() {
        // With a pending folio on the barcode screen, Aceptar finishes without clearing the folio
        // and Cancelar cancels it through makeCancelBarcode. The dialog cannot be dismissed
        // otherwise. With no folio, or on any other screen, the plain exit confirmation appears
        // instead.
        val folio = BAWCRetrieveQRState.instance.folioPDD
        if (folio != null) {
            val currentFragment = getCurrentFragment(idContainerFragment)
            if (currentFragment is BAWCFragmentRetrieveBarCode) {
                AlertDialog.Builder(this)
                    .setTitle(R.string.app_name)
                    .setMessage(
                        HtmlCompat.fromHtml(
                            "Selecciona <b>Aceptar</b> si deseas cobrar m\u00e1s tarde, si presionas <b>Cancelar</b> no ser\u00e1 v\u00e1lido tu cobro",
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                    )
                    .setPositiveButton(R.string.bawc_accetp, DismissAndFinishListener(this))
                    .setNegativeButton(
                        R.string.bawc_cancelar,
                        DismissAndInvokeListener { makeCancelBarcode(folio) }).setCancelable(false)
                    .show()
            }else{
                showdialogNormalExit()
            }
        } else {
            showdialogNormalExit()
        }
    }

    /* INTERFACE FUNCTIONS */

    override fun returnToQR() {
        // With no QR fragment yet, an OTP is generated, and the token observer in initView then
        // opens a new QR screen. Otherwise the back stack is popped, the QR view is restarted
        // through mView.onStart, and the fragment is shown with commitNow so it is visible before
        // this method returns.
        val qrFragment = getFragment(TAG_QR_FRAGMENT)
        if (qrFragment == null) {
            lifecycleScope.launch {
                otpGenerator.generateOTP(this@BAWCRetrieveMoneyActivity)
            }
        } else {
            popFragment()
            if (qrFragment is BAWCFragmentRetrieveQRCode) {
                qrFragment.mView.onStart()
            }
            supportFragmentManager.beginTransaction()
                .show(qrFragment)
                .commitNow()
        }
    }

    override fun nextSteepRetrieveMoney() {
        // A pending folio skips the withdrawal form and opens the barcode screen directly.
        if( BAWCRetrieveQRState.instance.folioPDD!=null){
            goToCodeBarFragment()
        }else {
            hideCurrentFragment(idContainerFragment)
            val mRetrieveMoneyFragment = BAWCFragmentRetrieveMoney.newInstance(this)
            addFragment(mRetrieveMoneyFragment, idContainerFragment, TAG_RETRIVE_MONEY_FRAGMENT)
        }
    }

    override fun nextSteepRetrieveMoneyATM() {
        // Unlike openOtp, this passes no result launcher, so no result is handled here.
        BACUCommunication.goToOpen(
            BACUCommunicationModel(
                25,
                null
            )
        )
    }

    override fun nextSteepBuy() {
        // Like the ATM step, this passes no result launcher.
        BACUCommunication.goToOpen(
            BACUCommunicationModel(
                34,
                null
            )
        )
    }

    override fun goToCodeBarFragment() {
        // The barcode screen is added on top of the hidden current fragment under
        // TAG_BARCODE_FRAGMENT.
        hideCurrentFragment(idContainerFragment)
        val barCodeFragment = BAWCFragmentRetrieveBarCode.newInstance(this)
        addFragment(
            barCodeFragment,
            idContainerFragment,
            TAG_BARCODE_FRAGMENT
        )
    }

    override fun onExit() {
        onBackPress()
    }

    override fun onExitFromLimit() {
        // Performs the same cancellation and observation as makeCancelBarcode but without asking
        // the user first. With no folio the activity finishes at once.
        val folio = BAWCRetrieveQRState.instance.folioPDD
        if(folio !=null) {
            val presenterImpl = BAWCRetrieveCodeBarPresenterImpl(lifecycleScope)
            presenterImpl.cancelBarCode(folio)
            presenterImpl.cancelBarCodeData.observe(this) {
                when (it) {
                    is Result2.Idle -> {
                        showLottie(true)
                    }
                    is Result2.Success -> {
                        showLottie(false)
                        presenterImpl.saveFolioPDD(null)
                        finish()
                    }
                    is Result2.Error -> {
                        showLottie(false)
                        warningSnackBar(mBinding.root, it.message, 0)
                    }
                }
            }
        }else{
            finish()
        }
    }

    private fun showdialogNormalExit(){
        // Aceptar finishes the activity; Cancelar passes no listener and only closes the dialog.
        AlertDialog.Builder(this)
            .setTitle("Monedero Digital")
            .setMessage("\u00bfEst\u00e1s seguro de cancelar el proceso de tu operaci\u00f3n?")
            .setPositiveButton("Aceptar") { dialog, button ->
                finish()
            }
            .setNegativeButton("Cancelar", null).create().show()
    }

    private fun showErrorDialog(){
        // Builds a new non-cancelable error dialog on each call. Its retry action (comeBackIntro)
        // calls openOtp, and the other action finishes the activity.
        val activity = this
        val fragmentManager = supportFragmentManager
        val comeBackIntro = {
            openOtp()
        }
        val comeBack = {
            activity.finish()
        }
        // The dialog's view binder reaches the shown dialog through this reference
        val dialogRef = Ref.ObjectRef<BACUDialogGeneric?>()
        dialogRef.element = dialogError
        val newDialog = BACUDialogGeneric(
            typeDialog = BACUTypeDialogGeneric.ERROR_DIALOG,
            customView = BACUCustomViewModel(layout = R.layout.bawc_error_dialog,bacuCustomViewCallback=ShowErrorDialogLambda(this, comeBackIntro, dialogRef, comeBack)::invoke),
            isCancelable = false
        )
        dialogRef.element = newDialog

        if (!newDialog.isAdded) {
            newDialog.show(fragmentManager, "dialogError")
        }
        // Storing the dialog lets resultLauncherDistance dismiss it after an OK result.
        dialogError = dialogRef.element

        // Records that the out-of-range alert was shown in the withdraw flow.
        WithdrawAnalytics.instance.validateWithdrawFlow(
            "operaciones",
            WithdrawAnalytics.withdrawFlow,
            WithdrawAnalytics.outOfRangeAlertScreen
        )

    }

    private fun showErrorMessageDialog(message:String){
        // The dialog's view binder reaches the shown dialog through this reference
        val dialogRef = Ref.ObjectRef<BACUDialogGeneric?>()
        dialogRef.element = dialogError
        val newDialog = BACUDialogGeneric(
            typeDialog = BACUTypeDialogGeneric.ERROR_DIALOG,
            customView = BACUCustomViewModel(
                layout = R.layout.bawc_error_dialog,bacuCustomViewCallback=ShowMessageDialogLambda(message,  dialogRef,::finish)::invoke
            ),
            isCancelable = false
        )
        dialogRef.element = newDialog

        if (!newDialog.isAdded) {
            newDialog.show(supportFragmentManager, "dialogError")
        }
        dialogError = dialogRef.element

    }

    /**
     * Shared loader toggle used by the observers and by DistanceCheckCallback. true shows the
     * progress overlay with the loading text, and false hides it.
     */
    fun showLottie(show: Boolean){
        if (show){
            showProgressBarCustom(getString(R.string.bacu_txt_loading), false)
        }else{
            hideProgressBarCustom()
        }
    }

    private fun loadPublicity(cashBack: Boolean) {
        // Reads the build variant, falling back to DEBUG when the prefs or the key are missing.
        // ATM ads are always requested, and cash-back ads are added only when the flag is true.
        val env = Singleton.instance.prefs?.getString("APP_BUILD_VARIANT", "DEBUG") ?: "DEBUG"
        if (!cashBack) {
            lifecycleScope.launch {
                // A non-empty list opens the slide pager, and errors are ignored.
                BACUPublicity.fetchAndFilterFromSharedPreferences(
                    publicity = arrayOf(BACUAdvType.ATM.value),
                    buildType = env,
                    success = { publicity ->
                        if (publicity.isNotEmpty())
                            BASlidePagerActivity.initPublicity(this@BAWCRetrieveMoneyActivity,publicity)
                    },
                    error = { error ->

                    }
                )
            }
        } else {
            lifecycleScope.launch {
                BACUPublicity.fetchAndFilterFromSharedPreferences(
                    publicity = arrayOf(BACUAdvType.ATM.value, BACUAdvType.CASH_BACK.value),
                    buildType = env,
                    success = { publicity ->
                        if (publicity.isNotEmpty())
                            BASlidePagerActivity.initPublicity(this@BAWCRetrieveMoneyActivity,publicity, PublicityCase.CASHBACK_WITHDRAW_CASH)
                    },
                    error = { error ->

                    }
                )
            }
        }
    }

    override fun gotoQRFragment(token: String, otp: String, amount: String) {
        // The OTP observer calls this with the stored token, the new OTP and the amount. The QR
        // screen is added under TAG_QR_FRAGMENT so that returnToQR can find it later.
        hideCurrentFragment(idContainerFragment)
        val qrFragment = BAWCFragmentRetrieveQRCode.newInstance(token, otp, amount, this)
        addFragment(
            qrFragment,
            idContainerFragment,
            TAG_QR_FRAGMENT
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the QR fields of the shared state for the next visit: zero QRs, no generation
        // running, the small QR and a counter of 30. folioPDD and trackData are not reset here, so
        // a pending folio still sends nextSteepRetrieveMoney to the barcode screen.
        val state = BAWCRetrieveQRState.instance
        state.qrs = 0
        state.isMakingQR = false
        state.isBigQRVisible = false
        state.counterData = 30
        BACUScreenManager.setNormalBrightness(this)
    }

}
