/*
 * Lets the user scan a payment reference for the service in BAPSUtils.selectedService, using one
 * QR scanner and one barcode scanner whose visibility and preview are switched according to
 * tipoPago. Once the permission check grants access, initFragment picks the scanner mode. Decoded
 * text then passes a format filter, validaCondiciones (which picks a config by length),
 * validaAlfanum (which checks the characters) and extraeMonto (which may cut an amount out of the
 * text) before the presenter validates it. The responseValidaRef observer stores the answer, fills
 * the amount, commission and total in BAPSUtils, and opens the amount or summary screen. State is
 * shared through BAPSUtils fields such as selectedConfig, amountSelected and dialogError.
 */
package com.dradatro.bapayofservicemodule.ui.codescan

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer

import c748e2d0f.g7b8f2840.b7dbf1efa

import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.erroridentification.BACUErrorIdentification
import com.dradatro.bacommonutils.utils.erroridentification.BACUGetNameVersionApp
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUCustomViewModel
import com.dradatro.bapayofservicemodule.R
import com.dradatro.bapayofservicemodule.data.response.BAPSValidaRefResponse
import com.dradatro.bapayofservicemodule.presenter.BAPSPresenterImpl
import com.dradatro.bapayofservicemodule.ui.enteramount.BAPSAmountFragment
import com.dradatro.bapayofservicemodule.ui.summary.BAPSSummaryFragment
import com.dradatro.bapayofservicemodule.util.BAPSUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result

import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import generated.modules.payofservice.databinding.BapsFragmentErrorBinding
import generated.modules.payofservice.databinding.BapsFragmentScanBinding
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.CodeScannerView
import com.budiyev.android.codescanner.DecodeCallback
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.DexterError
import com.karumi.dexter.listener.PermissionRequestErrorListener
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

/**
 * The screen holds two CodeScanner instances, and at most one of them previews at a time after any
 * perform*Pressed call.
 */
class BAPSScanFragment : BACUBaseFragment() {

    private lateinit var mBinding: BapsFragmentScanBinding
    private lateinit var codeScannerQr: CodeScanner
    private lateinit var codeScannerBar: CodeScanner
    /**
     * Read once when the fragment is built, so this property keeps the object
     * BAPSUtils.selectedService referenced at that moment.
     */
    private val selectedService = BAPSUtils.selectedService
    val presenter = BAPSPresenterImpl()
    /**
     * Set only in redireccionar. A value of 1 leads to the summary screen, 2 to the amount screen,
     * and null leads nowhere.
     */
    private var goToNext: Int? = null
    /**
     * Combined with the config's consultaSaldo flag in redireccionar to choose between the amount
     * and summary screens.
     */
    private val bloqCampoSaldo = selectedService.referenciaPago.importe.bloqueoCampoSaldo
    /**
     * Stays true until initFragment runs after the permission is granted. While it is true,
     * determinateWhichScanner starts no preview, so onResume cannot open a scanner before the
     * permission result.
     */
    private var isFirstLaunch = true

    companion object { val TAG: String = b7dbf1efa.d72b4fa1e("26493") }

    override fun getLayout(): Int = R.layout.baps_fragment_scan

    override fun initBinding(view: View) {
        mBinding = BapsFragmentScanBinding.bind(view)
    }

    override fun initDependency(savedInstanceState: Bundle?) {

    }

    /**
     * Builds both scanners before anything calls performQrPressed or performBarPressed, because
     * each of those touches both lateinit scanners.
     */
    override fun initView(view: View) {
        val activity = requireActivity()
        val qrScannerView: CodeScannerView = view.findViewById(R.id.scanner_qr_view)

        mBinding.headerFirst.text = selectedService.nombre

        codeScannerQr = CodeScanner(requireActivity(), qrScannerView)
        codeScannerQr.setDecodeCallback(object : DecodeCallback {
            override fun onDecoded(result: Result) {
                performQrValidations(result)
            }
        })
        // Only QR codes reach performQrValidations from this scanner.
        codeScannerQr.formats = mutableListOf(BarcodeFormat.QR_CODE)

        val barScannerView = view.findViewById<CodeScannerView>(R.id.scanner_bar_view)
        codeScannerBar = CodeScanner(requireActivity(), barScannerView)
        codeScannerBar.setDecodeCallback(object : DecodeCallback {
            override fun onDecoded(result: Result) {
                performBarValidations(result)
            }
        })
        // These are the only formats the barcode scanner decodes, which is why
        // performBarValidations does not check the format again.
        codeScannerBar.formats = mutableListOf(
            BarcodeFormat.UPC_A,
            BarcodeFormat.UPC_E,
            BarcodeFormat.UPC_EAN_EXTENSION,
            BarcodeFormat.CODE_128,
            BarcodeFormat.CODABAR,
            BarcodeFormat.EAN_8,
            BarcodeFormat.EAN_13,
            )

        // initFragment can run from the grant callback, and that path starts a preview.
        verifyPermissions()
        initObservers(activity)

    }

