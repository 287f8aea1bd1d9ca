/*
 * Shows the summary step of a service payment and drives it through two presenter streams, with
 * shared state kept in BAPSUtils. On view setup it either fills the summary at once or first asks
 * the presenter to validate the reference and amount. A validation success stores the response,
 * computes the commission and total, and shows the summary only if the total fits the balance.
 * Pressing pay opens the token confirmation screen, and its result starts the payment; a payment
 * success builds ticket data and replaces the hosting activity with the ticket activity.
 */
package com.dradatro.bapayofservicemodule.ui.summary

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import protection.strings.StringDecoder
import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.bacommonutils.geolocation.BACUDistanceValidatorV2
import com.dradatro.bacommonutils.ticket.BACUTicketActivity
import com.dradatro.bacommonutils.ticket.BACUTicketData
import com.dradatro.bacommonutils.ticket.BACUTicketModes
import com.dradatro.bacommonutils.token.ui.BACUTokenConfirmActivity
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.erroridentification.BACUErrorIdentification
import com.dradatro.bapayofservicemodule.R
import com.dradatro.bapayofservicemodule.data.response.BAPSPagarResponse
import com.dradatro.bapayofservicemodule.data.response.BAPSValidaRefResponse
import com.dradatro.bapayofservicemodule.presenter.BAPSPresenterImpl
import com.dradatro.bapayofservicemodule.util.BAPSUtils
import java.io.Serializable
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import generated.modules.payofservice.databinding.BapsFragmentSummaryBinding

class BAPSSummaryFragment : BACUBaseFragment() {
    private lateinit var mBinding: BapsFragmentSummaryBinding
    val presenter = BAPSPresenterImpl()
    /**
     * These fields are read from BAPSUtils.selectedService when the fragment is constructed, so
     * that service must already be set before the fragment is created.
     */
    private val aceptaDecimales =
        BAPSUtils.selectedService.referenciaPago.importe.aceptaDecimales
    private val valoresFijos =
        BAPSUtils.selectedService.referenciaPago.importe.valoresFijos
    private val bloqCampoSaldo =
        BAPSUtils.selectedService.referenciaPago.importe.bloqueoCampoSaldo

