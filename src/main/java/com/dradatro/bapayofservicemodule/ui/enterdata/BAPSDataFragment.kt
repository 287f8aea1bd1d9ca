/*
 * Runs the screen where a payment reference is typed or scanned, checked against the configs in
 * BAPSUtils.extractedConfigs and sent to the presenter for validation. A text watcher enables the
 * continue button only for lengths from BAPSUtils.minLengthRef to maxLenghtRef. A tap then flows
 * through validaCondiciones to pick a config, validaAlfanumerico to check characters, extraeMonto
 * to optionally slice an amount from the reference, and goToValidaRef to call the presenter and
 * observe its result. On success, redireccionar stores the amount, commission and total in
 * BAPSUtils and opens the summary or amount screen. BAPSUtils fields carry this state between
 * screens, and onResume resets them.
 */
package com.dradatro.bapayofservicemodule.ui.enterdata

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.TextKeyListener
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import protection.strings.StringDecoder
import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.filteredittext.BACUFunctionFiler
import com.dradatro.bapayofservicemodule.R
import com.dradatro.bapayofservicemodule.data.response.BAPSValidaRefResponse
import com.dradatro.bapayofservicemodule.presenter.BAPSPresenterImpl
import com.dradatro.bapayofservicemodule.ui.codescan.BAPSScanFragment
import com.dradatro.bapayofservicemodule.ui.enteramount.BAPSAmountFragment
import com.dradatro.bapayofservicemodule.ui.summary.BAPSSummaryFragment
import com.dradatro.bapayofservicemodule.util.BAPSAmountUtil
import com.dradatro.bapayofservicemodule.util.BAPSUtils
import generated.modules.payofservice.databinding.BapsFragmentDataBinding
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class BAPSDataFragment : BACUBaseFragment() {

    /**
     * Read once when the fragment is constructed, so this and bloqCampoSaldo reflect
     * BAPSUtils.selectedService as it was at that moment, not any later change.
     */
    private val selectedService = BAPSUtils.selectedService
    val presenter = BAPSPresenterImpl()
    /**
     * Stays null until redireccionar sets it: 1 opens the summary screen and 2 the amount screen,
     * while any other value navigates nowhere.
     */
    private var goToNext: Int? = null
    /**
     * Combined with the selected config's consultaSaldo in redireccionar to choose the next screen
     * and whether the returned saldo becomes the selected amount.
     */
    private val bloqCampoSaldo = selectedService.referenciaPago.importe.bloqueoCampoSaldo
    /**
     * Assigned in initBinding, and every method below reads it, so reading it before binding
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: BapsFragmentDataBinding

    override fun getLayout(): Int = R.layout.baps_fragment_data

    override fun initDependency(savedInstanceState: Bundle?) {}

    override fun initBinding(view: View) {
        mBinding = BapsFragmentDataBinding.bind(view)
    }

    /**
     * configureEditText runs first so that the length cap and key listener are in place before the
     * watcher is attached, and the continue button starts disabled until the watcher sees an
     * acceptable length.
     */
    override fun initView(view: View) {
        configureEditText()
        mBinding.btnContinueData.isEnabled = false
        mBinding.progressData.moveNewProgress(55f)
        mBinding.toolbarData.setTitle(selectedService.nombre)
        mBinding.toolbarData.ivBack.setOnClickListener { showExitDialog() }

        // Payment type 0 hides the scanner; every other type offers it with its own indication text
        when (selectedService.referenciaPago.tipoPago) {
            0 -> {
                mBinding.btnScan.visibility = View.GONE
                mBinding.lblRecibo.visibility = View.GONE
                mBinding.lblCodigo.text = getString(R.string.baps_data_indication_alt)
                mBinding.titleLabel.text = getString(R.string.baps_title_data_alt)
                mBinding.etCode.hint = getString(R.string.baps_hint_data_alt)
            }
            1 -> {
                mBinding.btnScan.visibility = View.VISIBLE
                mBinding.btnScan.setOnClickListener { goToScan() }
                mBinding.lblRecibo.visibility = View.VISIBLE
                mBinding.lblCodigo.text =
                    getString(R.string.baps_data_indication_scan_qr)
                mBinding.titleLabel.text = getString(R.string.baps_title_data_scan)
                mBinding.etCode.hint = getString(R.string.baps_hint_data_scan)
            }
            2 -> {
                mBinding.btnScan.visibility = View.VISIBLE
                mBinding.btnScan.setOnClickListener { goToScan() }
                mBinding.lblRecibo.visibility = View.VISIBLE
                mBinding.lblCodigo.text =
                    getString(R.string.baps_data_indication_scan_bar)
                mBinding.titleLabel.text = getString(R.string.baps_title_data_scan)
                mBinding.etCode.hint = getString(R.string.baps_hint_data_scan)
            }
            else -> {
                mBinding.btnScan.visibility = View.VISIBLE
                mBinding.btnScan.setOnClickListener { goToScan() }
                mBinding.lblRecibo.visibility = View.VISIBLE
                mBinding.lblCodigo.text =
                    getString(R.string.baps_data_indication_scan)
                mBinding.titleLabel.text = getString(R.string.baps_title_data_scan)
                mBinding.etCode.hint = getString(R.string.baps_hint_data_scan)
            }
        }

        mBinding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Hides the error on every edit and shows it again only for an out-of-range length.
            // With min 10 and max 20, 9 characters show the min-max message and disable the
            // button, while 15 enable it. With min and max both 18, the message names only 18.
            // Because configureEditText caps input at maxLenghtRef, the error branch is in
            // practice reached by lengths below the minimum.
            override fun afterTextChanged(s: Editable?) {
                val tvErrorCode = mBinding.tvErrorRef
                tvErrorCode.visibility = View.GONE
                if (mBinding.etCode.text.isNotBlank()) {
                    if (s!!.length <= BAPSUtils.maxLenghtRef && s.length >= BAPSUtils.minLengthRef) {
                        mBinding.btnContinueData.isEnabled = true
                    } else {
                        if (BAPSUtils.minLengthRef != BAPSUtils.maxLenghtRef) {
                            tvErrorCode.text = getString(
                                R.string.baps_error_data_max_min,
                                BAPSUtils.minLengthRef.toString(),
                                BAPSUtils.maxLenghtRef.toString()
                            )
                        } else {
                            tvErrorCode.text = getString(
                                R.string.baps_error_data_only_max,
                                BAPSUtils.maxLenghtRef.toString()
                            )
                        }
                        tvErrorCode.visibility = View.VISIBLE
                        mBinding.btnContinueData.isEnabled = false
                    }
                } else {
                    mBinding.btnContinueData.isEnabled = false
                }
            }
        })

        // The reference goes into BAPSUtils.referencia before validation starts, so it is set even
        // if validaCondiciones finds no matching config.
        mBinding.btnContinueData.setOnClickListener {
            val referencia = mBinding.etCode.text.toString()
            BAPSUtils.referencia = referencia
            validaCondiciones(referencia)
        }
    }

    /**
     * Runs on every return to this screen, including back navigation from the amount, scan or
     * summary screens, so shared data and the presenter's validation result are reset before a new
     * reference is entered.
     */
    override fun onResume() {
        super.onResume()
        BAPSUtils.cleanDataUtils()
        presenter.clearLiveDataValida()
    }

    /**
     * The Loading state calls showLottieU with true, and Success and Error call it with false.
     * Success stores the response in BAPSUtils.respuestaValida before redireccionar reads it. Both
     * end states remove the observer, so each submission's observer handles one final result, and
     * the next tap registers a fresh one through goToValidaRef.
     */
    private fun initObservers(activity: FragmentActivity) {
        presenter.responseValidaRef.observe(viewLifecycleOwner, { dataState ->
            when (dataState) {
                is BACUDataState.Success -> {
                    BAPSUtils.showLottieU(
                        this,
                        StringDecoder.decode("26601"),
                        false,
                        activity
                    )
                    BAPSUtils.respuestaValida = dataState.data
                    redireccionar(dataState.data)
                    endObservers()
                }
                is BACUDataState.Loading -> {
                    BAPSUtils.showLottieU(
                        this,
                        StringDecoder.decode("26602"),
                        true,
                        activity
                    )
                }
                is BACUDataState.Error -> {
                    BAPSUtils.showLottieU(
                        this,
                        StringDecoder.decode("26601"),
                        false,
                        activity
                    )
                    BAPSUtils.messageError(dataState.message, activity)
                    endObservers()
                }
            }
        })
    }

    /**
     * Removes every observer that this fragment's view lifecycle owner holds on responseValidaRef,
     * not only the one added by initObservers.
     */
    private fun endObservers() {
        presenter.responseValidaRef.removeObservers(viewLifecycleOwner)
    }

    /**
     * Each navigation helper passes a fresh fragment instance and its TAG to
     * backHandler.changeFragment for the R.id.fl_container container.
     */
    private fun goToAmount() {
        Log.e(StringDecoder.decode("26621"), StringDecoder.decode("26622"))
        backHandler.changeFragment(BAPSAmountFragment(), R.id.fl_container, BAPSAmountFragment.TAG)
    }

    private fun goToScan() {
        Log.e(StringDecoder.decode("26623"), StringDecoder.decode("26624"))
        backHandler.changeFragment(BAPSScanFragment(), R.id.fl_container, BAPSScanFragment.TAG)
    }

    private fun goToSummary() {
        Log.e(StringDecoder.decode("26625"), StringDecoder.decode("26626"))
        backHandler.changeFragment(BAPSSummaryFragment(), R.id.fl_container, BAPSSummaryFragment.TAG)
    }

    private fun showExitDialog() {
        BAPSUtils.exitDialog(requireActivity(), childFragmentManager)
    }

    /**
     * Capitalize.CHARACTERS upper-cases letters as they are typed. Assigning filters replaces any
     * filters already on the field, leaving only the maxLenghtRef length cap and the
     * special-character filter from BACUFunctionFiler.
     */
    private fun configureEditText() {
        val specialCharacters = BACUFunctionFiler.filterNotCharacterSpecialNotSpace()
        mBinding.etCode.apply {
            inputType = InputType.TYPE_CLASS_TEXT
            keyListener = TextKeyListener.getInstance(true, TextKeyListener.Capitalize.CHARACTERS)
        }
        mBinding.etCode.filters = arrayOf(InputFilter.LengthFilter(BAPSUtils.maxLenghtRef),specialCharacters)
    }

    /**
     * runBlocking does not return until the launched validaReferencia call finishes, and only then
     * is the observer attached. A LiveData observer that becomes active is handed the latest
     * stored value, so a result set before this point still reaches initObservers.
     */
    private fun goToValidaRef(referencia: String, monto: String?) {
        val activity = requireActivity()
        BAPSUtils.referencia = referencia
        runBlocking {
            launch {
                presenter.validaReferencia(referencia, monto)
            }
        }
        initObservers(activity)
    }

    /**
     * Cuts the amount from the reference, from inicioMonto inclusive to finMonto exclusive. For
     * example, start 20 and end 28 on a 30-character reference take the eight characters at
     * indices 20 to 27. This needs finMonto to be no larger than the reference length and no
     * smaller than inicioMonto, or substring throws. When the bounds are equal or the start is 0,
     * no amount is cut and null is sent.
     */
    private fun extraeMonto(referencia: String) {
        // True only for the service whose id equals this decoded constant and whose selected
        // config has max 30, and it forces the suffix branch below.
        val fixedLength = selectedService.id == StringDecoder.decode("26612") && BAPSUtils.extractedConfigs[BAPSUtils.selectedConfig].max == 30
        val inicioMonto = BAPSUtils.extractedConfigs[BAPSUtils.selectedConfig].inicioMonto
        val finMonto = BAPSUtils.extractedConfigs[BAPSUtils.selectedConfig].finMonto
        val aceptaDecimales = selectedService.referenciaPago.importe.aceptaDecimales

        if (inicioMonto != finMonto && inicioMonto != 0) {
            val amount = referencia.substring(inicioMonto, finMonto)
            Log.e(
                StringDecoder.decode("26618"),
                referencia + StringDecoder.decode("26615") + inicioMonto + StringDecoder.decode("26616") +
                        finMonto + StringDecoder.decode("26617") + fixedLength
            )
            Log.e(StringDecoder.decode("26618"), amount)
            // The raw digits are converted as they stand only when the service accepts decimals
            // and fixedLength is false. Otherwise a decoded suffix is appended first.
            val amountSelected: BAPSAmountUtil = if (aceptaDecimales && !fixedLength) {
                BAPSUtils.convertInputToDecimals(amount)
            } else {
                BAPSUtils.convertInputToDecimals(amount + StringDecoder.decode("26619"))
            }
            BAPSUtils.amountSelected = amountSelected
            // The presenter receives the amount rebuilt from parteEntera, a decoded separator and
            // parteDecimal, not the raw substring.
            goToValidaRef(referencia, BAPSUtils.amountSelected.parteEntera + StringDecoder.decode("26620") + BAPSUtils.amountSelected.parteDecimal)
        } else {
            goToValidaRef(referencia, null)
        }
    }

    /**
     * Picks the next screen from consultaSaldo and bloqCampoSaldo: both true leads to the amount
     * screen, consultaSaldo alone to the summary, and no consultaSaldo to the amount screen. When
     * consultaSaldo is set, a non-empty saldo without the marker gets the suffix before
     * conversion. The result replaces amountSelected only if it is nonzero, so otherwise an amount
     * set earlier by extraeMonto is kept.
     */
    private fun redireccionar(respuestaValida: BAPSValidaRefResponse) {
        val fetchBalance = BAPSUtils.extractedConfigs[BAPSUtils.selectedConfig].consultaSaldo
        val saldo = respuestaValida.datosValida.adicional.saldo
        val saldoTxt = StringDecoder.decode("26628") + fetchBalance + StringDecoder.decode("26629") + bloqCampoSaldo
        Log.e(StringDecoder.decode("26630"), saldoTxt)
        val suffix = StringDecoder.decode("26631")
        val marker = StringDecoder.decode("26632")
        if (fetchBalance && bloqCampoSaldo) {
            goToNext = 2
            val amountSelected: BAPSAmountUtil = if (!saldo.contains(marker) && saldo.isNotEmpty()) {
                BAPSUtils.convertInputToDecimals(saldo + suffix)
            } else {
                BAPSUtils.convertInputToDecimals(saldo)
            }
            if (amountSelected.montoDecimal != 0.0) {
                BAPSUtils.amountSelected = amountSelected
            }
        } else if (fetchBalance && !bloqCampoSaldo) {
            goToNext = 1
            val amountSelected: BAPSAmountUtil = if (!saldo.contains(marker) && saldo.isNotEmpty()) {
                BAPSUtils.convertInputToDecimals(saldo + suffix)
            } else {
                BAPSUtils.convertInputToDecimals(saldo)
            }
            if (amountSelected.montoDecimal != 0.0) {
                BAPSUtils.amountSelected = amountSelected
            }
        } else {
            goToNext = 2
        }
        val comisionCliente = respuestaValida.datosValida.comisionCliente
        val comision = BAPSUtils.convertInputToDecimals(comisionCliente)
        BAPSUtils.comision = comision
        // The total is the sum of the two decimal amounts turned back into text and converted
        // again. For example, 150.0 plus 12.5 gives 162.5, which is converted from "162.5".
        val montoTotalFloat = BAPSUtils.amountSelected.montoDecimal + comision.montoDecimal
        BAPSUtils.montoTotal = BAPSUtils.convertInputToDecimals(montoTotalFloat.toString())
        when (goToNext) {
            1 -> { goToSummary() }
            2 -> { goToAmount() }
        }
    }

    /**
     * A match stores the config's own index field, not the loop position, in selectedConfig. Later
     * code uses selectedConfig as a position in extractedConfigs, so each config's index must
     * equal its place in the list.
     */
    private fun validaCondiciones(referencia: String) {
        // The first matching config wins. An areEqual config needs the length to equal max
        // exactly. Any other config accepts min..max inclusive, so with min 10 and max 20,
        // lengths 10 to 20 pass. With an empty list the loop never runs and no message is shown.
        for (index in BAPSUtils.extractedConfigs.indices) {
            if (BAPSUtils.extractedConfigs[index].areEqual &&
                referencia.length == BAPSUtils.extractedConfigs[index].max
            ) {
                BAPSUtils.selectedConfig = BAPSUtils.extractedConfigs[index].index
                Log.e(StringDecoder.decode("26643"), StringDecoder.decode("26642") + BAPSUtils.extractedConfigs[index].areEqual +
                        StringDecoder.decode("26641") + referencia.length + StringDecoder.decode("26644") + BAPSUtils.selectedConfig
                )
                validaAlfanumerico(referencia)
                break
            } else if (!BAPSUtils.extractedConfigs[index].areEqual &&
                referencia.length in BAPSUtils.extractedConfigs[index].min..
                        BAPSUtils.extractedConfigs[index].max
            ) {
                BAPSUtils.selectedConfig = BAPSUtils.extractedConfigs[index].index
                Log.e(StringDecoder.decode("26643"), StringDecoder.decode("26642") + BAPSUtils.extractedConfigs[index].areEqual +
                        StringDecoder.decode("26641") + referencia.length + StringDecoder.decode("26645") + BAPSUtils.selectedConfig
                )
                validaAlfanumerico(referencia)
                break
            } else {
                Log.e(StringDecoder.decode("26643"), StringDecoder.decode("26646") + BAPSUtils.extractedConfigs[index].index)
            }

            // This point is reached only when the current config did not match, since a match
            // breaks out earlier. Arriving here on the last element means no config matched, so
            // the error message is shown once.
            if (BAPSUtils.extractedConfigs[index] == BAPSUtils.extractedConfigs.last()) {
                BAPSUtils.messageError(
                    StringDecoder.decode("26647"),
                    requireActivity()
                )
                break
            }
        }
    }

    /**
     * An alfanum config accepts only ASCII letters and digits, and any other config accepts only
     * digits. So "AB12" passes only when alfanum is set. Lowercase letters are also accepted here,
     * even though the key listener upper-cases typed input. A failure shows a message and sends no
     * request.
     */
    private fun validaAlfanumerico(referencia: String) {
        val alfanum = BAPSUtils.extractedConfigs[BAPSUtils.selectedConfig].alfanum
        when {
            alfanum && referencia.all { (it in 'A'..'Z') || (it in 'a'..'z') || (it in '0'..'9') } -> {
                Log.e(StringDecoder.decode("26635"), StringDecoder.decode("26636"))
                extraeMonto(referencia)
            }
            !alfanum && referencia.all { it in '0'..'9' } -> {
                Log.e(StringDecoder.decode("26635"), StringDecoder.decode("26637"))
                extraeMonto(referencia)
            }
            else -> {
                Log.e(
                    StringDecoder.decode("26635"),
                    StringDecoder.decode("26638") + alfanum +
                            StringDecoder.decode("26639") + referencia.length
                )
                BAPSUtils.messageError(
                    StringDecoder.decode("26640"),
                    requireActivity()
                )
            }
        }
    }

    companion object {
        val TAG: String = StringDecoder.decode("26608")
    }
}
