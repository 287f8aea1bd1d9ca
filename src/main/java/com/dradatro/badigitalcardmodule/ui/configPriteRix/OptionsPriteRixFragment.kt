/*
 * Shows the options screen for one PriteRix read from the arguments, with a switch that starts a
 * turn-on or turn-off request, a button that opens AlvaLixFragment and a back button. The switch
 * and edit button are set visible when a 20-second countdown ends. Both requests go through
 * PriteRixPresenterImpl, whose two results are observed in initView before any click can start a
 * request. A loading state shows the progress overlay, success opens a dialog built by
 * makeSuccessTurnOnOffPriteRix, and an error replaces the content with WarningDialogFragment. Each
 * request is sent only after a location fix, from a coroutine launched in GlobalScope.
 */
package com.dradatro.badigitalcardmodule.ui.configPriteRix

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import protection.strings.StringDecoder
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.common.BACUDataState
import app.config.PrefKey as BACUKeysSecurity
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.geolocation.BACUNativeLocation
import com.dradatro.bacommonutils.help.BACUCommunication
import com.dradatro.bacommonutils.help.BACUCommunicationModel
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUCustomViewModel
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUGenericViewModel
import com.dradatro.badigitalcardmodule.R
import com.dradatro.badigitalcardmodule.ui.priteRixView.PriteRixPresenterImpl
import com.dradatro.badigitalcardmodule.ui.priteRixView.data.PriteRix
import com.dradatro.badigitalcardmodule.ui.errorDialog.WarningDialogFragment
import com.dradatro.badigitalcardmodule.ui.alvaLix.AlvaLixFragment
import com.dradatro.badigitalcardmodule.databinding.DialogSuccessBinding
import com.dradatro.badigitalcardmodule.databinding.FragmentOptionsPriteRixBinding
import java.util.Locale
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class OptionsPriteRixFragment : BACUBaseFragment() {
    /**
     * Set in initBinding. Being lateinit, reading it before then throws.
     */
    lateinit var mBinding: FragmentOptionsPriteRixBinding
    /**
     * Read from the arguments in initView. While it is null, clicks on the switch do nothing and
     * the success dialog leaves its two texts unset.
     */
    private var priteRix: PriteRix? = null
    private val priteRixPresenter = PriteRixPresenterImpl()
    /**
     * Kept in a field so the confirm dialog's own callbacks can dismiss it.
     */
    private var genericDialog: BACUDialogGeneric? = null
    /**
     * Kept in a field so the close button inside its custom view can dismiss it.
     */
    private var genericDialogSuccessDC: BACUDialogGeneric? = null
    /**
     * Seconds shown by the countdown label. Each tick shows the value and then decrements it, and
     * onFinish resets it to 20. A 20000 ms timer with 1000 ms steps ticks about 20 times, so the
     * label runs roughly from 20 down to 1.
     */
    var counter = 20

    companion object {
        @JvmField
        val DIGITAL_CARD = StringDecoder.decode("22716")
        val TAG = StringDecoder.decode("22717")
        @JvmStatic
        fun newInstance(priteRix: PriteRix): OptionsPriteRixFragment {
            return OptionsPriteRixFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(StringDecoder.decode("22694"), priteRix)
                }
            }
        }
    }

    override fun getLayout(): Int = R.layout.fragment_options_digital_card

    override fun initBinding(view: View) {
        mBinding = FragmentOptionsPriteRixBinding.bind(view)
    }

    override fun initDependency(savedInstanceState: Bundle?) {

    }

    @SuppressLint("SetTextI18n")
    override fun initView(view: View) {
        with(requireActivity().window) {
            // Changes the status bar of the whole hosting activity, not only of this fragment.
            statusBarColor = requireContext().getColor(R.color.v2_green_status_bar)
        }

        // Registered with the fragment as lifecycle owner. Both observers lead to the same success
        // dialog, which picks its text from priteRix.estatus and not from which request finished.
        priteRixPresenter.getSuccessOffDc().observe(this) { state ->
            when (state) {
                is BACUDataState.Success -> {
                    showLottie(null, false)
                    makeSuccessTurnOnOffPriteRix()
                }

                is BACUDataState.Error -> {
                    showError()
                }

                is BACUDataState.Loading -> showLottie(getString(R.string.bacu_txt_loading), true)
            }
        }
        priteRixPresenter.getSuccessONDc().observe(this) { state ->
            when (state) {
                is BACUDataState.Success -> {
                    showLottie(null, false)
                    makeSuccessTurnOnOffPriteRix()
                }

                is BACUDataState.Error -> {
                    showError()
                }

                is BACUDataState.Loading -> showLottie(getString(R.string.bacu_txt_loading), true)
            }
        }

        priteRix = arguments?.getParcelable(StringDecoder.decode("22734"))
        with(mBinding) {
            // Clearing the checked-change listener before setting isChecked means the initial
            // state triggers no callback. Requests are started only from the click listener below.
            switchOnOffTD.setOnCheckedChangeListener(null)
            // Status 107 unchecks the switch and 110 checks it. Any other value, including the 0
            // used for a null priteRix, leaves the layout's default state.
            when (priteRix?.estatus ?: 0) {
                107 -> switchOnOffTD.isChecked = false
                110 -> switchOnOffTD.isChecked = true
            }

            // Temporizador
            val timer = object : CountDownTimer(20000, 1000) {
                @SuppressLint("SetTextI18n")
                override fun onTick(millisUntilFinished: Long) {
                    timerlbl.text = this@OptionsPriteRixFragment.getString(R.string.limitText,
                        counter.toString())
                    counter--
                }

                override fun onFinish() {
                    switchOnOffTD.visibility = View.VISIBLE
                    btnEditLimit.visibility = View.VISIBLE
                    containerTimerAll.visibility = View.GONE
                    counter = 20
                }
            }
            timer.start()
            // Cancels the countdown when the fragment is destroyed, so onTick and onFinish no
            // longer touch the binding's views after that.
            this@OptionsPriteRixFragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) timer.cancel()
            })
            // Boton regresar
            ivBack.setOnClickListener {
                // The timer is cancelled before the activity is finished, so it cannot fire
                // afterwards.
                timer.cancel()
                activity?.finish()
                BACUCommunication.goToOpen(BACUCommunicationModel(1,
                    null))
            }

            // Boton editar limite de compras
            btnEditLimit.setOnClickListener {
                // Replaces the content of the lienzo container with AlvaLixFragment through
                // backHandler, using AlvaLixFragment.TAG.
                backHandler.changeFragment(
                    AlvaLixFragment.newInstance(),
                    R.id.lienzo,
                    AlvaLixFragment.TAG
                )
            }
            // Apagar o encender tarjeta
            switchOnOffTD.setOnClickListener {
                Log.e("DATA", StringDecoder.decode("22698"))
                priteRix?.let { dc ->
                    Log.e("DATA", StringDecoder.decode("22699") + dc.estatus)
                    // With status 107 a confirmation dialog comes first and the request waits for
                    // Accept. With 110 the turn-on request starts at once. Any other status does
                    // nothing.
                    when (dc.estatus) {
                        107 -> {  openAlertDialogTurnOffDC() }
                        110 -> {
                            turnOnDC()
                        }
                    }
                }
            }
        }
    }

    private fun turnOnDC(){
        // The location is fetched first, and the request is sent from its callback. If priteRix
        // is null when the coroutine runs, nothing is sent.
        BACUNativeLocation.fetchNativeLocation(requireContext(), requireActivity()) { latLng ->
            GlobalScope.launch {
                priteRix?.apply {
                    priteRixPresenter.turnOnDC(number, latLng)
                }
            }
        }
    }

    /**
     * Builds a dialog whose custom view is bound only when it is inflated. Its texts use the
     * user's first name from secure storage, lowercased and then capitalized, so "NAME" becomes
     * "Name".
     */
    private fun makeSuccessTurnOnOffPriteRix() {
        val verifyPrenoier: BACUCustomViewModel =
            BACUCustomViewModel(R.layout.fragment_success_dialog, { view ->
                with(DialogSuccessBinding.bind(view)) {
                    priteRix?.let { dc ->
                        var userName = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.FIRST_NAME_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String
                        userName = userName.lowercase(Locale.ROOT).capitalize()
                        val status = dc.estatus.toString()
                        Log.e(StringDecoder.decode("22705"), status)
                        txListo.text = when (dc.estatus) {
                            107 -> {
                                getString(R.string.ba_dc_listo, userName)
                            }
                            110 -> {
                                getString(R.string.listo_turn_on_dc, userName)
                            }
                            else -> StringDecoder.decode("22707")
                        }
                        textView2.text = when (dc.estatus) {
                            107 -> {
                                getString(R.string.off_tarjet_lbl_ok)
                            }
                            110 -> {
                                getString(R.string.you_can_use)
                            }
                            else -> StringDecoder.decode("22707")
                        }
                    }
                    // Closing the dialog also finishes the activity and calls goToOpen with code
                    // 1, as the back button does.
                    btnCerrarFelici.setOnClickListener {
                        genericDialogSuccessDC?.dismiss()
                        activity?.finish()
                        BACUCommunication.goToOpen(
                            BACUCommunicationModel(
                                1,
                                null
                            )
                        )
                    }
                }
            })
        genericDialogSuccessDC = BACUDialogGeneric(
            typeDialog = BACUTypeDialogGeneric.ERROR_DIALOG,
            customView = verifyPrenoier
        )
        genericDialogSuccessDC?.apply {
            // The isAdded check keeps this dialog instance from being shown twice. The !! throws
            // if the fragment has no activity at this point.
            if (!isAdded)
                show(this@OptionsPriteRixFragment.activity?.supportFragmentManager!!, StringDecoder.decode("22718"))
        }
    }

    /**
     * Accept dismisses the dialog and sends the turn-off request. Cancel unchecks the switch and
     * dismisses it, so no request is sent.
     */
    private fun openAlertDialogTurnOffDC() {
        val generic = BACUGenericViewModel(
            title = getString(R.string.titleApagarTarjeta),
            message = getString(R.string.body_apagar_t),
            btnAcept = getString(R.string.bacu_token_acept),
            btnCancel = getString(R.string.bacu_txt_cancel),
            onCancel = {
                mBinding.switchOnOffTD.isChecked = false
                genericDialog?.dismiss()
            },
            onAcept = {
                genericDialog?.dismiss()
                turnOffDC()
            }
        )
        genericDialog = BACUDialogGeneric(
            typeDialog = BACUTypeDialogGeneric.SIMPLE_DIALOG,
            model = generic
        )
        // If the fragment has no activity, the dialog is not shown at all.
        activity?.apply {
            genericDialog?.showCustom(supportFragmentManager, StringDecoder.decode("22723"))
        }
    }

    /**
     * Unlike turnOnDC, this checks priteRix before the location fetch and captures its number at
     * that moment.
     */
    private fun turnOffDC() {
        priteRix?.let { dc ->
            BACUNativeLocation.fetchNativeLocation(requireContext(), requireActivity()) { latLng ->
                GlobalScope.launch {
                    priteRixPresenter.getTunOffDC(dc.number, latLng)
                }
            }
        }
    }

    private fun showError() {
        // The progress overlay is hidden first, and then WarningDialogFragment replaces the
        // content of lienzo.
        showLottie(null, false)
        backHandler.changeFragment(
            WarningDialogFragment.newInstance(),
            R.id.lienzo,
            WarningDialogFragment.TAG
        )
    }

    private fun showLottie(message: String?, show: Boolean) {
        // Maps the flag onto the base fragment's progress overlay. Every call here passes false as
        // the second argument of showProgressBarCustom.
        if (show)
            showProgressBarCustom(message, false)
        else
            hideProgressBarCustom()
    }

}