    // Pays the service once the token screen returns a confirmed token
    private val getResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == 1) {
                // Only result code 1 triggers payment. If the token extra is missing, an empty
                // string is sent to pagarServicio.
                val token = result.data?.getStringExtra(StringDecoder.decode("26691")) ?: ""
                // runBlocking waits for its launched child, so the calling thread stays blocked
                // until pagarServicio returns.
                runBlocking {
                    launch {
                        presenter.pagarServicio(
                            referencia = BAPSUtils.referencia,
                            token = token
                        )
                    }
                }
            }
        }

    companion object {
        val TAG = StringDecoder.decode("26700")
    }

    override fun getLayout(): Int {
        return R.layout.baps_fragment_summary
    }

    override fun initBinding(view: View) {
        mBinding = BapsFragmentSummaryBinding.bind(view)
    }

    override fun initDependency(savedInstanceState: Bundle?) {
        return
    }

    override fun initView(view: View) {
        val activity = requireActivity()
        // A zero amount gives null. When decimals are accepted and there are no fixed values, the
        // integer part, a decoded separator and the decimal part are joined. Otherwise the amount
        // is cut to an integer: with fixed values, 150.75 becomes "150".
        val montoPay =
            if (BAPSUtils.amountSelected.montoDecimal == 0.0) {
                null
            } else {
                if (aceptaDecimales == true && valoresFijos.isEmpty()) {
                    "${BAPSUtils.amountSelected.parteEntera}${StringDecoder.decode("26725")}${BAPSUtils.amountSelected.parteDecimal}"
                } else {
                    "${BAPSUtils.amountSelected.montoDecimal.toInt()}"
                }
            }
        val consultaSaldo =
            BAPSUtils.extractedConfigs[BAPSUtils.selectedConfig].consultaSaldo

        val bloqueoCampoSaldo = BAPSUtils.selectedService.referenciaPago.importe.bloqueoCampoSaldo

        // The flags are nullable, so a null value takes the validation branch. The summary is
        // filled directly only when the balance query is on and the field is not locked. In every
        // other case it waits for redireccionar.
        if (consultaSaldo == true && bloqueoCampoSaldo == false) {
            initFragment()
        } else {
            goToValidaRef(BAPSUtils.referencia, montoPay)
        }

        // Observers are attached after goToValidaRef has returned. The validation result reaches
        // them only if the presenter's stream hands its latest value to new observers.
        initObservers(activity)
        mBinding.progressResume.moveNewProgress(100f)
        mBinding.toolbar.ivBack.setOnClickListener {
            showExitDialog()
        }
    }

    /**
     * Fills the summary views from BAPSUtils as they stand. On the direct path from initView,
     * comision and montoTotal are not computed here, so they keep whatever values they held
     * before.
     */
    private fun initFragment() {
        val consultaSaldo =
            BAPSUtils.extractedConfigs[BAPSUtils.selectedConfig].consultaSaldo
        mBinding.scrollSummary.visibility = View.VISIBLE
        mBinding.tvServiceDescr.text = BAPSUtils.selectedService.nombre
        mBinding.tvServiceDirection.text = BAPSUtils.referencia
        // Uses the same condition as the direct path in initView, so Edit is hidden there and
        // shown after validation.
        mBinding.btnEdit.visibility = if (consultaSaldo == true && bloqCampoSaldo == false) View.GONE else View.VISIBLE
        if (BAPSUtils.selectedService.imgDrawable != null) {
            mBinding.ivServiceSumm.iconHignlightedService.setImageBitmap(BAPSUtils.selectedService.imgDrawable)
        }
        mBinding.tvAmountPay.setMoneyInt(BAPSUtils.amountSelected.parteEntera)
        mBinding.tvAmountPay.setMoneyDecimals(BAPSUtils.amountSelected.parteDecimal)
        mBinding.tvComission.setMoneyInt(BAPSUtils.comision.parteEntera)
        mBinding.tvComission.setMoneyDecimals(BAPSUtils.comision.parteDecimal)
        mBinding.tvAccountDescr.text = getString(R.string.baps_summary_account_text,
            BAPSUtils.accountSelf)
        mBinding.tvAccountSaldo.setMoneyInt(BAPSUtils.selfBalance.parteEntera)
        mBinding.tvAccountSaldo.setMoneyDecimals(BAPSUtils.selfBalance.parteDecimal)
        mBinding.btnPay.setOnClickListener { goToToken() }
        // Edit pops this fragment and returns to the previous step.
        mBinding.btnEdit.setOnClickListener { backHandler.popFragment() }
    }

    /**
     * monto is null when the selected amount is zero (see initView).
     */
    private fun goToValidaRef(ref: String, monto: String?) {
        runBlocking {
            launch {
                presenter.validaReferencia(
                    ref,
                    monto
                )
            }
        }
    }

    private fun initObservers(activity: FragmentActivity) {
        // On Success the loader is hidden and the data goes to redireccionar. On Error the
        // fragment is popped before the loader is hidden and the message is shown, so a failed
        // validation leaves this screen.
        presenter.responseValidaRef.observe(viewLifecycleOwner) { dataResponse ->
            when (dataResponse) {
                is BACUDataState.Success -> {
                    BAPSUtils.showLottieU(this, StringDecoder.decode("26695"), false, activity)
                    redireccionar(dataResponse.data)
                }

                is BACUDataState.Loading -> {
                    BAPSUtils.showLottieU(this, StringDecoder.decode("26696"), true, activity)
                }

                is BACUDataState.Error -> {
                    backHandler.popFragment()
                    BAPSUtils.showLottieU(this, StringDecoder.decode("26695"), false, activity)
                    BAPSUtils.messageError(dataResponse.message, activity)
                }
            }
        }

        // Unlike validation, a payment error keeps the user on the summary, so Pay can be pressed
        // again.
        presenter.responsePago.observe(viewLifecycleOwner) { dataResponse ->
            when (dataResponse) {
                is BACUDataState.Success -> {
                    BAPSUtils.showLottieU(this, StringDecoder.decode("26697"), false, requireActivity())
                    goToTicket(dataResponse.data)
                }

                is BACUDataState.Loading -> {
                    BAPSUtils.showLottieU(this, StringDecoder.decode("26699"), true, requireActivity())
                }

                is BACUDataState.Error -> {
                    BAPSUtils.showLottieU(this, StringDecoder.decode("26697"), false, requireActivity())
                    BAPSUtils.messageError(dataResponse.message, requireActivity())
                }
            }
        }
    }

    /**
     * Passing getResult makes the token screen's result come back to the launcher declared above.
     */
    private fun goToToken() {
        BACUTokenConfirmActivity.initConfirmToken(
            requireContext(),
            getResult
        )
    }

    private fun goToTicket(data: BAPSPagarResponse) {
        val window = requireActivity().window
        // Sets the status bar color before the ticket activity replaces this screen.
        window.statusBarColor = requireContext().getColor(R.color.v2_bg_grey_view)

        // folioAlnova is used when folio is blank or equals a decoded marker value; otherwise
        // folio is used.
        val incomingReference = if (data.folio == StringDecoder.decode("26704") || data.folio.isBlank()) {
            data.folioAlnova
        } else {
            data.folio
        }

        // The amount is montoTotal's parts joined by a dot, and a null coordinate falls back to
        // 0.0.
        val ticketData = BACUTicketData(
            BACUTicketModes.TICKET_PAY_SERVICES.mode,
            "${BAPSUtils.montoTotal.parteEntera}.${BAPSUtils.montoTotal.parteDecimal}",
            StringDecoder.decode("26706"),
            BACUDistanceValidatorV2.latit?.toDouble() ?: 0.0,
            BACUDistanceValidatorV2.longit?.toDouble() ?: 0.0,
            StringDecoder.decode("26707"),
            StringDecoder.decode("26708"),
            BAPSUtils.accountSelf,
            data.nombreOperador,
            BAPSUtils.referencia,
            "Concepto",
            StringDecoder.decode("26705") + data.nombreOperador,
            incomingReference
        )

        // The ticket data travels as a Serializable extra. The host activity is finished before
        // the ticket starts, and both calls go through nullable references, so nothing happens if
        // the fragment is detached.
        val intent = Intent(context, BACUTicketActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra(StringDecoder.decode("26710"), ticketData as Serializable)
        activity?.finish()
        context?.startActivity(intent)
    }

    /**
     * The exit dialog is shown through BAPSUtils with this fragment's child manager.
     */
    private fun showExitDialog() {
        val activity = requireActivity() as Activity
        BAPSUtils.exitDialog(activity, childFragmentManager)
    }

    /**
     * Stores the validation response and converts the client commission. It sums amount and
     * commission, for example 150.0 + 12.5 = 162.5, then converts "162.5" into montoTotal. A total
     * equal to the balance is accepted. Above the balance an error is shown and initFragment is
     * not called, so the summary views are not filled.
     */
    private fun redireccionar(data: BAPSValidaRefResponse) {
        BAPSUtils.respuestaValida = data
        val comisionCliente = data.datosValida.comisionCliente
        BAPSUtils.comision = BAPSUtils.convertInputToDecimals(comisionCliente)
        val sumaMonto =
            BAPSUtils.amountSelected.montoDecimal + BAPSUtils.comision.montoDecimal
        BAPSUtils.montoTotal = BAPSUtils.convertInputToDecimals(sumaMonto.toString())

        if (BAPSUtils.montoTotal.montoDecimal <= BAPSUtils.selfBalance.montoDecimal) {
            initFragment()
        } else {
            BAPSUtils.messageError(StringDecoder.decode("26718"), requireActivity())
        }
    }
}
