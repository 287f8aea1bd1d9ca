/*
 * Collects a four-digit one-time code typed one character per field, sends it to the presenter for
 * validation and runs a two-minute countdown before a resend is allowed. Each field's text watcher
 * rebuilds the shared code through codeLength, and a complete code goes straight to
 * presenter.validateOTP. The presenter answers through onError, onSuccess, onSuccessResend and
 * showLottie, which switch the fields between red and normal styling or move on to the update-data
 * screen. initView relies on binding, so initBinding has to run before it.
 */
package com.dradatro.baupdatedatausermodule.ui.otp

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.Toast
import app.ui.binding8.LottieCodeBindingBase
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.text.BACUText
import com.dradatro.baupdatedatausermodule.commons.Dialog
import com.dradatro.baupdatedatausermodule.commons.Singleton
import com.dradatro.baupdatedatausermodule.ui.update.BAUUpdateDataFragment
import com.dradatro.bienestarazteca.R
import java.util.concurrent.TimeUnit

class BAUOTPFragment : BACUBaseFragment(), BAUOTPContract.View {
    private var matricula: String = ""
    private var numerobef: String = ""
    private lateinit var presenter: BAUOTPContract.Presenter
    private lateinit var binding: LottieCodeBindingBase
    private var numeroTelefono: String = ""
    private var col: String = ""
    private var cp: String = ""
    private var email: String = ""
    /**
     * Countdown length in milliseconds; 120000 ms is two minutes before the resend button is
     * enabled.
     */
    private var timeResendCode: Long = 120000
    private var countDownTimer: CountDownTimer? = null

    private var nombre: String = ""
    private var segundoNombre: String = ""
    private var apPaterno: String = ""
    private var apMaterno: String = ""

    private fun clearIcon() {
        binding.ivInfo.visibility = View.INVISIBLE
    }

    /**
     * Concatenates the four fields into code and reports true only when it is exactly four
     * characters long. For example, "1", "2", "" and "4" give "124", which has length 3, so the
     * callback gets false and the status icon is hidden.
     */
    private fun codeLength(resp: (Boolean) -> Unit) {
        val e1 = binding.et1.text.toString()
        val e2 = binding.et2.text.toString()
        val e3 = binding.et3.text.toString()
        val e4 = binding.et4.text.toString()
        code = e1 + e2 + e3 + e4

        if (code.length == 4) {
            resp(true)
        } else {
            resp(false)
            clearIcon()
        }
    }

    /**
     * Written by codeLength and read by codeValidate, so it always holds the digits from the most
     * recent edit.
     */
    private var code: String = ""

    /**
     * Every edit that leaves four characters in place sends a fresh validation request with the
     * beneficiary number.
     */
    private fun codeValidate(isEnable: Boolean) {
        if (isEnable) {
            presenter.validateOTP(matricula, code, numerobef)
        }
    }

    /**
     * Error styling: error icon, red timer text, visible error message and a red underline on all
     * four fields.
     */
    private fun setErrorIcon() {
        binding.ivInfo.setImageResource(R.drawable.v2_ic_error)
        binding.ivInfo.visibility = View.VISIBLE
        binding.timerText.setTextColor(Color.parseColor("#AF272F"))
        binding.tvErrorCode.visibility = View.VISIBLE
        binding.et1.setBackgroundResource(R.drawable.edittext_bottom_line_red)
        binding.et2.setBackgroundResource(R.drawable.edittext_bottom_line_red)
        binding.et3.setBackgroundResource(R.drawable.edittext_bottom_line_red)
        binding.et4.setBackgroundResource(R.drawable.edittext_bottom_line_red)
    }

    /**
     * Shows the success icon, hides the error message and restores the normal underline on all
     * four fields.
     */
    private fun setSuccessIcon() {
        binding.ivInfo.setImageResource(R.drawable.v2_ic_success)
        binding.ivInfo.visibility = View.VISIBLE
        binding.tvErrorCode.visibility = View.GONE
        binding.et1.setBackgroundResource(R.drawable.edittext_bottom_line)
        binding.et2.setBackgroundResource(R.drawable.edittext_bottom_line)
        binding.et3.setBackgroundResource(R.drawable.edittext_bottom_line)
        binding.et4.setBackgroundResource(R.drawable.edittext_bottom_line)
    }


