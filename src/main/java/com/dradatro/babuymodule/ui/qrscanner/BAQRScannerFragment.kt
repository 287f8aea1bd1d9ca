/*
 * Runs a camera scanner screen that accepts only QR-format results, sorts the decoded text by
 * substring checks, and sends it either to presenter lookups or straight to later screens. Control
 * goes from the decode callback to validateDataQR, then to redirectQR, getStaticQRCode or
 * dappInformation. The presenter's LiveData streams, watched in initObserver, then drive the
 * loader, write shared Utils fields and navigate through backHandler. mBinding and codeScanner are
 * lateinit, set in initBinding and initScanner, so initView and the lifecycle overrides depend on
 * those having run first.
 */
package com.dradatro.babuymodule.ui.qrscanner

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import c748e2d0f.g7b8f2840.b7dbf1efa
import com.dradatro.babuymodule.R
import com.dradatro.babuymodule.data.BuyPresenterImpl
import com.dradatro.babuymodule.data.response.BABDAPPInformationResponse
import com.dradatro.babuymodule.databinding.QrScannerFragmentBinding
import com.dradatro.babuymodule.databinding.ValidateHourBinding
import com.dradatro.babuymodule.ui.amount.BAAmountFragment
import com.dradatro.babuymodule.ui.createcode.BACreateCodeFragment
import com.dradatro.babuymodule.ui.summarybuy.BASummaryBuyFragment
import com.dradatro.babuymodule.utils.BAAction
import com.dradatro.babuymodule.utils.Dialogs
import com.dradatro.babuymodule.utils.Utils
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.bacommonutils.help.BACUCommunication
import com.dradatro.bacommonutils.help.BACUCommunicationModel
import com.dradatro.bacommonutils.token.ui.BACUTokenConfirmActivity
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.erroridentification.BACUErrorIdentification
import com.dradatro.bacommonutils.utils.erroridentification.BACUGetNameVersionApp
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bacommonutils.utils.v2.BACUFirebaseRemoteConfig
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUCustomViewModel
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.CodeScannerView
import com.budiyev.android.codescanner.DecodeCallback
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import mx.com.dradatro.bancadigital.qrutildecryptlib.ResponseQR

class BAQRScannerFragment : BACUBaseFragment(), BACUFirebaseRemoteConfig {

    /**
     * Assigned in initBinding; validateSchedules and every snackbar use it as their view root.
     */
    lateinit var mBinding: QrScannerFragmentBinding
    private lateinit var scannerView: CodeScannerView
    /**
     * Created in initScanner; onResume, onPause and onDestroy start, stop and release it.
     */
    lateinit var codeScanner: CodeScanner
    /**
     * Computed once when the fragment is constructed, so it reflects creation time, not the moment
     * the schedule is checked; it is used only in the logged string.
     */
    private val currentTime = Utils.getCurrentDate(b7dbf1efa.d72b4fa1e("16527"))
    /**
     * Compared with the decoded barcode format's name; any format whose name differs is rejected
     * in the decode callback.
     */
    val TYPE_CODE_QR = b7dbf1efa.d72b4fa1e("16528")
    /**
     * One presenter per fragment instance; initObserver subscribes to its three LiveData streams.
     */
    private var presenter: BuyPresenterImpl = BuyPresenterImpl()

    override fun getLayout(): Int { return R.layout.fragment_ba_qr_scanner }
    override fun initDependency(savedInstanceState: Bundle?) {}
    override fun initBinding(view: View) {
        mBinding = QrScannerFragmentBinding.bind(view)
    }

