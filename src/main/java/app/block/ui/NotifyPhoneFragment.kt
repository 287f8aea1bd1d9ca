/*
 * Screen for entering a four-character code sent by phone. It mirrors the email variant, but
 * requests the code with type 4 and moves on to SecurityQuestionsOneFragment on success. initView
 * shows the last four digits of the stored number, sends the code and starts a two-minute
 * countdown that keeps the resend button disabled. PhoneTextWatcher submits the code for
 * validation at four characters. The presenter answers through nextView, seeError and showLottie,
 * and initBinding must have set mBinding and presenter before any of these run.
 */
package app.block.ui

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.config.PrefKey
import app.ui.binding.screens.PhoneCodeBaseBinding
import com.dradatro.unblockmodule.presenters.BAMCodeVerificationPresenter as CodeVerificationPresenter
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bienestarazteca.R
import com.dradatro.unblockmodule.presenters.contracts.BAMContractCodeVerification
import java.util.concurrent.TimeUnit

class NotifyPhoneFragment : BACUBaseFragment(), BAMContractCodeVerification.codeVerificationView {

    lateinit var mBinding: PhoneCodeBaseBinding
    lateinit var presenter: CodeVerificationPresenter
    var timer: CountDownTimer? = null

    /**
     * Restarts the lockout. Cancelling the old timer first keeps a resend from running two
     * countdowns on one button.
     */
    fun counterSendCode(){
        timer?.cancel()
        // 120000 ms with 1000 ms ticks means two minutes, with the label refreshed every second.
        timer = object : CountDownTimer(120000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val minutos = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                // For 9000 ms left, minutes is 0 and seconds is 9, padded to "09", giving "0:09".
                val segundosTotal = (millisUntilFinished / 1000) % 60
                var segundosString = segundosTotal.toString()
                if (segundosString.length == 1) {
                    segundosString = "0$segundosString"
                }

                mBinding.button.text = "${getString(R.string.txt_resend_counter)} $minutos:$segundosString"
                mBinding.button.isEnabled = false
            }

            // When the countdown ends, the button is re-enabled with the resend text.
            override fun onFinish() {
                mBinding.button.text = getString(R.string.txt_resend_code)
                mBinding.button.isEnabled = true
            }
        }
        timer?.start()
    }


    override fun initBinding(view: View) {
        mBinding = PhoneCodeBaseBinding.bind(view)
        presenter = CodeVerificationPresenter(requireContext(),this)
    }

    override fun initView(view: View) {
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.v2_bg_grey_view)

        val phoneNumber = BACUAppInit.getBACUSecurity().getData(PrefKey.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String
        // Takes the final four characters of the stored number, so "5512345678" shows "5678".
        val ult4Digit = phoneNumber.substring( phoneNumber.length-4, phoneNumber.length)

        mBinding.subtitleText.text = "Te envié un código al ***$ult4Digit. Si no te llegó, te lo reenvío."

        mBinding.button.setOnClickListener(ResendPhoneClickListener(mBinding, this))
        mBinding.etCodePhone.addTextChangedListener(PhoneTextWatcher(mBinding, this))
        mBinding.imageView.setOnClickListener(CancelProcessClickListener(this))

        // The code is sent on entry together with the countdown, so the first send also locks
        // resending.
        presenter.senCodeVerification(4)
        counterSendCode()
    }

    class PhoneTextWatcher(private val binding: PhoneCodeBaseBinding, private val fragment: NotifyPhoneFragment) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            val input = binding.etCodePhone.text.toString().trim()
            // Works on trimmed text. Under four characters marks the field with a red underline.
            if(input.length < 4) { fragment.mBinding.etCodePhone.setBackgroundResource(R.drawable.edittext_bottom_line_red) }
            // Only a length of exactly four sends the code for validation; a fifth character
            // triggers nothing.
            if(input.length == DEFAULT_VALUE+4) {
                fragment.mBinding.etCodePhone.setBackgroundResource(R.drawable.edittext_bottom_line)
                // Loading is shown first; the presenter ends it through showLottie(false).
                fragment.presenter.view.showLottie("Cargando...", true)
                fragment.presenter.model.validateOTP(input, 4)
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }
    companion object { const val DEFAULT_VALUE = 0 }


    override fun getLayout(): Int = R.layout.fragment_bam_notify_phone

    override fun initDependency(savedInstance: Bundle?) { }

    override fun onDestroyView() {
        // Cancelling here keeps onTick and onFinish from writing to a binding whose view is
        // destroyed.
        timer?.cancel()
        timer = null
        super.onDestroyView()
    }

    override fun nextView() {
        // Success replaces this screen with the security questions form in the lienzo container.
        getBackHandler().changeFragment(SecurityQuestionsOneFragment(), R.id.lienzo, "")
    }

    override fun seeError(msg: String) {
        // Emptying the field re-runs PhoneTextWatcher, which marks it red again ready for a new
        // attempt.
        mBinding.etCodePhone.setText("")
        mBinding.titleText.visibility = View.VISIBLE
        mBinding.titleText.text = msg
    }

    override fun showLottie(message: String?, state: Boolean) {
        // Message and state come from the presenter: true shows the progress overlay with the
        // message, false hides it.
        if(state){ showProgressBarCustom(message, false) }
        else { hideProgressBarCustom() }
    }

}
