/*
 * Drives the verification-code step of account recovery. On entry it asks the presenter to
 * generate and send a code, shows the user's phone number passed through
 * BACUText.hiddenPhoneNumberUser, and starts a 120-second timer that keeps the resend button
 * disabled. A code arrives either by typing into six EditTexts, whose key listeners move focus and
 * re-check the total, or through SMS user consent: a receiver registered in onStart opens the
 * consent screen, and onActivityResult fills the fields. Once the fields hold six characters, the
 * code is stored with Utils.setOtpCode and sent for validation. Two LiveData observers on the
 * presenter then drive the loading overlay, the error styling and, on success, the switch to
 * RAFCreatePasswordFragment.
 */
package com.dradatro.barecoveryaccountmodule.ui

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.Toast

import androidx.lifecycle.lifecycleScope

import protection.strings.StringDecoder
import protection.receivers.ReceiverCompat

import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.autofillsms.BACUAutofillSmsUC
import com.dradatro.bacommonutils.autofillsms.SmsBroadcastReceiver
import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.text.BACUText
import com.dradatro.barecoveryaccountmodule.BARecoveryAccountActivity
import com.dradatro.barecoveryaccountmodule.R
import com.dradatro.barecoveryaccountmodule.presenter.RecoveryAccountPresenter
import com.dradatro.barecoveryaccountmodule.utils.Utils

import com.google.android.gms.auth.api.phone.SmsRetriever

import kotlinx.coroutines.launch

import app.recovery.views.databinding.RafCodeMovilBinding

import java.util.concurrent.TimeUnit

class RAFCodeMovilFragment : BACUBaseFragment() {

    companion object {
        val TAG: String = StringDecoder.decode("28183")
        @JvmStatic
        fun newInstance() = RAFCodeMovilFragment()
    }

    /**
     * Runs both the generate and validate requests and exposes the two LiveData observed in
     * initView.
     */
    private val presenter = RecoveryAccountPresenter()
    /**
     * Kept so setupCountdown can cancel a running timer before starting another, and so onDestroy
     * can stop it.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Resend wait in milliseconds: 120000 ms is two minutes, counted down in 1000 ms ticks.
     */
    private val timeResendCode: Long = 120000
    lateinit var mBinding: RafCodeMovilBinding

    override fun getLayout(): Int = R.layout.fragment_raf_code_movil

    /**
     * Disables the host's back action while this step is shown, and onDestroy turns it back on.
     * The cast requires the host to be BARecoveryAccountActivity.
     */
    override fun initBinding(view: View) {
        mBinding = RafCodeMovilBinding.bind(view)
        (context as BARecoveryAccountActivity).setEnableActionButtonBackPress(false)
    }

    override fun initDependency(savedInstanceState: Bundle?) {
        (context as BARecoveryAccountActivity).setEnableActionButtonBackPress(false)
    }

    override fun initView(view: View) {
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.v2_green_status_bar)
        val infosms = getString(R.string.code_sended_phone) + BACUText.hiddenPhoneNumberUser(Utils.getUserData2().numeroTelefono.toString())

        // Requests the first code as soon as the view is built. LiveData hands its latest value to
        // an observer added later, so the getGenerateCode observer below still sees the result.
        lifecycleScope.launch {
            presenter.generarCodigoConfirmacion()
        }
        mBinding.infoNumCodeMovil.text = infosms
        mBinding.ivClose
            .setOnClickListener {
                // Close asks for confirmation through Utils.cancelProcesDialog and finishes the
                // activity only from that dialog's callback.
                Utils.cancelProcesDialog(requireActivity(), childFragmentManager, StringDecoder.decode("28171")) {
                    activity?.finish()
                }
            }

