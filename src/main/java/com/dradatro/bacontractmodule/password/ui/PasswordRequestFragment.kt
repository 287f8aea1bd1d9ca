/*
 * Shows a password entry screen that checks the typed text, on every edit, against the password
 * held in the app's security properties. An exact match shows a success icon, hides the keyboard
 * and enables the continue button 800 ms later; any other input of full length shows an error.
 * Tapping continue asks the presenter to confirm the data. The presenter's observed state then
 * drives the progress overlay. On success the non-empty personal fields from loadDataRequest are
 * saved to secure storage and the done screen opens; on failure the error screen opens. The close
 * icon and the forgot-password link leave this flow.
 */
package com.dradatro.bacontractmodule.password.ui

import android.app.AlertDialog
import android.os.Bundle
import android.os.CountDownTimer
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import protection.strings.StringDecoder
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.common.BACUDataState
import app.config.PrefKey as BACUKeysSecurity
import com.dradatro.bacommonutils.help.BACUCommunication
import com.dradatro.bacommonutils.help.BACUCommunicationModel
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacontractmodule.error.BACErrorFragment
import com.dradatro.bacontractmodule.newAccountDone.ui.URNewAccountDoneFragment
import com.dradatro.bacontractmodule.terminos.data.BACDataUpdateResponse
import com.dradatro.bacontractmodule.ui.BAContractContract
import com.dradatro.bacontractmodule.ui.BAContractPresenterImp
import bank.contract.module.R
import bank.contract.module.databinding.FragmentPasswordRequestBinding

class PasswordRequestFragment : BACUBaseFragment(), BAContractContract.View {

    companion object {

        val TAGPassword = StringDecoder.decode("21658")

        /**
         * This is the only place loadDataRequest is set; the success handler reads it, so an
         * instance built any other way throws when confirmation succeeds.
         */
        fun newInstance(newData: BACDataUpdateResponse) =
            PasswordRequestFragment().apply {
                loadDataRequest = newData
            }
    }

    private var presenter = BAContractPresenterImp()
    private lateinit var mBinding: FragmentPasswordRequestBinding
    private var lastClickTime: Long = 0
    /**
     * Kept so the next text edit can cancel a pending enable before it fires.
     */
    private var pendingEnableTimer: CountDownTimer? = null
    private lateinit var loadDataRequest: BACDataUpdateResponse

    override fun getLayout(): Int = R.layout.fragment_password_request

    override fun initBinding(view: View) {
        mBinding = FragmentPasswordRequestBinding.bind(view)
    }

    override fun initDependency(savedInstanceState: Bundle?) {
    }