    /**
     * If the permission is granted, the mode is set up through initFragment. If it is denied, the
     * settings dialog is shown. A rationale request continues the request straight away without
     * explaining anything. Dexter errors are only printed. onSameThread delivers these callbacks
     * on the thread that called check.
     */
    private fun verifyPermissions() {
        Dexter.withContext(requireActivity())
            .withPermission(b7dbf1efa.d72b4fa1e("26551")).withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                    Log.e("Verify Permission", b7dbf1efa.d72b4fa1e("26492"))
                    initFragment()
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                    Log.e("Verify Permission", b7dbf1efa.d72b4fa1e("26491"))
                    showSettingsDialog()
                }

                override fun onPermissionRationaleShouldBeShown(
                    permission: PermissionRequest?,
                    token: PermissionToken?
                ) {
                    token?.continuePermissionRequest()
                }
            }).withErrorListener(object : PermissionRequestErrorListener {
                override fun onError(error: DexterError) {
                    System.out.println(b7dbf1efa.d72b4fa1e("26490") + error.name)
                }
            }).onSameThread().check()
    }

    /**
     * Both buttons finish the host activity. The positive button first opens this app's system
     * details page so the permission can be changed there.
     */
    private fun showSettingsDialog() {
        AlertDialog.Builder(requireActivity())
            .setTitle(b7dbf1efa.d72b4fa1e("26527"))
            .setMessage(b7dbf1efa.d72b4fa1e("26528"))
            .setPositiveButton(
                b7dbf1efa.d72b4fa1e("26529")
            ) { _, _ ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // The package name in the URI points the settings screen at this app.
                val uri = Uri.fromParts(b7dbf1efa.d72b4fa1e("26485"), activity?.packageName, null)
                intent.data = uri
                startActivityForResult(intent, 101)
                activity?.finish()
            }
            .setNegativeButton(
                b7dbf1efa.d72b4fa1e("26530")
            ) { _, _ ->
                activity?.finish()
            }
            .create()
            .show()
    }

    /**
     * tipoPago 1 selects QR only, 2 selects barcode only and 3 selects both with QR shown first.
     * Any other value shows the error dialog and starts no scanner.
     */
    private fun initFragment() {
        isFirstLaunch = false
        when (selectedService.referenciaPago.tipoPago.toInt()) {
            1 -> {
                startOnlyQr()
            }

            2 -> {
                startOnlyBar()
            }

            3 -> {
                startBoth()
            }

            else -> {
                showError(b7dbf1efa.d72b4fa1e("26505"))
            }
        }

        // The close button is wired in every branch, including the error branch.
        mBinding.btnCloseScan.setOnClickListener {
            showExitDialog()
        }
    }

    /**
     * Both tab buttons stay clickable so the user can switch scanners. QR is the default.
     */
    private fun startBoth() {
        mBinding.headerSecond.text = getString(R.string.baps_scan_title)
        mBinding.btnCodigoQr.visibility = View.VISIBLE
        mBinding.btnCodigoQr.setOnClickListener {
            performQrPressed()
        }

        mBinding.btnCodigoBarras.visibility = View.VISIBLE
        mBinding.btnCodigoBarras.setOnClickListener {
            performBarPressed()
        }

        performQrPressed()
    }

    private fun startOnlyBar() {
        mBinding.headerSecond.text = getString(R.string.baps_scan_title_bar)
        mBinding.btnCodigoQr.visibility = View.GONE
        mBinding.btnCodigoBarras.visibility = View.VISIBLE
        // The button stays visible as the mode indicator but cannot be tapped, because there is no
        // other mode to switch to.
        mBinding.btnCodigoBarras.isClickable = false
        mBinding.btnCodigoBarras.isFocusable = false

        performBarPressed()
    }

    private fun startOnlyQr() {
        mBinding.headerSecond.text = getString(R.string.baps_scan_title_qr)
        mBinding.btnCodigoBarras.visibility = View.GONE
        mBinding.btnCodigoQr.visibility = View.VISIBLE
        // The button stays visible as the mode indicator but cannot be tapped, because there is no
        // other mode to switch to.
        mBinding.btnCodigoQr.isClickable = false
        mBinding.btnCodigoQr.isFocusable = false

        performQrPressed()
    }

    /**
     * Highlights the QR tab, then shuts down the barcode scanner before starting the QR preview,
     * so the two scanners never preview together after this call.
     */
    private fun performQrPressed() {
        mBinding.btnCodigoBarras.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(), R.color.v2_light_blue_gray
            )
        )
        mBinding.btnCodigoQr.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(), R.color.v2_green_intense
            )
        )

        // Stopping and releasing the other scanner before startPreview frees it for the QR
        // scanner.
        codeScannerBar.stopPreview()
        codeScannerBar.releaseResources()

        mBinding.scannerQrView.visibility = View.VISIBLE
        mBinding.scannerBarView.visibility = View.GONE

        codeScannerQr.startPreview()
    }

    private fun performBarPressed() {
        mBinding.btnCodigoQr.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(), R.color.v2_light_blue_gray
            )
        )
        mBinding.btnCodigoBarras.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(), R.color.v2_green_intense
            )
        )

        // Stopping and releasing the other scanner before startPreview frees it for the barcode
        // scanner.
        codeScannerQr.stopPreview()
        codeScannerQr.releaseResources()

        mBinding.scannerQrView.visibility = View.GONE
        mBinding.scannerBarView.visibility = View.VISIBLE

        codeScannerBar.startPreview()
    }

    /**
     * A QR result moves on only when its format name equals the expected name, its text is not
     * blank and it lacks the excluded substring. Any other result is dropped with no message.
     */
    private fun performQrValidations(result: Result) {

        val serviceRef = result.text.toString()
        // Text that contains this substring is rejected even when the format matches.
        val containsExcluded = serviceRef.contains(b7dbf1efa.d72b4fa1e("26518"))
        val format = result.barcodeFormat.name
        val logTag = b7dbf1efa.d72b4fa1e("26519")

        Log.e(logTag, format)
        Log.e(logTag, serviceRef)

        if (format == b7dbf1efa.d72b4fa1e("26520") && serviceRef.isNotBlank() && !containsExcluded) {
            validaCondiciones(serviceRef)
        }
    }

    /**
     * Only blank text is rejected here. Length and character rules are applied later by
     * validaCondiciones and validaAlfanum.
     */
    private fun performBarValidations(result: Result) {

        val serviceRef = result.text.toString()
        val format = result.barcodeFormat.name
        val logTag = b7dbf1efa.d72b4fa1e("26512")

        Log.e(logTag, format)
        Log.e(logTag, serviceRef)

        if (serviceRef.isNotBlank()) {
            validaCondiciones(serviceRef)
        }
    }

    /**
     * Loading shows the animation. Success hides it, saves the response in
     * BAPSUtils.respuestaValida, navigates and removes the observer. Error hides the animation and
     * shows the message but keeps observing, so a later scan can still succeed. Other states are
     * ignored.
     */
    private fun initObservers(activity: FragmentActivity) {
        presenter.responseValidaRef.observe(viewLifecycleOwner, Observer { state ->
            when (state) {

                is BACUDataState.Loading -> {
                    BAPSUtils.showLottieU(this, b7dbf1efa.d72b4fa1e("26482"), true, activity)
                }

                is BACUDataState.Success -> {
                    BAPSUtils.showLottieU(this, b7dbf1efa.d72b4fa1e("26481"), false, activity)
                    BAPSUtils.respuestaValida = state.data
                    redireccionar(state.data)
                    // Removing the observer after navigating keeps a later emission of the same
                    // LiveData from navigating a second time.
                    endObservers()
                }

                is BACUDataState.Error -> {
                    BAPSUtils.showLottieU(this, b7dbf1efa.d72b4fa1e("26481"), false, activity)
                    showError(state.message)
                }

                else -> {

                }
            }
        })
    }

    /**
     * Removes every observer this fragment's view lifecycle registered on responseValidaRef.
     * initView adds a new one whenever it runs again.
     */
    private fun endObservers() {
        presenter.responseValidaRef.removeObservers(viewLifecycleOwner)
    }

    private fun goToAmount() {
        backHandler.changeFragment(
            BAPSAmountFragment(),
            R.id.fl_container,
            BAPSAmountFragment.TAG
        )
    }

    private fun goToSummary() {
        backHandler.changeFragment(
            BAPSSummaryFragment(),
            R.id.fl_container,
            BAPSSummaryFragment.TAG
        )
    }

    private fun showExitDialog() {
        BAPSUtils.exitDialog(requireActivity(), childFragmentManager)
    }

    /**
     * Both scanners are released while paused. onResume restarts the right one through
     * determinateWhichScanner.
     */
    override fun onPause() {
        super.onPause()
        codeScannerQr.stopPreview()
        codeScannerBar.stopPreview()
        codeScannerQr.releaseResources()
        codeScannerBar.releaseResources()
    }

    /**
     * Depends on validaCondiciones having set BAPSUtils.selectedConfig first. When alfanum is
     * true, only ASCII letters and digits pass. Otherwise only digits pass, so "12AB" with alfanum
     * false fails and shows the error dialog. maxLength only appears in the log.
     */
    private fun validaAlfanum(code: String) {
        val isAlfanum = BAPSUtils.extractedConfigs[BAPSUtils.selectedConfig].alfanum
        val maxLength = BAPSUtils.extractedConfigs[BAPSUtils.selectedConfig].max
        val logTag = b7dbf1efa.d72b4fa1e("26543")

        // Only ASCII letters and digits are accepted
        fun isAllAlfanum(input: String): Boolean {
            for (char in input) {
                if (!(char in 'A'..'Z' || char in 'a'..'z' || char in '0'..'9')) return false
            }
            return true
        }

        // Accepts only ASCII digits. An empty string passes because the loop never runs.
        fun isAllNumDig(input: String): Boolean {
            for (char in input) {
                if (char !in '0'..'9') return false
            }
            return true
        }

        if (isAlfanum && isAllAlfanum(code)) {
            Log.e(logTag, b7dbf1efa.d72b4fa1e("26544"))
            extraeMonto(code)
        } else if (!isAlfanum && isAllNumDig(code)) {
            Log.e(logTag, b7dbf1efa.d72b4fa1e("26545"))
            extraeMonto(code)
        } else {
            Log.e(
                logTag,
                b7dbf1efa.d72b4fa1e("26546") + isAlfanum + b7dbf1efa.d72b4fa1e("26547") + maxLength
            )
            showError("C\u00f3digo inv\u00e1lido")
        }
    }

    /**
     * The reference is stored before the request. runBlocking returns only after the launched
     * child completes. The result itself arrives through responseValidaRef.
     */
    private fun goToValidaRef(ref: String, monto: String?) {
        BAPSUtils.referencia = ref
        runBlocking {
            launch { presenter.validaReferencia(ref, monto) }
        }
    }

    /**
     * Takes an amount from the reference only when the config gives a range with inicio not 0 and
     * inicio different from fin; otherwise the reference is validated with a null amount. For
     * example, inicio 4 and fin 8 on "ABCD0150XYZ" yield "0150".
     */
    private fun extraeMonto(referencia: String) {
        val idServicio = selectedService.id
        val max = BAPSUtils.extractedConfigs[BAPSUtils.selectedConfig].max
        // Both conditions must hold: the service id matches the encoded id and the selected
        // config's max equals 30.
        val esDeMontoVariable = idServicio == b7dbf1efa.d72b4fa1e("26497") && max == 30

        val inicio = BAPSUtils.extractedConfigs[BAPSUtils.selectedConfig].inicioMonto
        val fin = BAPSUtils.extractedConfigs[BAPSUtils.selectedConfig].finMonto
        val aceptaDecimales = selectedService.referenciaPago.importe.aceptaDecimales

        if (inicio != fin && inicio != 0) {
            // substring includes inicio and excludes fin, so the indexes must fall within the
            // reference.
            val monto = referencia.substring(inicio, fin)
            val logTag = b7dbf1efa.d72b4fa1e("26502")

            Log.e(
                logTag,
                referencia + b7dbf1efa.d72b4fa1e("26500") + inicio + b7dbf1efa.d72b4fa1e("26501") + fin
            )
            Log.e(logTag, monto)

            // The raw digits are converted directly only when the service accepts decimals and the
            // amount is not variable. Otherwise the encoded suffix is appended before conversion.
            val montoConvert = if (aceptaDecimales && !esDeMontoVariable) {
                BAPSUtils.convertInputToDecimals(monto)
            } else {
                BAPSUtils.convertInputToDecimals(monto + b7dbf1efa.d72b4fa1e("26503"))
            }
            BAPSUtils.amountSelected = montoConvert

            // The amount sent is rebuilt from the converted integer and decimal parts joined by
            // the encoded separator, not taken from the raw substring.
            goToValidaRef(
                referencia,
                BAPSUtils.amountSelected.parteEntera + b7dbf1efa.d72b4fa1e("26504") + BAPSUtils.amountSelected.parteDecimal
            )

        } else {

            goToValidaRef(referencia, null)
        }
    }

    /**
     * With consultaSaldo on, the balance from the response replaces amountSelected whenever it
     * converts to a nonzero value. The locked balance field then leads to the amount screen, and
     * the unlocked field to the summary. With consultaSaldo off, the amount screen is chosen and
     * amountSelected is left as it was.
     */
    private fun redireccionar(data: BAPSValidaRefResponse) {
        val consultaSaldo =
            BAPSUtils.extractedConfigs[BAPSUtils.selectedConfig].consultaSaldo
        val saldo = data.datosValida.adicional.saldo
        val decimalSuffix = b7dbf1efa.d72b4fa1e("26521")
        val decimalSeparator = b7dbf1efa.d72b4fa1e("26522")

        if (consultaSaldo && bloqCampoSaldo) {
            goToNext = 2

            // A non-empty balance without the separator gets the suffix appended before
            // conversion. An empty balance goes to the else branch and is converted as it is.
            if (!saldo.contains(decimalSeparator) && saldo.isNotEmpty()) {
                val saldoConvert = BAPSUtils.convertInputToDecimals(saldo + decimalSuffix)
                // A zero balance leaves the amount chosen earlier, for example the one set in
                // extraeMonto, untouched.
                if (saldoConvert.montoDecimal != 0.00) BAPSUtils.amountSelected =
                    saldoConvert

            } else {
                val saldoConvert = BAPSUtils.convertInputToDecimals(saldo)
                if (saldoConvert.montoDecimal != 0.00) BAPSUtils.amountSelected =
                    saldoConvert
            }

        } else if (consultaSaldo && !bloqCampoSaldo) {

            goToNext = 1
            if (!saldo.contains(decimalSeparator) && saldo.isNotEmpty()) {
                val saldoConvert = BAPSUtils.convertInputToDecimals(saldo + decimalSuffix)
                if (saldoConvert.montoDecimal != 0.00) BAPSUtils.amountSelected =
                    saldoConvert

            } else {
                val saldoConvert = BAPSUtils.convertInputToDecimals(saldo)
                if (saldoConvert.montoDecimal != 0.00) BAPSUtils.amountSelected =
                    saldoConvert
            }

        } else {
            goToNext = 2
        }

        // The commission is always stored, whichever branch ran above.
        val comisionInput = BAPSUtils.convertInputToDecimals(data.datosValida.comisionCliente)
        BAPSUtils.comision = comisionInput

        // The total adds the current amountSelected to the commission as Doubles. For example,
        // 150.0 + 10.0 gives "160.0", which is converted again.
        val total = BAPSUtils.amountSelected.montoDecimal + comisionInput.montoDecimal
        val totalConvert = BAPSUtils.convertInputToDecimals(total.toString())
        BAPSUtils.montoTotal = totalConvert

        when (goToNext) {
            1 -> {
                goToSummary()
            }

            2 -> {
                goToAmount()
            }
        }
    }

    /**
     * Configs are tried in list order and the first match wins. An areEqual config needs the
     * length to equal max exactly. Any other config needs min <= length <= max. For example, with
     * a length of 20, an areEqual config with max 18 is skipped and a config with 10..24 is
     * chosen. An empty list does nothing.
     */
    private fun validaCondiciones(ref: String) {
        BAPSUtils.extractedConfigs.forEach { label ->
            val logTag = b7dbf1efa.d72b4fa1e("26548")
            val separator = b7dbf1efa.d72b4fa1e("26549")
            if (label.areEqual && ref.length == label.max) {
                BAPSUtils.selectedConfig = label.index
                Log.e(
                    logTag,
                    "${label.areEqual}$separator${ref.length}$separator${BAPSUtils.selectedConfig}"
                )
                validaAlfanum(ref)
                // This returns from validaCondiciones itself, not just from the lambda, so no
                // later config is checked.
                return@validaCondiciones

            } else if (!label.areEqual && label.min <= ref.length && label.max >= ref.length) {
                BAPSUtils.selectedConfig = label.index
                Log.e(
                    logTag,
                    "${label.areEqual}$separator${ref.length}$separator${BAPSUtils.selectedConfig}"
                )
                validaAlfanum(ref)
                return@validaCondiciones
            }
            Log.e(
                logTag,
                b7dbf1efa.d72b4fa1e("26550") + label.index + separator + BAPSUtils.extractedConfigs.size
            )
            // The error appears only after the last config fails to match, which means it shows
            // once per scan.
            if (label == BAPSUtils.extractedConfigs.last()) {
                showError("C\u00f3digo inv\u00e1lido")
                return
            }
        }
    }

    override fun onResume() {
        super.onResume()
        determinateWhichScanner()
    }

    /**
     * Restarts the preview for the service type after a pause or after the error dialog closes.
     * Type 3 always returns to QR even if the barcode tab was active. Other types do nothing.
     */
    internal fun determinateWhichScanner() {
        val serviceType = selectedService.referenciaPago.tipoPago.toInt()

        Log.e(
            b7dbf1efa.d72b4fa1e("26496"),
            b7dbf1efa.d72b4fa1e("26494") + serviceType + b7dbf1efa.d72b4fa1e("26495") + isFirstLaunch
        )

        if (serviceType == 1 && !isFirstLaunch) {
            performQrPressed()
        } else if (serviceType == 2 && !isFirstLaunch) {
            performBarPressed()
        } else if (serviceType == 3 && !isFirstLaunch) {
            performQrPressed()
        }
    }

    //Error Dialog
    private fun showError(error: String): BACUDialogGeneric {
        // The dialog is stored in BAPSUtils.dialogError so that the continue button can dismiss
        // it. Continue clears the field and restarts the scanner through determinateWhichScanner.
        // isCancelable false leaves continue as the only way out.
        BAPSUtils.dialogError = BACUDialogGeneric(
            typeDialog = BACUTypeDialogGeneric.ERROR_DIALOG,
            customView = BACUCustomViewModel(
                R.layout.baps_fragment_error, {
                    BapsFragmentErrorBinding.bind(it).apply {
                        versionApp.text = BACUGetNameVersionApp.getNameVersionApp()
                        errorInformation.text = BACUErrorIdentification.PAY_SERVICE.code
                        tvErrorPagoServ.text = error
                        btnContinuar.setOnClickListener {
                            BAPSUtils.dialogError?.dismiss()
                            BAPSUtils.dialogError = null
                            determinateWhichScanner()
                        }
                    }
                }),
            isCancelable = false
        )

        // The dialog is shown on the activity's fragment manager, not this fragment's child
        // manager.
        BAPSUtils.dialogError!!.show(requireActivity().supportFragmentManager, b7dbf1efa.d72b4fa1e("26524"))
        return BAPSUtils.dialogError!!
    }
}