        setupCountdown()
        setupCodeFields()
        // Asks BACUAutofillSmsUC to start SMS user consent. The matching broadcast is handled by
        // the receiver registered in onStart.
        BACUAutofillSmsUC.startSmartUserConsent(requireContext())
        // Generation state: Loading shows the overlay, Success hides it and shows a toast, and
        // Error hides it and restyles the fields through errorGenerarCodigo.
        presenter.getGenerateCode().observe(viewLifecycleOwner) {
            when (it) {
                is BACUDataState.Error -> {
                    showLottieLoad(null, false)
                    errorGenerarCodigo(it.message)
                }
                is BACUDataState.Loading -> {
                    showLottieLoad(StringDecoder.decode("28173"), true)
                }
                is BACUDataState.Success -> {
                    showLottieLoad(null, false)
                    Toast.makeText(context, getString(R.string.code_send_success), Toast.LENGTH_LONG).show()
                }
            }
        }

        // Validation state: Success replaces this fragment in R.id.lienzo with the password step.
        // Error overwrites the stored OTP with a decoded value before showing the message.
        presenter.getValidateCode().observe(viewLifecycleOwner) {
            when (it) {
                is BACUDataState.Success -> {
                    showLottieLoad(null, false)
                    getBackHandler().changeFragment(
                        RAFCreatePasswordFragment.newInstance(),
                        R.id.lienzo,
                        RAFCreatePasswordFragment.TAG
                    )
                }
                is BACUDataState.Error -> {
                    showLottieLoad(null, false)
                    Utils.setOtpCode(StringDecoder.decode("28174"))
                    showErrorValidateCode(it.message)
                }

                is BACUDataState.Loading -> {
                    showLottieLoad(StringDecoder.decode("28175"), true)
                }
            }
        }
    }

    private fun showErrorValidateCode(msg: String) {
        setErrorIcon()
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
    }

    /**
     * Registration is paired with the unregister in onStop, so the receiver listens only while the
     * fragment is started.
     */
    override fun onStart() {
        super.onStart()
        registerBroadcastReceiver()
    }

    override fun onStop() {
        super.onStop()
        // Unregisters the instance held in BACUAutofillSmsUC.smsBroadcastReceiver, which is the
        // one created by the latest onStart.
        ReceiverCompat.unregisterReceiver(requireActivity(), BACUAutofillSmsUC.smsBroadcastReceiver)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the consent request launched from the receiver is handled here. A cancelled result
        // or missing data leaves the fields untouched.
        if (requestCode == BACUAutofillSmsUC.REQ_USER_CONSENT) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                val code = message?.let { BACUAutofillSmsUC.Util.fetchVerificationCode(it, 6) }
                if (code != null) {
                    // Splitting on the empty string adds an empty element at each end. For
                    // example, 123456 gives [, 1, 2, 3, 4, 5, 6, ], so indices 1 to 6 are the six
                    // digits.
                    val listCode = code.split("")
                    mBinding.etNum1.setText(listCode[1])
                    mBinding.etNum2.setText(listCode[2])
                    mBinding.etNum3.setText(listCode[3])
                    mBinding.etNum4.setText(listCode[4])
                    mBinding.etNum5.setText(listCode[5])
                    mBinding.etNum6.setText(listCode[6])
                    // Runs the same check as typing, so a complete SMS code is validated at once.
                    validateCount()
                }
            }
        }
    }

    private fun registerBroadcastReceiver() {
        // A new receiver is built on every onStart and stored in the shared BACUAutofillSmsUC
        // field, so onStop can unregister that same instance.
        BACUAutofillSmsUC.smsBroadcastReceiver = SmsBroadcastReceiver().apply {
            setSmsBroadcastReceiverListener(object : SmsBroadcastReceiver.SmsBroadcastReceiverListener {
                override fun onSuccess(intent: Intent?) {
                    // The consent intent is started from this fragment, so its result returns to
                    // onActivityResult with REQ_USER_CONSENT.
                    intent?.let { startActivityForResult(it, BACUAutofillSmsUC.REQ_USER_CONSENT) }
                }

                override fun onFailure() { }
            })
        }
        val intentFilter = IntentFilter(StringDecoder.decode("28186"))
        ReceiverCompat.registerReceiver(requireActivity(), BACUAutofillSmsUC.smsBroadcastReceiver, intentFilter)
    }

    private fun setupCodeFields() {
        setupAutoNextField(mBinding.etNum1, null, mBinding.etNum2)
        setupAutoNextField(mBinding.etNum2, mBinding.etNum1, mBinding.etNum3)
        setupAutoNextField(mBinding.etNum3, mBinding.etNum2, mBinding.etNum4)
        setupAutoNextField(mBinding.etNum4, mBinding.etNum3, mBinding.etNum5)
        setupAutoNextField(mBinding.etNum5, mBinding.etNum4, mBinding.etNum6)
        setupAutoNextField(mBinding.etNum6, mBinding.etNum5, null)
    }

    /**
     * Chains the fields together. 67 is KeyEvent.KEYCODE_DEL and 7..16 are KEYCODE_0 to KEYCODE_9.
     * Delete on an empty field moves focus back, and a digit key on a non-empty field moves it
     * forward. The listener receives both down and up events, and returning false lets the
     * EditText still handle the key itself.
     */
    private fun setupAutoNextField(field: EditText, previous: EditText?, destination: EditText?) {
        field.setOnKeyListener { _, keyCode, event ->
            if (keyCode == 67 && field.text.toString().isEmpty()) {
                previous?.requestFocus()
            }
            if (keyCode in 7..16 && field.text.toString().isNotEmpty()) {
                destination?.requestFocus()
            }
            // Re-checking only on ACTION_UP runs the count once per key press, after the field has
            // handled the key.
            if (event.action == KeyEvent.ACTION_UP) validateCount()
            false
        }
    }

    /**
     * Concatenates the six fields. Success styling and validation happen only when the total
     * length is exactly six; any other length just hides the status icon.
     */
    private fun validateCount() {
        var code = StringDecoder.decode("28209")
        code = mBinding.etNum1.text.toString() + mBinding.etNum2.text.toString() +
                mBinding.etNum3.text.toString() + mBinding.etNum4.text.toString() +
                mBinding.etNum5.text.toString() + mBinding.etNum6.text
        if (code.length == 6) {
            Utils.setOtpCode(code)
            setSuccessIcon()
            // The validation result arrives through the getValidateCode observer set up in
            // initView.
            lifecycleScope.launch {
                presenter.validateCodeVerification(code)
            }
        } else {
            clearIcon()
        }
    }

    private fun clearIcon() {
        mBinding.ivInfo.visibility = View.INVISIBLE
    }

    /**
     * Turns all six field lines red, hides lblInfo and shows lblInfoError.
     */
    private fun setErrorIcon() {
        mBinding.ivInfo.setImageResource(R.drawable.v2_ic_error)
        mBinding.ivInfo.visibility = View.VISIBLE
        mBinding.lblInfo.setTextColor(Color.parseColor(StringDecoder.decode("28189")))
        mBinding.lblInfo.visibility = View.GONE
        mBinding.lblInfoError.visibility = View.VISIBLE
        mBinding.etNum1.setBackgroundResource(R.drawable.edittext_bottom_line_red)
        mBinding.etNum2.setBackgroundResource(R.drawable.edittext_bottom_line_red)
        mBinding.etNum3.setBackgroundResource(R.drawable.edittext_bottom_line_red)
        mBinding.etNum4.setBackgroundResource(R.drawable.edittext_bottom_line_red)
        mBinding.etNum5.setBackgroundResource(R.drawable.edittext_bottom_line_red)
        mBinding.etNum6.setBackgroundResource(R.drawable.edittext_bottom_line_red)
    }

    /**
     * Restores the normal field lines and hides lblInfoError, but leaves lblInfo's visibility and
     * colour as they were.
     */
    private fun setSuccessIcon() {
        mBinding.ivInfo.setImageResource(R.drawable.v2_ic_success)
        mBinding.ivInfo.visibility = View.VISIBLE
        mBinding.lblInfoError.visibility = View.GONE
        mBinding.etNum1.setBackgroundResource(R.drawable.edittext_bottom_line)
        mBinding.etNum2.setBackgroundResource(R.drawable.edittext_bottom_line)
        mBinding.etNum3.setBackgroundResource(R.drawable.edittext_bottom_line)
        mBinding.etNum4.setBackgroundResource(R.drawable.edittext_bottom_line)
        mBinding.etNum5.setBackgroundResource(R.drawable.edittext_bottom_line)
        mBinding.etNum6.setBackgroundResource(R.drawable.edittext_bottom_line)
    }

    /**
     * Cancelling the previous timer first keeps two timers from writing to tvTimer after a resend.
     * The button stays disabled until onFinish.
     */
    internal fun setupCountdown() {
        countDownTimer?.cancel()
        mBinding.btnResendCode.isEnabled = false
        mBinding.tvResendCode.setTextColor(requireContext().getColor(R.color.text_2_v2))
        mBinding.btnResendCode.isEnabled = false
        countDownTimer = object : CountDownTimer(timeResendCode, 1000) {
            // For example, 65000 ms left gives 1 minute and 5 seconds, padded to 05 and shown as
            // 1:05.
            override fun onTick(millisInFuture: Long) {
                val minutes = TimeUnit.MILLISECONDS.toMinutes(millisInFuture)
                val seconds = ((millisInFuture / 1000) % 60).toString()
                var zeroSeconds = seconds
                if (seconds.length == 1) {
                    zeroSeconds = "0$seconds"
                }
                val formatDate = "$minutes:$zeroSeconds"
                mBinding.tvTimer.text = formatDate
            }

            // The resend click listener is attached only here. Its first step, setupCountdown,
            // disables the button again, so each resend waits another full period.
            override fun onFinish() {
                mBinding.tvTimer.text = StringDecoder.decode("28179")
                mBinding.btnResendCode.isEnabled = true

                mBinding.tvResendCode.setTextColor(BACUAppInit.getAppContext().getColor(R.color.v2_green_text))
                mBinding.btnResendCode.setOnClickListener {
                    setupCountdown()
                    Toast.makeText(
                        context,
                        StringDecoder.decode("28177"),
                        Toast.LENGTH_LONG
                    ).show()
                    lifecycleScope.launch {
                        presenter.generarCodigoConfirmacion()
                    }
                }
            }
        }.start()
    }
    /**
     * Like setErrorIcon, but it also puts the error_otp text on lblInfoError and changes only the
     * first four field backgrounds.
     */
    private fun setErrorIconOTP() {
        mBinding.ivInfo.setImageResource(R.drawable.v2_ic_error)
        mBinding.ivInfo.visibility = View.VISIBLE
        mBinding.lblInfo.setTextColor(Color.parseColor(StringDecoder.decode("28194")))
        mBinding.lblInfo.visibility = View.GONE
        mBinding.lblInfoError.visibility = View.VISIBLE
        mBinding.lblInfoError.text = getString(R.string.error_otp)

        mBinding.etNum1.setBackgroundResource(R.drawable.edittext_bottom_line_red)
        mBinding.etNum2.setBackgroundResource(R.drawable.edittext_bottom_line_red)
        mBinding.etNum3.setBackgroundResource(R.drawable.edittext_bottom_line_red)
        mBinding.etNum4.setBackgroundResource(R.drawable.edittext_bottom_line_red)
    }

    /**
     * Used for generation failures. The message argument is not displayed; only the OTP error
     * styling is applied.
     */
    fun errorGenerarCodigo(message: String) {
        setErrorIconOTP()
    }

    /**
     * true shows the base-class progress overlay, passing nameOperation and false; false hides it.
     */
    fun showLottieLoad(nameOperation: String?, status: Boolean){
        if (status) {
            showProgressBarCustom(nameOperation, false)
        } else {
            hideProgressBarCustom()
        }
    }
    /**
     * Cancels the timer so onTick and onFinish stop writing to the binding, then re-enables the
     * back action that initBinding disabled.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        super.onDestroy()
        (context as BARecoveryAccountActivity).setEnableActionButtonBackPress(true)
    }
}