    /**
     * The order matters: validateSchedules needs mBinding bound, and the scanner view must be
     * looked up before initScanner builds the CodeScanner on it.
     */
    override fun initView(view: View){
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.lawnGreen_v2)
        validateSchedules()
        var activity = requireActivity()
        scannerView = view.findViewById(R.id.csScanner)
        initScanner(activity)
        mBinding.ivCloseQR.setOnClickListener {
            // The close button depends on the shared action mode: buy pops one fragment, withdraw
            // finishes the activity and empties the back stack, and any other mode does nothing.
            when (Utils.actionModule) {
                BAAction.ACTION_BUY -> {
                    backHandler.popFragment()
                }
                BAAction.ACTION_WITHDRAW -> {
                    backHandler.finisActivityAndEmptyBackStack()
                }
                else -> {}
            }
        }
        initObserver()
    }

    /**
     * Both bounds are inclusive and Utils.currentHour must be non-null, or the !! throws. For
     * example, with strDate 100 and endDate 200, a time of 150 or 200 enables the screen, while
     * 201 shows the schedule dialog.
     */
    private fun validateSchedules() {
        val currentTimeWithSchedules = "${currentTime}${Utils.strDate}${Utils.endDate}${Utils.currentHour!!.time}"
        Log.e(b7dbf1efa.d72b4fa1e("16592"), currentTimeWithSchedules)
        if (Utils.currentHour!!.time >= Utils.strDate && Utils.currentHour!!.time <= Utils.endDate) {
            // The bar-code button is shown only in buy mode; in withdraw mode it stays hidden even
            // inside service hours.
            mBinding.btnCodeBar.visibility = if(Utils.actionModule == BAAction.ACTION_BUY) View.VISIBLE else View.GONE
            mBinding.btnCodeBar.setOnClickListener {
                // Clicking swaps the highlight: the QR button turns gray and the bar-code button
                // green before navigating.
                mBinding.btnScanCodeQR.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.v2_light_blue_gray))
                mBinding.btnCodeBar.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.v2_green_intense))
                // With token reference enabled, the token activity is launched through getResult,
                // and navigation to the create-code screen happens only when that result arrives
                // with code 1.
                if (Utils.ENABLE_TOKEN_REFERENCE) {
                    BACUTokenConfirmActivity.initConfirmToken(requireContext(), getResult, BACUErrorIdentification.BUY.code)
                } else {
                    backHandler.changeFragment(
                        BACreateCodeFragment(),
                        R.id.lienzo,
                        b7dbf1efa.d72b4fa1e("16597")
                    )
                }
            }
        } else {
            // Outside the service hours: show the schedule dialog and close on accept
            val dialog = BACUDialogGeneric(
                BACUTypeDialogGeneric.ERROR_DIALOG,
                null,
                BACUCustomViewModel(
                    layoutResource = R.layout.ba_validate_hour,
                    onViewCreated = { content ->
                        val cu = ValidateHourBinding.bind(content)
                        cu.versionApp.text = BACUGetNameVersionApp.getNameVersionApp()
                        cu.errorInformation.text = BACUErrorIdentification.BUY.code
                        cu.tvHour.text = getString(R.string.horario_string, Utils.max, Utils.min)
                        cu.btnAccept.setOnClickListener {
                            // This is the fragment's activity property, because the local value in
                            // initView is out of scope here; accepting therefore closes the host
                            // activity.
                            activity?.finish()
                        }
                    }),
                false
            )
            dialog.showCustom(childFragmentManager, b7dbf1efa.d72b4fa1e("16595"))
        }
    }

    // Token confirmation result; result code 1 carries the user token in the extras
    private val getResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only result code 1 leads anywhere; any other code leaves the scanner as it is.
            when (it.resultCode) {
                1 -> {
                    // If the extra is absent, a fixed default string is stored as the token.
                    val token = it?.data?.getStringExtra(b7dbf1efa.d72b4fa1e("16532")) ?: b7dbf1efa.d72b4fa1e("16531")
                    // Stored in the shared Utils object before navigating, so the next screen can
                    // read it from there.
                    Utils.tokenUser = token
                    backHandler.changeFragment(
                        BACreateCodeFragment(),
                        R.id.lienzo,
                        b7dbf1efa.d72b4fa1e("16533")
                    )
                }

                2 -> {
                    it.data
                }
            }
        }

    /**
     * Each observer follows the same pattern: Loading shows the loader, and Success or Error hides
     * it before acting. The fragment itself is the lifecycle owner, not its view.
     */
    private fun initObserver() {
        presenter.getDataScannerQR.observe(this) { result ->
            when (result) {
                is BACUDataState.Success -> {
                    Utils.showLottieU(
                        this,
                        b7dbf1efa.d72b4fa1e("16535"),
                        false,
                        requireActivity()
                    )
                    val data = result.data
                    // An empty concept falls back to a default text, and an empty amount becomes
                    // "0", so later numeric parsing always gets a number.
                    Utils.dataPay.concepto = if(data.concepto.length > 0) data.concepto else b7dbf1efa.d72b4fa1e("16538");
                    Utils.dataPay.monto = if(data.monto.length > 0) data.monto else "0";
                    // The camera is released before moving to the summary screen.
                    codeScanner.releaseResources()
                    backHandler.changeFragment(
                        BASummaryBuyFragment(),
                        R.id.lienzo,
                        b7dbf1efa.d72b4fa1e("16539")
                    )
                }

                is BACUDataState.Error -> {
                    // The error message goes through the loader helper first; the second call with
                    // a fixed text then dismisses it.
                    Utils.showLottieU(
                        this,
                        result.message,
                        false,
                        requireActivity()
                    )
                    Utils.showLottieU(
                        this,
                        b7dbf1efa.d72b4fa1e("16535"),
                        false,
                        requireActivity()
                    )
                    backHandler.popFragment()
                    // The preview is stopped and restarted around the snackbar, so scanning
                    // resumes after the message.
                    codeScanner.stopPreview()
                    CustomSnackbar.make(
                        mBinding.root,
                        result.message,
                        b7dbf1efa.d72b4fa1e("16541"),
                        0
                    ).show()
                    codeScanner.startPreview()
                }

                is BACUDataState.Loading -> {
                    Utils.showLottieU(this, b7dbf1efa.d72b4fa1e("16542"), true, requireActivity())

                }

                else -> {

                }
            }
        }

        // Results of the static-code lookup come back here.
        presenter.getQRStatic.observe(this) { state ->
            when (state) {
                is BACUDataState.Success -> {
                    Utils.showLottieU(
                        this,
                        b7dbf1efa.d72b4fa1e("16544"),
                        false,
                        requireActivity()
                    )
                    // The returned QR string re-enters redirectQR, so static codes go through the
                    // same decrypt or server lookup as scanned ones.
                    redirectQR(state.data.cadenaQR)
                }

                is BACUDataState.Error -> {
                    Utils.showLottieU(
                        this,
                        b7dbf1efa.d72b4fa1e("16544"),
                        false,
                        requireActivity()
                    )
                    codeScanner.stopPreview()
                    CustomSnackbar.make(
                        mBinding.root,
                        state.message,
                        b7dbf1efa.d72b4fa1e("16548"),
                        0
                    ).show()
                    codeScanner.startPreview()
                }

                is BACUDataState.Loading -> {
                    Utils.showLottieU(this, b7dbf1efa.d72b4fa1e("16549"), true, requireActivity())
                }

                else -> {

                }
            }
        }

        // Results of the DAPP lookup come back here.
        presenter.dappInformation.observe(this) { state ->
            when (state) {
                is BACUDataState.Success -> {
                    Utils.showLottieU(
                        this,
                        b7dbf1efa.d72b4fa1e("16553"),
                        false,
                        requireActivity()
                    )
                    // Stored in Utils before the amount checks, so later screens can read it
                    // whichever branch runs.
                    Utils.dappInformation = state.data
                    val maxAmountDAPP = Utils.MAX_AMOUNT_DAPP

                    // A null amount is mapped to a sentinel; in that case an error dialog is shown
                    // and the preview restarts, so the user can scan again.
                    val amount = state.data.monto ?: b7dbf1efa.d72b4fa1e("16555")
                    if (amount == b7dbf1efa.d72b4fa1e("16555")) {
                        Dialogs.messageError(
                            message = b7dbf1efa.d72b4fa1e("16556"),
                            activity = requireActivity(),
                            title= b7dbf1efa.d72b4fa1e("16557"),
                            btnTxt = b7dbf1efa.d72b4fa1e("16552")
                        )
                        codeScanner.startPreview()
                    }else{
                        // A maximum of 0.0 means no limit. For example, with a maximum of 500, an
                        // amount of "300" goes on to validationAmmount, while "700" pops the
                        // screen and appends the maximum cut to an integer (500.75 shows as 500).
                        if(maxAmountDAPP == 0.0){
                            validationAmmount(state.data)
                        }else if(amount.toDouble() <= maxAmountDAPP){
                            validationAmmount(state.data)
                        } else{
                            backHandler.popFragment()
                            CustomSnackbar.make(
                                mBinding.root,
                                b7dbf1efa.d72b4fa1e("16559") + "${Utils.MAX_AMOUNT_DAPP.toInt()})",
                                b7dbf1efa.d72b4fa1e("16560"),
                                5000
                            ).show()
                        }
                    }
                }

                is BACUDataState.Error -> {
                    Utils.showLottieU(
                        this,
                        b7dbf1efa.d72b4fa1e("16553"),
                        false,
                        requireActivity()
                    )
                    Dialogs.messageError(
                        message = state.message,
                        activity = requireActivity(),
                        title = b7dbf1efa.d72b4fa1e("16561"),
                        btnTxt = b7dbf1efa.d72b4fa1e("16552")
                    )
                    codeScanner.startPreview()
                }

                // Matched as an object, without is, because Loading carries no data.
                BACUDataState.Loading -> {
                    Utils.showLottieU(
                        this,
                        b7dbf1efa.d72b4fa1e("16562"),
                        true,
                        requireActivity()
                    )
                }

                else -> {

                }
            }
        }

    }

    private fun validationAmmount(data: BABDAPPInformationResponse){
        val amountLocalStorage = BACUAppInit.getBACUSecurity().properties.moneyUser.toDouble()
        if(data.monto!!.isEmpty() || amountLocalStorage  >= data.monto!!.toDouble()){
            if (data.monto!!.isEmpty() || data.monto!!.toDouble() == 0.0) {
                backHandler.changeFragment(
                    BAAmountFragment(),
                    R.id.lienzo,
                    b7dbf1efa.d72b4fa1e("16599")
                )
            }else{
                // The raw string is kept, not the parsed value, for the summary screen to use.
                Utils.amountInt = data.monto!!
                backHandler.changeFragment(
                    BASummaryBuyFragment(),
                    R.id.lienzo,
                    b7dbf1efa.d72b4fa1e("16598")
                )
                // Set after the navigation call is made, not before it.
                Utils.qrDapp = true
            }
        }else{

            CustomSnackbar.make(
                mBinding.root,
                b7dbf1efa.d72b4fa1e("16601"),
                b7dbf1efa.d72b4fa1e("16602"),
                5000
            ).show()
            backHandler.popFragment()
        }

    }

    /**
     * The preview starts immediately, and tapping the scanner view restarts it, for example after
     * a stop.
     */
    private fun initScanner(activity: FragmentActivity) {
        val formats = CodeScanner.ALL_FORMATS

        codeScanner = CodeScanner(activity, scannerView)

        codeScanner.startPreview()

        scannerView.setOnClickListener {
            codeScanner.startPreview()
        }

        // Work is moved into lifecycleScope, so it runs on the main thread and is cancelled once
        // the fragment's lifecycle is destroyed.
        codeScanner.decodeCallback = DecodeCallback { result ->
            lifecycleScope.launch {
                launch {
                    // Non-QR formats are rejected with a snackbar, and scanning continues.
                    if (result.barcodeFormat.name == TYPE_CODE_QR) {
                        val textCode = result.text
                        validateDataQR(textCode)
                    } else {
                        codeScanner.stopPreview()
                        CustomSnackbar.make(
                            mBinding.root,
                            getString(R.string.the_code_entered_is_incorrect),
                            b7dbf1efa.d72b4fa1e("16518"),
                            0
                        ).show()
                        codeScanner.startPreview()
                    }
                }
            }
        }
    }

    /**
     * The checks run in order and the first match wins. A transfer-URL code with the marker goes
     * straight to redirectQR. Otherwise a static-code marker triggers a server lookup, the two
     * DAPP markers (only when DAPP payment is enabled) trigger a DAPP lookup, and a match on
     * validateQRWith is rejected. Anything else is redirected whole.
     */
    fun validateDataQR(dataCode: String) {
        // When no transfer base URL is configured, a fixed fallback is matched instead.
        val regexBuy = Utils.baseUrlTransfer ?: b7dbf1efa.d72b4fa1e("16580")
        val validateQRBuy = dataCode.contains(regexBuy)
        val validateQRWith = dataCode.contains(b7dbf1efa.d72b4fa1e("16581"))

        if (validateQRBuy && dataCode.contains(b7dbf1efa.d72b4fa1e("16582"))) {
            // Kotlin split always returns at least one element, so lastOrNull is never null here.
            // Text ending with the marker gives an empty string; for example, "x|y" split on "|"
            // gives "y".
            val datasp = dataCode.split(b7dbf1efa.d72b4fa1e("16582")).lastOrNull()
            redirectQR(datasp!!)
        } else {
            if(!validateQRBuy && dataCode.contains(b7dbf1efa.d72b4fa1e("16583"))){

                val regex = dataCode.split(b7dbf1efa.d72b4fa1e("16584")).lastOrNull()
                // An empty tail after the marker falls back to handling the whole text.
                if (regex.isNullOrEmpty()) {
                    redirectQR(dataCode)
                } else {
                    lifecycleScope.launch {
                        presenter.getStaticQRCode(regex)
                    }
                }
            }else if(dataCode.contains(b7dbf1efa.d72b4fa1e("16585")) && Utils.ENABLE_DAPP_PAYMENT){
                val regex = dataCode.split(b7dbf1efa.d72b4fa1e("16587")).lastOrNull()
                if (regex.isNullOrEmpty()) {
                    redirectQR(dataCode)
                } else {
                    // The camera is released before the DAPP lookup; the observer later restarts
                    // the preview only when it reports an error or a missing amount.
                    codeScanner.releaseResources()
                    lifecycleScope.launch {
                        presenter.dappInformation(regex)
                    }
                }
            }else if(dataCode.contains(b7dbf1efa.d72b4fa1e("16588")) && Utils.ENABLE_DAPP_PAYMENT){
                if(dataCode.length > 0 ){
                    codeScanner.releaseResources()
                    lifecycleScope.launch {
                        presenter.dappInformation(dataCode)
                    }
                }else{
                    redirectQR(dataCode)
                }
            }else if (validateQRWith) {
                // These codes are refused: a snackbar is shown and the scanner screen is popped.
                codeScanner.stopPreview()
                CustomSnackbar.make(
                    mBinding.root,
                    b7dbf1efa.d72b4fa1e("16590"),
                    b7dbf1efa.d72b4fa1e("16591"),
                    0
                ).show()
                backHandler.popFragment()
            } else {
                redirectQR(dataCode)
            }
        }
    }

    /**
     * Always records the code in Utils.codeQR. With the QR SDK enabled and a non-blank key, the
     * code is decrypted locally: a thrown exception or a null result becomes an empty ResponseQR.
     * A result with no destination account falls back to the server lookup, while a decoded
     * account goes to local amount checks. Without the SDK, the code is stored in dataPay.cdQR and
     * looked up on the server.
     */
    private fun redirectQR(formattQr: String) {
        Utils.codeQR = formattQr

        if (Utils.enableQrSdk && Utils.qrSdkKey.isNotBlank()) {
            val qr = try {
                Utils.encryptQR.decryptQRV2(Utils.qrSdkKey, formattQr) ?: ResponseQR()
            } catch (e: Exception) {
                ResponseQR()
            }

            if (qr.destinationAccount.isNullOrEmpty()) {
                lifecycleScope.launch {
                    presenter.getDataQRScanner(formattQr)
                }
            } else {
                // A missing amount concept is replaced by a default, so the list always has the
                // two elements that validateAmountsQR indexes.
                validateAmountsQR(
                    listOf(qr.destinationAccount!!, qr.amountConcept ?: b7dbf1efa.d72b4fa1e("16566")),
                    formattQr
                )
            }
        } else {
            Utils.dataPay.cdQR = formattQr
            lifecycleScope.launch {
                presenter.getDataQRScanner(formattQr)
            }
        }
    }

    /**
     * Takes the account from list[0] and the amount from list[1]. Both amounts are normalized by a
     * replacement when the marker appears, then parsed. For example, with a balance of 1000 and a
     * maximum of 800, a QR amount of 1200 fails the balance check, 900 fails the maximum, and 500
     * to the user's own account fails the account check. Only when all three pass is the raw code
     * handed on.
     */
    private fun validateAmountsQR(list: List<String>, code: String) {
        val amountQRTokenize = list[1]
        val amountUserToken = Utils.accountSummary
        val amountUserDouble =
            if (amountUserToken.contains(b7dbf1efa.d72b4fa1e("16567"), true)) amountUserToken.replace(b7dbf1efa.d72b4fa1e("16568"),b7dbf1efa.d72b4fa1e("16569")).toDouble() else amountUserToken.toDouble()
        val amountQRDouble =
            if (amountQRTokenize.contains(b7dbf1efa.d72b4fa1e("16567"), true)) amountQRTokenize.replace(b7dbf1efa.d72b4fa1e("16570"),b7dbf1efa.d72b4fa1e("16571")).toDouble() else amountQRTokenize.toDouble()
        val accountQRDecrypt = list[0].replace(b7dbf1efa.d72b4fa1e("16572"),b7dbf1efa.d72b4fa1e("16573"))
        var maxAmount = Utils.rangeTransferResponse.maxAmount
        if (amountQRDouble > amountUserDouble) {
            CustomSnackbar.make(
                mBinding.root,
                b7dbf1efa.d72b4fa1e("16577"),
                b7dbf1efa.d72b4fa1e("16575"),
                0
            ).show()
        } else if (amountQRDouble > maxAmount) {
            CustomSnackbar.make(
                mBinding.root,
                b7dbf1efa.d72b4fa1e("16578"),
                b7dbf1efa.d72b4fa1e("16575"),
                0
            ).show()
        } else if (accountQRDecrypt == Utils.numCuenta) {
            CustomSnackbar.make(
                mBinding.root,
                b7dbf1efa.d72b4fa1e("16579"),
                b7dbf1efa.d72b4fa1e("16575"),
                0
            ).show()
        } else {
            // Passes the original scanned string, not the decrypted fields, to the shared
            // communication channel.
            BACUCommunication.goToOpen(BACUCommunicationModel(41, code))
        }
    }

    override fun onResume() {
        super.onResume()
        // Restarts the camera each time the fragment returns to the foreground.
        codeScanner.startPreview()
    }

    override fun onPause() {
        super.onPause()
        // Stops the preview so the camera is not held while the fragment is paused.
        codeScanner.stopPreview()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the camera for good; onDestroy runs after onPause, which has already stopped the
        // preview.
        codeScanner.releaseResources()
    }
}
