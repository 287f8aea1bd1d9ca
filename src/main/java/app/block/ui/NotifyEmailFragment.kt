/*
 * Screen for entering a four-character code sent to the user's email. initView reads the stored
 * address, shows its tail, asks the presenter to send a code with type 5 and starts a two-minute
 * countdown that locks the resend button. EmailTextWatcher submits the code for validation once
 * four characters are typed. The presenter then reports back through nextView, seeError or
 * showLottie. A successful code starts the unlock call, whose result ProcessStateObserver handles
 * through unlockResult. initBinding must run before initView, because both presenters and the
 * binding are lateinit.
 */
package app.block.ui

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.config.PrefKey
import app.ui.binding.screens.EmailCodeBaseBinding
import app.unblock.verification.AccountManagePresenter
import com.dradatro.unblockmodule.presenters.BAMCodeVerificationPresenter as CodeVerificationPresenter
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bienestarazteca.R
import com.dradatro.unblockmodule.presenters.contracts.BAMContractCodeVerification
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class NotifyEmailFragment : BACUBaseFragment(), BAMContractCodeVerification.codeVerificationView {

    lateinit var mBinding: EmailCodeBaseBinding
    lateinit var presenterUnblock: AccountManagePresenter
    lateinit var presenter: CodeVerificationPresenter


    var timer: CountDownTimer? = null

    /**
     * Cancelling the previous timer first stops two countdowns from writing to the button at once
     * when a resend restarts it.
     */
    fun counterSendCode(){
        timer?.cancel()

        // 120000 ms total with a tick every 1000 ms gives a two-minute lockout updated once per
        // second.
        timer = object : CountDownTimer(120000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val minutos = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                // With 65000 ms left, minutes is 1 and seconds is 65 % 60 = 5, padded below to
                // "05", so the label ends in "1:05".
                val segundosTotal = (millisUntilFinished / 1000) % 60
                var segundosString = segundosTotal.toString()
                if (segundosString.length == 1) {
                    segundosString = "0$segundosString"
                }

                mBinding.button.text = "${getString(R.string.txt_resend_counter)} $minutos:$segundosString"
                mBinding.button.isEnabled = false
            }

            override fun onFinish() {
                mBinding.button.text = getString(R.string.txt_resend_code)
                mBinding.button.isEnabled = true
            }
        }
        timer?.start()
    }

    override fun onDestroyView() {
        // Stops ticks from touching mBinding after the view is gone; clearing the field lets
        // counterSendCode start fresh.
        timer?.cancel()
        timer = null
        super.onDestroyView()
    }


    override fun initBinding(view: View) {
        mBinding = EmailCodeBaseBinding.bind(view)
        presenterUnblock =  AccountManagePresenter()
        presenter = CodeVerificationPresenter(requireContext(),this)
    }

    override fun initView(view: View) {
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.v2_bg_grey_view)

        val email = BACUAppInit.getBACUSecurity().getData(PrefKey.EMAIL_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String
        // Only the last 14 characters are shown, masked with asterisks; a shorter address comes
        // back whole from takeLast.
        val emailEnd = email.takeLast(14)

       mBinding.subtitleText.text = "Te envié un código al correo\n *******$emailEnd.\nSi no te llegó, te lo reenvío."

        // The unlock result observer is registered here, before nextView can trigger toUnlock.
        presenterUnblock.unlockResult.observe(this, ProcessStateObserver(this))
        mBinding.button.setOnClickListener(ResendEmailClickListener(mBinding, this))
        mBinding.etCodeEmail.addTextChangedListener(EmailTextWatcher(mBinding, this))
        mBinding.imageView.setOnClickListener(ExitClickListener(this))

        mBinding.titleText.visibility = View.GONE

        // Sending the code and starting the countdown happen together, so the button is locked
        // from the first send.
        presenter.senCodeVerification(5)
        counterSendCode()
    }

    class EmailTextWatcher(private val binding: EmailCodeBaseBinding, private val fragment: NotifyEmailFragment) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            val input = binding.etCodeEmail.text.toString().trim()
            // Input is trimmed first. Fewer than four characters shows the red underline.
            if(input.length < 4) { fragment.mBinding.etCodeEmail.setBackgroundResource(R.drawable.edittext_bottom_line_red) }
            // Exactly four characters submits the code. Longer input matches neither branch and
            // leaves the underline as it was.
            if(input.length == DEFAULT_VALUE+4) {
                fragment.mBinding.etCodeEmail.setBackgroundResource(R.drawable.edittext_bottom_line)
                // The loading indicator is shown before validation, and the presenter later hides
                // it via showLottie(false).
                fragment.presenter.view.showLottie("Cargando...", true)
                fragment.presenter.model.validateOTP(input, 5)
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }
    companion object { const val DEFAULT_VALUE = 0 }


    override fun getLayout(): Int = R.layout.fragment_bam_notify_email

    override fun initDependency(savedInstance: Bundle?) { }

    override fun nextView() {
        lifecycleScope.launch {
            // toUnlock runs in lifecycleScope, so it is cancelled if the fragment's lifecycle ends
            // first.
            presenterUnblock.toUnlock()
        }
    }

    override fun seeError(msg: String) {
        // Clearing the field fires EmailTextWatcher with empty input, which turns the underline
        // red again for the retry.
        mBinding.etCodeEmail.setText("")
        // titleText is hidden in initView and is shown only here to carry the error message.
        mBinding.titleText.visibility = View.VISIBLE
        mBinding.titleText.text = msg
    }

    override fun showLottie(message: String?, state: Boolean) {
        if(state){ showProgressBarCustom(message, false) }
        else { hideProgressBarCustom() }
    }

}
