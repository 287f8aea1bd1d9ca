/*
 * Runs an e-mail one-time-code screen for unblocking an account: when the view is built it shows a
 * masked e-mail, asks the presenter to send a code and starts a two-minute resend countdown. Three
 * presenter streams (getOTP, validateOTP, unBlockAccount) each map Loading, Success and Error to
 * the progress overlay, snackbars or error text. A four-character entry triggers validation. A
 * successful validation triggers the unlock call, whose success swaps in
 * BAMNotifyBlockAccountFragment. The countdown timer is the mutable state shared across methods
 * and is cancelled on back and on view destruction.
 */
package com.dradatro.unblockmodule.ui

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import protection.strings.StringDecoder
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.common.BACUDataState
import app.config.PrefKey as BACUKeysSecurity
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.unblockmodule.R
import com.dradatro.unblockmodule.databinding.FragmentBamNotifyEmailBinding
import com.dradatro.unblockmodule.presenters.UnBlockPresenter
import com.dradatro.unblockmodule.utils.CustomSnackbar
import com.dradatro.unblockmodule.utils.Utils
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

class BAMNotifyEmailFragment: BACUBaseFragment() {
    companion object{
        @JvmStatic
        fun newInstance(): BAMNotifyEmailFragment {
            return BAMNotifyEmailFragment()
        }
    }

    /**
     * Set in initBinding; initView and every observer read it, so reading it before initBinding
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: FragmentBamNotifyEmailBinding
    internal val presenter = UnBlockPresenter()
    /**
     * Keeps the running countdown so a restart or leaving the screen can cancel it; null when none
     * is active.
     */
    private var counterSend : CountDownTimer? = null

    override fun getLayout(): Int {
        return R.layout.fragment_bam_notify_email
    }

    override fun initDependency(savedInstanceState: Bundle?) {

    }

    override fun initBinding(view: View) {
        mBinding = FragmentBamNotifyEmailBinding.bind(view)
    }

    override fun initView(view: View) {
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.v2_bg_grey_view)
        maskData()

        // Observers use viewLifecycleOwner, so they stop receiving states once the view is
        // destroyed.
        presenter.getOTP.observe(viewLifecycleOwner) { bacuDataState ->
            when (bacuDataState) {
                is BACUDataState.Success<*> -> {
                    showLottie(null, false)
                    pushSnack(getString(R.string.txt_sendcode_snackbar))
                }
                is BACUDataState.Error -> {
                    showLottie(null, false)
                    pushSnack(bacuDataState.message)
                }
                is BACUDataState.Loading -> {
                    showLottie(StringDecoder.decode("40355"), true)
                }
            }

        }

        presenter.validateOTP.observe(viewLifecycleOwner){ bacuDataState ->
            when (bacuDataState) {
                is BACUDataState.Success<*> -> {
                    showLottie(null, false)
                    // The unlock result is not returned here; it arrives through the
                    // unBlockAccount observer below.
                    lifecycleScope.launch {
                        presenter.toUnlock()
                    }

                }
                is BACUDataState.Error -> {
                    showLottie(null, false)
                    // setText fires the TextWatcher below, so validateCode runs again on the new
                    // text.
                    mBinding.etCodeEmail.setText(StringDecoder.decode("40357"))
                    mBinding.tvErrorCode.visibility = View.VISIBLE
                    mBinding.tvErrorCode.text = bacuDataState.message
                }
                is BACUDataState.Loading -> {
                    showLottie(StringDecoder.decode("40358"), true)
                }
            }

        }


        presenter.unBlockAccount.observe(viewLifecycleOwner){ bacuDataState ->
            when (bacuDataState) {
                is BACUDataState.Success<*> -> {
                    showLottie(null, false)
                    // Success replaces the content of the R.id.lienzo container with the next
                    // screen.
                    backHandler.changeFragment(BAMNotifyBlockAccountFragment(), R.id.lienzo, StringDecoder.decode("40360"))
                }
                is BACUDataState.Error -> {
                    showLottie(null, false)
                    Utils.messageError(bacuDataState.message, requireActivity(), StringDecoder.decode("40362"))
                }
                is BACUDataState.Loading -> {
                    showLottie(StringDecoder.decode("40363"), true)
                }
            }

        }