    /**
     * Wires one digit field into the chain; next is null for the last field and prev is null for
     * the first. Both branches recompute the code, so validation follows deleting as well as
     * typing.
     */
    private fun validateNumber(et: EditText, next: EditText?, prev: EditText?, resp: (Boolean) -> Unit) {
        et.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // An emptied field turns red and hands focus back to the previous one; a filled
                // field regains its normal underline and moves focus forward.
                if (s.isNullOrEmpty()) {
                    et.setBackgroundResource(R.drawable.edittext_bottom_line_red)
                    prev?.requestFocus()
                    codeLength { resp(it) }
                } else {
                    et.setBackgroundResource(R.drawable.edittext_bottom_line)
                    next?.requestFocus()
                    codeLength { resp(it) }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Delete on an empty digit moves focus back to the previous one
        et.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                // Delete on an already empty field changes no text, so the watcher does not fire;
                // this key listener does the back-step instead.
                if (et.text.toString().isEmpty()) {
                    prev?.requestFocus()
                    codeLength { resp(it) }
                }
            }
            // Returning false leaves the key event unconsumed, so the field still handles it
            // normally.
            false
        })

        // Turns on select-all-on-focus when the field gains focus, so a digit typed into a filled
        // field can replace the old one.
        et.setOnFocusChangeListener(View.OnFocusChangeListener { v, hasFocus -> if (hasFocus) et.setSelectAllOnFocus(true) })
    }


    internal fun setupCountdown() {
        // Cancelling first keeps a single timer writing to the timer text when the countdown is
        // restarted.
        countDownTimer?.cancel()
        binding.btnResendCode.isEnabled = false;
        binding.resendText.setTextColor(requireContext().getColor(R.color.text_2_v2));


        binding.btnResendCode.isEnabled = false
        countDownTimer = object : CountDownTimer(timeResendCode, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // For 75000 ms this gives minutes 1 and sec "15", shown as "1:15"; for 65000 ms
                // sec is "5" and gets padded to "05".
                val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                val sec = (((millisUntilFinished / 1000) % 60)).toString()
                var second = sec
                if (sec.length == 1) {
                    second = "0$sec"
                }
                binding.tvTimer.text = minutes.toString() + ":" + second

            }

            override fun onFinish() {
                binding.tvTimer.text = "00 : 00"
                binding.btnResendCode.isEnabled = true;
                binding.resendText.setTextColor(BACUAppInit.getAppContext().getColor(R.color.v2_green_text));
                // The resend listener is set only when the countdown finishes; a click starts a
                // new countdown, which disables the button again, and then asks the presenter to
                // resend the code using the profile values.
                binding.btnResendCode.setOnClickListener {
                    setupCountdown()
                    presenter.validatePhoneNumber(matricula, apMaterno, apPaterno, nombre, segundoNombre, email, numeroTelefono)
                }
            }
        }.start()
    }

    override fun getLayout(): Int {
        return R.layout.fragment_bau_otp
    }

    override fun initDependency(savedInstanceState: Bundle?) {
    }

    override fun initBinding(view: View) {
        binding = LottieCodeBindingBase.bind(view)
    }

    override fun initView(view: View) {
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.lawnGreen_v2)

        // The presenter is created before the field listeners, which call it as soon as a full
        // code is entered.
        presenter = BAUOTPPresenter(this)
        val prefs = Singleton.instance.prefs

        // If prefs is null, every profile field stays an empty string; a missing key also becomes
        // an empty string.
        prefs?.also { pref ->
            matricula = pref.getString("matricula", null) ?: ""
            numeroTelefono = pref.getString("numero", null) ?: ""
            col = pref.getString("colonia", null) ?: ""
            cp = pref.getString("cp", null) ?: ""
            nombre = pref.getString("nombre", null) ?: ""
            segundoNombre = pref.getString("segundoNombre", null) ?: ""
            apPaterno = pref.getString("apellidoPaterno", null) ?: ""
            apMaterno = pref.getString("apellidoMaterno", null) ?: ""
            email = pref.getString("correo", null) ?: ""
        }

        // Masks the number passed to newInstance, not the number read from preferences.
        val phone = BACUText.hiddenPhoneNumberUser(numerobef)
        val hiddenCorreoBenef = BACUText.hiddenEmailUser(email)

        binding.infoNumCodeMovil.text = getString(R.string.bau_add_data_phone_lb, phone, hiddenCorreoBenef)

        // Each field points to its neighbours, giving the focus order et1 → et2 → et3 → et4.
        validateNumber(binding.et1, binding.et2, null) {
            this.codeValidate(it)
        }
        validateNumber(binding.et2, binding.et3, binding.et1) {
            this.codeValidate(it)
        }
        validateNumber(binding.et3, binding.et4, binding.et2) {
            this.codeValidate(it)
        }
        validateNumber(binding.et4, null, binding.et3) {
            this.codeValidate(it)
        }

        // Opens the cancel dialog and finishes the activity only when the user confirms.
        binding.infoIcon.setOnClickListener {
            Dialog.setDialogCancelProcess(
                requireContext()
            ) {
                if (it) {
                    requireActivity().finish()
                }
            }
        }

        // The resend countdown starts as soon as the view is set up.
        setupCountdown()
    }

    override fun onError(message: String) {
        setErrorIcon();
    }

    /**
     * Shows success and then replaces the content of fragment_container with the update-data
     * screen.
     */
    override fun onSuccess() {
        setSuccessIcon();
        getBackHandler().changeFragment(BAUUpdateDataFragment(), R.id.fragment_container, TAG)
    }

    /**
     * Called after a resend request succeeds and only shows a short toast.
     */
    override fun onSuccessResend() {
        Toast.makeText(requireContext(), "Codigo reenviado", Toast.LENGTH_SHORT).show()
    }

    companion object {
        private val TAG = BAUOTPFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(NumeroBenef: String): BAUOTPFragment {
            val fragment = BAUOTPFragment()
            fragment.numerobef = NumeroBenef
            return fragment
        }
    }

    /**
     * Shows the custom progress indicator with the message while the presenter is working and
     * hides it otherwise.
     */
    override fun showLottie(show: Boolean, message: String?) {
        if (show) showProgressBarCustom(message, false) else hideProgressBarCustom()
    }
}
