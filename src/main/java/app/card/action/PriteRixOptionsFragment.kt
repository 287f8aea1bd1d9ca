/*
 * Shows a card's options screen. It reads the card from its arguments, sets the on/off switch from
 * the card's status, and runs a twenty-second countdown, after which the switch and the edit-limit
 * button appear. A click on the switch leads either to the presenter's turnOnDC with a fetched
 * location or to a confirmation dialog. Both of the presenter's LiveData streams feed one
 * StateObserver, which shows progress, a success dialog or the warning screen. countdownSeconds is
 * shared by the fragment and its timer, and the nested listeners read and write priteRix and
 * confirmDialog through the fragment reference they hold.
 */
package app.card.action

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import app.card.databinding.SuccessDialogBaseBinding
import app.card.databinding.TimerSettingsBaseBinding
import app.config.PrefKey
import app.config.Result2
import app.priterix.warning.WarningDialogFragment
import app.alvalix.ui.AlvaLixFragment
import app.util.AppHelpers
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.geolocation.BACUNativeLocation
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUCustomViewModel
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUGenericViewModel
import com.dradatro.badigitalcardmodule.ui.priteRixView.PriteRixPresenterImpl
import com.dradatro.badigitalcardmodule.ui.priteRixView.data.PriteRix
import com.dradatro.bienestarazteca.R
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.LocationSwitchAction

class PriteRixOptionsFragment : BACUBaseFragment(){

    companion object {
        val TAG: String = PriteRixOptionsFragment::class.java.simpleName

        /** The options of this card (read back as the "DIGITAL_CARD" argument). */
        fun newInstance(priteRix: PriteRix) = PriteRixOptionsFragment().apply {
            arguments = Bundle().apply { putParcelable("DIGITAL_CARD", priteRix) }
        }
    }
    lateinit var binding: TimerSettingsBaseBinding
    /**
     * Its successOffDc and successONDc streams are observed in initView, and its turnOnDC is
     * called from the switch click.
     */
    val presenter = PriteRixPresenterImpl()
    @JvmField
    var confirmDialog: BACUDialogGeneric? = null
    var successDialog: BACUDialogGeneric? = null
    @JvmField
    var priteRix: PriteRix? = null
    /**
     * Seconds shown by the countdown label. LimitCountDownTimer decrements it on each tick and
     * sets it back to 20 on finish, which matches the 20000 ms timer ticking once per second.
     */
    var countdownSeconds = 20

    override fun getLayout() = R.layout.fragment_options_digital_card

    override fun initDependency(savedInstanceState: Bundle?) = Unit

    override fun initBinding(view: View) {
        binding = TimerSettingsBaseBinding.bind(view)
    }