        mBinding.btnCodeEmail.setOnClickListener {
            mBinding.etCodeEmail.setText(StringDecoder.decode("40364"))
            // Runs after setText on purpose: the watcher's validateCode may have set the red
            // underline, and this resets it to the neutral one.
            mBinding.etCodeEmail.setBackgroundResource(R.drawable.edittext_bottom_line)
            mBinding.btnCodeEmail.isEnabled = false
            resendCode()
        }

        mBinding.etCodeEmail.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Trims the field's text, so leading or trailing spaces do not count toward the
            // four-character length.
            override fun afterTextChanged(editable: Editable?) {
                val stringCodeTrim = mBinding.etCodeEmail.text.toString().trim()
                validateCode(stringCodeTrim)
            }
        })

        mBinding.ivBack.setOnClickListener {
            // Cancelled before popping so no further tick writes to the binding of a view that is
            // going away.
            counterSend?.cancel()
            backHandler.popFragment()
        }

        // Sends the first code on every view creation and starts the countdown that keeps resend
        // disabled.
        sendCode()
        counterSendCode()
    }

    internal fun validateCode(codeText: String){

        // Under four characters turns the underline red. Exactly four resets it and sends the code
        // for validation. Over four, for example "12345", changes nothing and sends nothing.
        if (codeText.length < 4) mBinding.etCodeEmail.setBackgroundResource(R.drawable.edittext_bottom_line_red)
        if (codeText.length == 4) {
            mBinding.etCodeEmail.setBackgroundResource(R.drawable.edittext_bottom_line)
            lifecycleScope.launch {
                presenter.validateCodeVerificationAlternative(codeText, 5)
            }

        }
    }

    private fun resendCode(){
        counterSendCode()
        mBinding.tvErrorCode.visibility = View.GONE
        lifecycleScope.launch {
            presenter.senCodeVerification(5)
        }

    }

    /**
     * The previous timer is cancelled first, so only one countdown writes to the button.
     */
    fun counterSendCode(){
        counterSend?.cancel()
        // Counts down 120,000 ms and ticks every 1,000 ms.
        counterSend = object : CountDownTimer(120000, 1000){
            override fun onTick(millisUntilFinished: Long) {
                // Example: 95,000 ms left gives 1 minute and 95 % 60 = 35, shown as "1:35". 65,000
                // ms gives 1 and "5", padded to "05", shown as "1:05".
                val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                val secondSTR = ((millisUntilFinished / 1000) % 60).toString()

                val second =    if (secondSTR.length == 1) "0$secondSTR"
                                else secondSTR

                mBinding.btnCodeEmail.text = "${getString(R.string.txt_resend_counter)} $minutes:$second"
                mBinding.btnCodeEmail.isEnabled = false
            }
            // Finishing the countdown is what re-enables resend.
            override fun onFinish() {
                mBinding.btnCodeEmail.text = getString(R.string.txt_resend_code)
                mBinding.btnCodeEmail.isEnabled = true
            }
        }.start()
    }

    override fun onDestroyView() {
        counterSend?.cancel()
        // Cleared before super so no later cancel targets a timer from the destroyed view.
        counterSend = null
        super.onDestroyView()
    }

    /**
     * A true flag shows the overlay with the message; false hides it and ignores the message.
     */
    fun showLottie(message: String?, bool: Boolean){
        if (bool){
            showProgressBarCustom(message, false)
        } else {
            hideProgressBarCustom()
        }
    }

    // Shows only the last 14 characters of the stored e-mail
    private fun maskData(){
        val dataEmail = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.EMAIL_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String
        // Example: a 20-character address keeps characters 6 to 19. An address of 14 characters or
        // fewer is kept whole because maxOf clamps the start to 0.
        val maskedData = dataEmail.substring(maxOf(0, dataEmail.length-14), dataEmail.length)

        // The masked address is placed between two decoded strings.
        mBinding.tvMsgCodePhone.text = "${StringDecoder.decode("40367")}$maskedData${StringDecoder.decode("40368")}"
    }

    /**
     * Unlike resendCode, this does not restart the countdown; initView starts it separately.
     */
    private fun sendCode() {
        mBinding.tvErrorCode.visibility = View.GONE
        lifecycleScope.launch {
            presenter.senCodeVerification(5)
        }
    }

    fun pushSnack(msg: String){
        // The snackbar is shown over the lyMainEmail layout.
        CustomSnackbar.make(mBinding.lyMainEmail, msg, 0).show()
    }
}