    override fun initView(view: View) {
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.v2_green_dark)
        // Read once when the view is built, so the watcher compares against this snapshot for the
        // life of the view.
        val passConfig = BACUAppInit.getBACUSecurity().properties.password
        mBinding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                text: CharSequence?, start: Int, before: Int, count: Int
            ) {

            }

            override fun afterTextChanged(editable: Editable?) {
                // A null editable counts as length 0 and falls into the too-short branch.
                val codeLength = editable?.toString()?.length ?: 0
                // Cancelling first means an edit made within 800 ms of a match, such as deleting a
                // character, stops the button from being enabled afterwards.
                pendingEnableTimer?.cancel()
                pendingEnableTimer = null
                // Example: if the stored value has 6 characters, typing 5 clears the icon and
                // error, and typing 6 or more runs the equality check, so 7 characters always show
                // the error.
                if (codeLength >= passConfig.length) {
                    if (passConfig == editable.toString()) {
                        changeInput(null, R.drawable.v2_ic_success)
                        closeKeyboard(requireView())
                        // Enables the continue button shortly after a matching entry
                        val cooldownTimer = object : CountDownTimer(800, 800) {
                            override fun onTick(millisUntilFinished: Long) {

                            }

                            override fun onFinish() {
                                mBinding.btnContinue.isEnabled = true
                            }
                        }
                        pendingEnableTimer = cooldownTimer
                        cooldownTimer.start()
                    } else {
                        // A mismatch disables the button at once, while a match enables it only
                        // after the delay.
                        changeInput(StringDecoder.decode("21657"), R.drawable.v2_ic_error)
                        mBinding.btnContinue.isEnabled= false
                    }
                } else {
                    changeInput(null, null)
                    mBinding.btnContinue.isEnabled = false
                }
            }
        })

        // The positive choice finishes the whole host activity, not just this fragment; the
        // negative choice only dismisses the dialog.
        mBinding.ivClose.setOnClickListener{
            val builder = AlertDialog.Builder(requireContext())
            builder.apply {
                setTitle(StringDecoder.decode("21667"))
                setMessage(StringDecoder.decode("21668"))
                setPositiveButton(StringDecoder.decode("21669")) { dialog, which ->
                    activity?.finish()
                }
                setNegativeButton("CANCELAR") { dialog, which ->

                }
            }
            builder.create()
            builder.show()
        }

        mBinding.llForgotPassword.setOnClickListener {
            BACUCommunication.goToOpen(BACUCommunicationModel(7, null))
        }

        mBinding.btnContinue.setOnClickListener {
            // Ignores taps within two seconds of the previous one
            val currentActionTime = SystemClock.elapsedRealtime()
            // Example: taps at 10000 ms and 11500 ms elapsed mean the second is dropped, and a tap
            // at 12000 ms goes through. The elapsed clock is not affected by changes to the wall
            // clock.
            if (currentActionTime - lastClickTime < 2000) {
                return@setOnClickListener
            }
            lastClickTime = currentActionTime
            // The request runs in this fragment's lifecycle scope; its result comes back only
            // through the observer in initObservers.
            presenter.confirmationData(lifecycleScope)

        }

        initObservers()
    }

    private fun initObservers() {
        // Each state from the presenter is handled here: Loading shows the overlay, and both
        // Success and Error hide it before navigating.
        presenter.getConfirmationData().observe(this) { validationData ->
            when (validationData) {
                is BACUDataState.Success -> {
                    showLottieLoad(null, false)
                    // The first token becomes the first name. The remaining tokens are rejoined
                    // with the same separator as the second name, or a decoded fallback is used
                    // when there is only one token.
                    val splitNames = loadDataRequest.nombreNuevo.split(StringDecoder.decode("21664"))
                    val firstName = splitNames[0]
                    val lateName = splitNames.drop(1)
                    val middeName =
                        if (lateName.isNotEmpty()) lateName.joinToString(StringDecoder.decode("21664")) else StringDecoder.decode(
                            "21665"
                        )
                    val security = BACUAppInit.getBACUSecurity()
                    // Each field is saved only when its new value is non-empty, so a blank value
                    // leaves whatever is already stored unchanged.
                    if (loadDataRequest.nombreNuevo.isNotEmpty()) {
                        security.saveData(BACUKeysSecurity.FIRST_NAME_USER.name, firstName)
                        // This skips the save when the fallback or the rejoined tokens turn out
                        // empty.
                        if (middeName.isNotEmpty()) {
                            security.saveData(BACUKeysSecurity.SECOND_NAME_USER.name, middeName)
                        }
                    }

                    if (loadDataRequest.apellidoPaternoNuevo.isNotEmpty()) {
                        security.saveData(
                            BACUKeysSecurity.AP_PATERNO_USER.name,
                            loadDataRequest.apellidoPaternoNuevo
                        )
                    }

                    if (loadDataRequest.apellidoMaternoNuevo.isNotEmpty()) {
                        security.saveData(
                            BACUKeysSecurity.AP_MATERNO_USER.name,
                            loadDataRequest.apellidoMaternoNuevo
                        )
                    }

                    if (loadDataRequest.curpNuevo.isNotEmpty()) {
                        security.saveData(BACUKeysSecurity.CURP.name, loadDataRequest.curpNuevo)
                    }
                    if (loadDataRequest.fechaNacimientoNuevo.isNotEmpty()) {
                        security.saveData(
                            BACUKeysSecurity.BIRTHDAY_USER.name,
                            loadDataRequest.fechaNacimientoNuevo
                        )
                    }
                    if (loadDataRequest.lugarNacimientoNuevo.isNotEmpty()) {
                        security.saveData(
                            BACUKeysSecurity.PLACE_OF_BIRTH.name,
                            loadDataRequest.lugarNacimientoNuevo
                        )
                    }
                    if (loadDataRequest.sexoNuevo.isNotEmpty()) {
                        security.saveData(BACUKeysSecurity.SEX.name, loadDataRequest.sexoNuevo)
                    }

                    // Navigation runs only after all the saves above, and the same response object
                    // is handed on to the done screen.
                    backHandler.changeFragment(
                        URNewAccountDoneFragment.newInstance(loadDataRequest),
                        R.id.lienzo,
                        URNewAccountDoneFragment.TAGAccDone
                    )
                }
                is BACUDataState.Error -> {
                    showLottieLoad(null, false)
                    // The presenter's error message is passed unchanged to the error screen.
                    backHandler.changeFragment(
                        BACErrorFragment.newInstance(validationData.message),
                        R.id.lienzo,
                        BACErrorFragment.TAGError
                    )
                }
                BACUDataState.Loading -> showLottieLoad(StringDecoder.decode("21666"), true)
            }
        }
    }

    override fun showLottieLoad(message: String?, show: Boolean) {
        // Showing passes false as the second argument; hiding ignores the message.
        if (show) showProgressBarCustom(message, false)
        else hideProgressBarCustom()
    }

    /**
     * A null error clears the field's error text. A null icon hides the icon as INVISIBLE, so it
     * keeps its space and the layout does not shift.
     */
    internal fun changeInput(error: String?, icon: Int?) {
        mBinding.tilPassword.error = error
        mBinding.ivSuccess.run {
            if (icon != null) {
                setImageResource(icon)
                visibility = View.VISIBLE
            } else {
                visibility = View.INVISIBLE
            }
        }
    }


    /**
     * The keyboard is closed using the given view's window token with no flags, so the view must
     * be attached to a window for this to take effect.
     */
    internal fun closeKeyboard(view: View) {
        (view.context.getSystemService(StringDecoder.decode("21660")) as InputMethodManager).hideSoftInputFromWindow(
            view.windowToken, 0
        )
    }

}