    override fun initView(view: View) {
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.v2_green_status_bar)
        // Both streams get the same handling. Because the fragment is the lifecycle owner,
        // LiveData drops these observers when it is destroyed.
        presenter.successOffDc.observe(this, StateObserver(this))
        presenter.successONDc.observe(this, StateObserver(this))
        // If the "DIGITAL_CARD" argument is absent, priteRix stays null. The switch keeps its
        // default state and clicks on it do nothing.
        priteRix = arguments?.getParcelable("DIGITAL_CARD") as PriteRix?
        binding.switchOnOffTD.setOnCheckedChangeListener(null)
        // Status 107 shows the switch off and 110 shows it on. Any other status, or a null card,
        // leaves the switch as the layout sets it. The checked-change listener was cleared just
        // before, so these calls trigger no change handling.
        when(priteRix?.estatus){
            107 -> binding.switchOnOffTD.setChecked(false)

            110 -> binding.switchOnOffTD.setChecked(true)
        }
        // Runs for 20 s with one tick per second. CountDownTimer fires the first onTick right
        // after start, so the label reads 20 at once and counts down from there.
        val limitTimer = LimitCountDownTimer(binding, 20000, 1000, this)
        limitTimer.start()
        // Cancelling on ON_DESTROY keeps the timer from writing to the binding or reading fragment
        // strings after the fragment is gone.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) limitTimer.cancel()
        })

        binding.ivBack.setOnClickListener(CancelTimerClickListener(limitTimer, this))
        binding.btnEditLimit.setOnClickListener(OptionsClickListener(0, this))
        binding.switchOnOffTD.setOnClickListener(OptionsClickListener(1, this))

    }

    /**
     * Idle shows the loading progress. Success hides it and opens the success dialog. Error hides
     * it and swaps in the warning screen.
     */
    private class StateObserver(val fragment: PriteRixOptionsFragment): Observer<Result2<Any>>{
        override fun onChanged(dataResponse: Result2<Any>) {
            when(dataResponse){
                is Result2.Success -> {
                    fragment.hideProgressBarCustom()
                    fragment.makeSuccessTurnOnOffPriteRix()
                }
                is Result2.Error -> fragment.showError()
                is Result2.Idle -> {
                    fragment.showProgressBarCustom(fragment.getString(com.dradatro.babiometricauth.R.string.bacu_txt_loading), false)
                }
            }
        }
    }
    private fun showError(){
        hideProgressBarCustom()
        // Replaces what R.id.lienzo shows with the warning screen, whose retry button opens a
        // fresh PriteRixViewFragment.
        backHandler.changeFragment(WarningDialogFragment(), R.id.lienzo, WarningDialogFragment.TAG)
    }
    /**
     * A new dialog is built on every success. Its texts follow the card's current status: 107 uses
     * ba_dc_listo and off_tarjet_lbl_ok, 110 uses listo_turn_on_dc and you_can_use, and any other
     * status leaves both empty. The first name is read from secured storage, lowercased and
     * capitalized, so a name stored in all caps shows with only its first letter in upper case.
     */
    private fun makeSuccessTurnOnOffPriteRix() {
        successDialog = BACUDialogGeneric(
            typeDialog = BACUTypeDialogGeneric.ERROR_DIALOG,
            customView = BACUCustomViewModel(
                layout = R.layout.fragment_success_dialog,
                bacuCustomViewCallback = { v ->
                    val binding = SuccessDialogBaseBinding.bind(v)
                    priteRix?.let{ card ->
                        val firstName = (BACUAppInit.getBACUSecurity().getData(
                            PrefKey.FIRST_NAME_USER.name,
                            BACUTypeObjectEncrypted.STRING_OBJECT
                        ) as String).lowercase().capitalize()
                        binding.txListo.text = when(card.estatus){
                            107 -> { getString(R.string.ba_dc_listo,firstName) }

                            110 -> { getString(R.string.listo_turn_on_dc, firstName) }
                            else -> ""
                        }
                        binding.subtitle.text = when(card.estatus){
                            107 -> getString(R.string.off_tarjet_lbl_ok)

                            110 -> getString(R.string.you_can_use)
                            else -> ""
                        }
                    }
                    binding.btnCerrar.setOnClickListener(CloseButtonClickListener(this))
                }),
            isCancelable = false
        )
        // Skips showing the dialog when this instance is already added to a fragment manager.
        successDialog?.let{ desicion ->
            if(!desicion.isAdded){
                desicion.show(activity?.supportFragmentManager!!,"dialogSuccess")
            }
        }

    }

    /**
     * index 0 opens AlvaLixFragment. index 1 acts on the switch: status 110 fetches a location
     * and calls turnOnDC, and status 107 asks for confirmation first.
     */
    private class OptionsClickListener(val index: Int, val fragment: PriteRixOptionsFragment):
        View.OnClickListener{
        /**
         * Index 0 comes from the edit-limit button and index 1 from the switch, both set in
         * initView. Any other index throws NullPointerException.
         */
        override fun onClick(v: View) {
            if(index == 0) {
                fragment.backHandler.changeFragment(AlvaLixFragment(), R.id.lienzo, AlvaLixFragment.TAG)
            }else if(index == 1){
                fragment.priteRix?.also{
                    when(it.estatus){
                        110 -> {
                            // The location is fetched first, and turnOnDC runs only in its
                            // onSuccess callback. Launching on GlobalScope means the call is not
                            // cancelled when the fragment is destroyed.
                            BACUNativeLocation.fetchNativeLocation(fragment.requireContext(), fragment.requireActivity(), onSuccess = { location ->
                                GlobalScope.launch {
                                    // priteRix is read again inside the coroutine, so a card
                                    // cleared in the meantime skips the call.
                                    fragment.priteRix?.also { desicions ->
                                        fragment.presenter.turnOnDC(desicions.number, location)
                                    }
                                }
                            })
                        }
                        107 -> {
                            // The dialog is stored on the fragment. Its accept button invokes
                            // LocationSwitchAction with 1 and its cancel button with 0, and with
                            // isCancelable false neither back nor an outside tap dismisses it.
                            fragment.confirmDialog = BACUDialogGeneric(
                                typeDialog = BACUTypeDialogGeneric.SIMPLE_DIALOG,
                                model = BACUGenericViewModel(
                                    titleDialog = fragment.getString(R.string.titleApagarTarjeta),
                                    bodyMessage = fragment.getString(R.string.body_apagar_t),
                                    buttonAceptTopTitle = fragment.getString(R.string.bacu_token_acept),
                                    buttonCancelBottomTitle =
                                    fragment.getString(com.dradatro.babiometricauth.R.string.bacu_txt_cancel),
                                    onClickTopAceptListener = LocationSwitchAction(1, fragment)::invoke,
                                    onClickBottomCancelListener = LocationSwitchAction(0, fragment)::invoke),
                                isCancelable = false
                            )
                            // When the fragment is not attached to an activity, the dialog is not
                            // shown.
                            fragment.confirmDialog?.let{ desicion ->
                                fragment.activity?.supportFragmentManager?.let{ desiciones -> desicion.showCustom(desiciones, "DialogError") }
                            }
                        }
                    }
                }
            }else{
                throw NullPointerException()
            }
        }
    }
    private class CancelTimerClickListener(private val timer: LimitCountDownTimer, private val fragment: PriteRixOptionsFragment):
        View.OnClickListener{
        override fun onClick(v: View?) {
            // The timer is cancelled first, so no tick or finish runs against the screen while the
            // activity closes.
            timer.cancel()
            fragment.activity?.finish()
            AppHelpers.goToOpenSimple(1, null)

        }

    }

    /**
     * Each onTick writes the current countdownSeconds into timerlbl through the limitText string
     * and then decrements it. For example, the first tick shows 20 and leaves 19.
     */
    private class LimitCountDownTimer(private val binding: TimerSettingsBaseBinding, millisInFuture: Long, countDownInterval: Long, private val fragment: PriteRixOptionsFragment):
        CountDownTimer(millisInFuture, countDownInterval){

        override fun onTick(milisUntilFinished: Long) {
            binding.timerlbl.text = fragment.getString(R.string.limitText, "${fragment.countdownSeconds}")
            fragment.countdownSeconds--
        }

        /**
         * When time runs out, the controls appear and the timer container is hidden. Resetting the
         * count to 20 lets a later countdown start from the full value.
         */
        override fun onFinish() {
            binding.switchOnOffTD.visibility = View.VISIBLE
            binding.btnEditLimit.visibility = View.VISIBLE
            binding.containerTimerAll.visibility = View.GONE
            fragment.countdownSeconds = 20
        }

    }

}
