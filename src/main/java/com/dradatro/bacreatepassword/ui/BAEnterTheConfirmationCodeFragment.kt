/*
 * Collects a four-character confirmation code from fields et1 to et4. When the code is complete,
 * it stores the code and moves on to BACreateYourPasswordFragment. initView wires each field
 * through validateCode, whose listeners call codeLength on every edit; codeLength joins the fields
 * and reports completeness to validateButton, which advances once the joined text is four
 * characters long. A CountDownTimer keeps the resend button disabled for timeResendCode; when the
 * timer finishes, the button calls presenter.validateUser, and initObservers handles the result
 * states and restarts the timer on success. stopCounter runs before leaving the screen or
 * destroying the view, so timer callbacks do not keep writing into mBinding.
 */
package com.dradatro.bacreatepassword.ui

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.hideSoftKeyboard
import com.dradatro.bacommonutils.utils.text.BACUText
import com.dradatro.bacreatepassword.R
import com.dradatro.bacreatepassword.data.CreatePasswordPresenterImpl
import com.dradatro.bacreatepassword.data.response.ValidateUserResponse
import com.dradatro.bacreatepassword.databinding.FragmentBaEnterTheConfirmationCodeBinding
import com.dradatro.bacreatepassword.utils.Utils
import protection.strings.StringDecoder
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

class BAEnterTheConfirmationCodeFragment : BACUBaseFragment() {

    private lateinit var mBinding: FragmentBaEnterTheConfirmationCodeBinding
    /**
     * Nullable so stopCounter can drop the timer; startCounter cancels any previous one first, so
     * only one timer updates tvTimer at a time.
     */
    private var counter: CountDownTimer? = null
    private var code = StringDecoder.decode("21926")
    /**
     * Milliseconds, so 90000 is one minute thirty seconds, counted down in 1000 ms ticks.
     */
    private var timeResendCode: Long = 90000
    val presenter: CreatePasswordPresenterImpl = CreatePasswordPresenterImpl()

    override fun getLayout(): Int {
        return R.layout.fragment_ba_enter_the_confirmation_code
    }

    override fun initBinding(view: View) {
        mBinding = FragmentBaEnterTheConfirmationCodeBinding.bind(view)
    }

    override fun initDependency(savedInstanceState: Bundle?) {

    }

    override fun initView(view: View) {
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.v2_green_status_bar)
        // The code fields are wired only when both phone and email are present; otherwise an error
        // is shown, but the counter and close button below are still set up.
        if (!Utils.userData?.numeroTelefono.isNullOrEmpty() && !Utils.userData?.correo.isNullOrEmpty()) {
            val infoNum: String = BACUText.hiddenEmailUser(Utils.userData?.correo!!)
            mBinding.infoNumCodeMovilRP.text = getString(R.string.txt_email_mask) + infoNum

            with(mBinding) {
                // Each field gets its next and previous neighbour; et1 has no previous and et4 has
                // no next, so focus moves forward on typing and back on clearing.
                validateCode(et1, et2, null) {
                    validateButton(it)
                }
                validateCode(et2, et3, et1) {
                    validateButton(it)
                }
                validateCode(et3, et4, et2) {
                    validateButton(it)
                }
                validateCode(et4, null, et3) {
                    validateButton(it)
                }
                backgroundScreen.setOnClickListener {
                    hideSoftKeyboard()
                }
            }
        } else {
            val msg = getString(R.string.email_number_empty)
            Utils.messageError(msg, requireActivity(), StringDecoder.decode("21949"))
        }
        startCounter()

        mBinding.ivClose.setOnClickListener {
            // The counter stops only once the user confirms cancelling, so it keeps running if
            // the dialog is dismissed.
            Utils.cancelProcesDialog(requireActivity(), childFragmentManager, "cancel") {
                stopCounter()
                requireActivity().finish()
            }
        }
        initObservers()

    }

    private fun initObservers() {
        // Tied to viewLifecycleOwner, so results stop arriving once the view is destroyed.
        presenter.getValidateUser().observe(viewLifecycleOwner) {
            when (it) {
                is BACUDataState.Loading -> {
                    Utils.showLottieU(this, StringDecoder.decode("21934"), true, requireActivity())
                }
                is BACUDataState.Success -> {
                    Utils.showLottieU(this, StringDecoder.decode("21930"), false, requireActivity())
                    // Restarting from full length disables the resend button again for another 90
                    // seconds.
                    stopCounter()
                    startCounter()
                    // The success payload of this call is treated as a ValidateUserResponse and
                    // replaces the shared user data.
                    val result = it.data as ValidateUserResponse
                    Utils.userData = result
                    val notify = getString(R.string.msg_email_done)
                    Utils.notificationCode(notify, requireContext())
                }
                is BACUDataState.Error -> {
                    Utils.showLottieU(this, StringDecoder.decode("21930"), false, requireActivity())
                    val notify = getString(R.string.msg_email_fail)
                    Utils.notificationCode(notify, requireContext())
                }
                else -> {}
            }
        }
    }

    private fun startCounter() {
        counter?.cancel()

        with(mBinding) {
            btnResendCode.isEnabled = false
            tvResendCode.setTextColor(requireContext().getColor(R.color.text_2_v2))
            btnResendCode.isEnabled = false

            counter = object : CountDownTimer(timeResendCode, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Example: at 75000 ms, minutes is 1 and seconds is 75 % 60 = 15; at 65000 ms,
                    // seconds is 5, padded to "05". Minutes are never padded.
                    val minute = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                    var second = (millisUntilFinished / 1000 % 60).toString()
                    if (second.length == 1) {
                        second = "0$second"
                    }

                    tvTimer.text = this@BAEnterTheConfirmationCodeFragment.getString(
                        R.string.counter_inline,
                        minute.toString(),
                        second
                    )
                }

                override fun onFinish() {

                    tvTimer.text = this@BAEnterTheConfirmationCodeFragment.getString(R.string.counter_finish)
                    btnResendCode.isEnabled = true
                    tvResendCode.setTextColor(BACUAppInit.getAppContext().getColor(R.color.v2_green_text))

                    // The listener is attached only after the first countdown ends. It stays
                    // attached across restarts, but startCounter disables the button each time.
                    btnResendCode.setOnClickListener {
                        lifecycleScope.launch {
                            // Launched in lifecycleScope; the outcome is delivered through the
                            // LiveData observed in initObservers rather than returned here.
                            presenter.validateUser(Utils.userName, Utils.userDateBirth)
                        }
                    }

                }
            }.apply { start() }
        }
    }

    private fun stopCounter() {
        counter?.cancel()
        counter = null
    }

    override fun onDestroyView() {
        // Cancelling before super keeps late ticks from writing to a binding whose view is gone.
        stopCounter()
        super.onDestroyView()
    }


    private fun validateCode(editText: EditText, nextText: EditText?, lastText: EditText?, resp: (Boolean) -> Unit) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                // Empty text means the character was deleted: the underline turns red, focus goes
                // back, and completeness is rechecked.
                if (editable.isNullOrEmpty()) {
                    editText.setBackgroundResource(R.drawable.edittext_bottom_line_red)
                    lastText?.requestFocus()
                    codeLength(resp)
                } else {
                    editText.setBackgroundResource(R.drawable.edittext_bottom_line)
                    nextText?.requestFocus()
                    codeLength(resp)
                }
            }
        })

        // Delete on an already empty field changes no text, so afterTextChanged does not fire;
        // focus is moved back here instead. Both branches return false, so the key event still
        // reaches the field.
        editText.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && editText.text.toString().isEmpty()) {
                lastText?.requestFocus()
                codeLength(resp)
                false
            } else {
                false
            }
        }

        editText.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // Selecting all on focus lets a newly typed character replace the existing one
                // instead of being appended.
                editText.setSelectAllOnFocus(true)
            }
        }
    }

    internal fun codeLength(resp: (Boolean) -> Unit) {
        with(mBinding) {
            // Starting with "" makes this String concatenation of the Editables. Example: fields
            // "1", "2", "", "4" join to "124", length 3, so resp gets false and ivInfo is hidden.
            code = "" + et1.text + et2.text + et3.text + et4.text
            if (code.length == 4) {
                resp(true)
            } else {
                resp(false)
                clearIcon()
            }
        }
    }

    private fun clearIcon() {
        mBinding.ivInfo.visibility = View.INVISIBLE
    }

    private fun validateButton(isEnable: Boolean) {
        if (isEnable) {
            // Only the complete case acts. It saves the code for the next screen, stops the timer,
            // and asks backHandler to show the password fragment in R.id.lienzo; false does
            // nothing.
            Utils.otpSave = code
            stopCounter()
            backHandler.changeFragment(BACreateYourPasswordFragment(), R.id.lienzo, StringDecoder.decode("21938"))
        }
    }

}
