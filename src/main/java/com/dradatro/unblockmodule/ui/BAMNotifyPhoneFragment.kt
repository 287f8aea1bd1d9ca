/*
 * Runs the SMS verification step: when the view is built it shows the last four digits of the
 * stored phone number, asks the presenter to send a code, starts a two-minute resend countdown and
 * starts SMS user consent. Each edit of the input is checked, and a four-character code goes to
 * the presenter for validation. Presenter LiveData states toggle a progress overlay, show
 * snackbars or errors, and on success swap in the questions fragment. A receiver registered in
 * onStart and unregistered in onStop launches the consent intent, whose result fills the input and
 * so triggers validation through the text watcher.
 */
package com.dradatro.unblockmodule.ui

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import protection.strings.StringDecoder
import protection.receivers.ReceiverCompat
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.autofillsms.BACUAutofillSmsUC
import com.dradatro.bacommonutils.autofillsms.SmsBroadcastReceiver
import com.dradatro.bacommonutils.common.BACUDataState
import app.config.PrefKey as BACUKeysSecurity
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.help.BACUCommunication
import com.dradatro.bacommonutils.help.BACUCommunicationModel
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.unblockmodule.presenters.UnBlockPresenter
import com.dradatro.unblockmodule.utils.CustomSnackbar
import com.dradatro.unblockmodule.utils.Utils
import com.google.android.gms.auth.api.phone.SmsRetriever
import kotlinx.coroutines.launch
import app.unblock.resources.R
import app.unblock.resources.databinding.BamNotifyPhoneBinding
import java.util.concurrent.TimeUnit

/**
 * Fragmento que envía y valida el código de verificación recibido por SMS dentro del flujo de
 * desbloqueo.
 */

class BAMNotifyPhoneFragment  :BACUBaseFragment() {

    /**
     * Assigned in initBinding, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: BamNotifyPhoneBinding

    /**
     * Holds one countdown; the initial send, resend, close and onDestroyView paths all use it.
     */
    private var counterSend: CountDownTimer? = null
    /**
     * Lives as long as the fragment, while its observers are bound to viewLifecycleOwner and are
     * removed with the view.
     */
    private val presenter = UnBlockPresenter()


    companion object{
        @JvmStatic
        fun newInstance() = BAMNotifyPhoneFragment()
    }

    override fun getLayout() = R.layout.fragment_bam_notify_phone

    override fun initBinding(view: View) {
        mBinding = BamNotifyPhoneBinding.bind(view)
    }

    override fun initDependency(savedInstanceState: Bundle?) {
    }

    override fun initView(view: View) {
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.v2_bg_grey_view)
        maskData()

        // setText fires the text watcher, so validateCode runs on the new content before the
        // resend request starts.
        mBinding.btnRCodePhone.setOnClickListener {
            mBinding.etCodePhone.setText(StringDecoder.decode("40381"))
            mBinding.etCodePhone.setBackgroundResource(R.drawable.edittext_bottom_line)
            mBinding.btnRCodePhone.isEnabled = false
            resendCode()
        }

        mBinding.etCodePhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
            override fun afterTextChanged(p0: Editable?) {
                // Reads the view instead of p0 and trims it, so surrounding spaces do not count
                // toward the four characters.
                val code = mBinding.etCodePhone.text.toString().trim()
                validateCode(code)
            }
        })

        mBinding.ivBack.setOnClickListener {
            notifyCloseAction()
        }

        // Requesting the code and starting the countdown together keeps the resend button disabled
        // for the first two minutes.
        sendCode()
        counterSendCode()

        val callersPackageName = requireContext()
        BACUAutofillSmsUC.startSmartUserConsent(callersPackageName)


        // Loading shows the overlay; Success and Error both hide it and report through a snackbar.
        presenter.getOTP.observe(viewLifecycleOwner) { response ->
            when (response) {
                is BACUDataState.Success -> {
                    showLottie(null, false)
                    pushSnack(getString(R.string.txt_sendcode_snackbar))
                }

                is BACUDataState.Error -> {
                    showLottie(null, false)
                    pushSnack(response.message)
                }

                is BACUDataState.Loading -> {
                    showLottie(StringDecoder.decode("40384"), true)
                }
            }
        }

        presenter.validateOTP.observe(viewLifecycleOwner) { response ->
            val tagText = StringDecoder.decode("40386")
            when (response) {
                is BACUDataState.Success -> {
                    showLottie(null, false)
                    backHandler.changeFragment(BAMStepQuestionsOneFragment(), R.id.lienzo, tagText)
                }

                is BACUDataState.Error -> {
                    showLottie(null, false)
                    mBinding.etCodePhone.setText(tagText)
                    mBinding.tvErrorCode.visibility = View.VISIBLE
                    mBinding.tvErrorCode.text = response.message
                }

                is BACUDataState.Loading -> {
                    showLottie(StringDecoder.decode("40387"), true)
                }
            }

        }
    }


    /**
     * Registering here and unregistering in onStop keeps SMS listening limited to while the
     * fragment is started.
     */
    override fun onStart() {
        super.onStart()
        registerBroadcastReceiver()
    }

    override fun onStop() {
        super.onStop()
        ReceiverCompat.unregisterReceiver(
            requireActivity(),
            BACUAutofillSmsUC.smsBroadcastReceiver
        )
    }

    /**
     * Cancelling before the view goes away stops onTick and onFinish from writing to the destroyed
     * binding.
     */
    override fun onDestroyView() {
        counterSend?.cancel()
        counterSend = null
        super.onDestroyView()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            BACUAutofillSmsUC.REQ_USER_CONSENT -> {
                // A cancelled consent or missing data leaves the input untouched.
                if ((resultCode == RESULT_OK) && (data != null)) {
                    //The intent carries the whole message; the code is extracted from it
                    val message =
                        data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                    // The length 4 matches the exact length validateCode accepts, and setting the
                    // text validates the autofilled code at once.
                    val otp = message?.let { BACUAutofillSmsUC.Util.fetchVerificationCode(it, 4) }
                    otp?.let { mBinding.etCodePhone.setText(it) }
                }
            }
        }
    }

    private fun registerBroadcastReceiver() {
        // A new receiver replaces the shared reference each time, so onStop unregisters the one
        // most recently registered.
        BACUAutofillSmsUC.smsBroadcastReceiver = SmsBroadcastReceiver().apply {
            setSmsBroadcastReceiverListener(
                object : SmsBroadcastReceiver.SmsBroadcastReceiverListener {
                    override fun onSuccess(intent: Intent?) {
                        // The consent intent's result returns through onActivityResult under
                        // REQ_USER_CONSENT; failures are ignored.
                        intent?.let { startActivityForResult(it, BACUAutofillSmsUC.REQ_USER_CONSENT) }
                    }
                    override fun onFailure() {}
                }
            )
        }
        val intentFilter = IntentFilter(StringDecoder.decode("40395"))
        ReceiverCompat.registerReceiver(
            requireActivity(),
            BACUAutofillSmsUC.smsBroadcastReceiver,
            intentFilter
        )
    }
    /**
     * Fewer than four characters shows a red underline, exactly four restores it and starts
     * validation, and more than four changes nothing: "12" turns red, "1234" validates, "12345"
     * keeps the last background. Every edit that reaches length four launches another validation.
     */
    fun validateCode(code:String){
        if(code.length < 4){
            mBinding.etCodePhone.setBackgroundResource(R.drawable.edittext_bottom_line_red)
        }
        if(code.length == 4){
            mBinding.etCodePhone.setBackgroundResource(R.drawable.edittext_bottom_line)
            lifecycleScope.launch {
                presenter.validateCodeVerificationAlternative(code,4)
            }
        }
    }

    /**
     * Restarts the countdown, hides any earlier error, then requests a fresh code.
     */
    private fun resendCode(){

        counterSendCode()

        mBinding.tvErrorCode.visibility = View.GONE
        lifecycleScope.launch {
            presenter.senCodeVerification(4)
        }

    }

    fun counterSendCode(){
        counterSend?.cancel()
        // Runs for 120 seconds with one-second ticks: 95000 ms left gives 1 minute and 35 seconds,
        // showing "1:35", and 65000 ms gives seconds "5", padded to "1:05"; minutes are never
        // padded.
        counterSend = object : CountDownTimer(120_000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                var seconds = "${(millisUntilFinished / 1000) % 60}"
                if (seconds.length == 1) {
                    seconds = "0$seconds"
                }
                mBinding.btnRCodePhone.text = getString(R.string.txt_resend_counter)+" $minutes:$seconds"
                mBinding.btnRCodePhone.isEnabled = false

            }
            // Only here does the resend button become enabled again.
            override fun onFinish() {
                mBinding.btnRCodePhone.text = getString(R.string.txt_resend_code)
                mBinding.btnRCodePhone.isEnabled = true
            }
        }
        counterSend?.start()
    }

    /**
     * nombre reaches showProgressBarCustom only when bandera is true; hiding ignores it.
     */
    fun showLottie(nombre: String?, bandera: Boolean) {
        if (bandera) {
            showProgressBarCustom(nombre, false)
        } else {
            hideProgressBarCustom()
        }
    }

    private fun maskData(){
        val encriptado = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String
        // The stored number must have at least four characters, or the start index is negative and
        // substring throws; a ten-digit number yields its last four digits.
        val posicion = encriptado.length - 4
        val encriptadoA = encriptado.substring(posicion,encriptado.length)
        mBinding.tvMsgCodePhone.text = StringDecoder.decode("40390") + encriptadoA + StringDecoder.decode("40391")
    }


    private fun sendCode(){
        lifecycleScope.launch {
            presenter.senCodeVerification(4)
        }
    }

    private fun notifyCloseAction(){
        // On confirmation the countdown is stopped before leaving the flow.
        Utils.cancelProcesDialog(requireActivity(),childFragmentManager,StringDecoder.decode("40394")) {
            counterSend?.cancel()
            BACUCommunication.goToOpen(BACUCommunicationModel(1))
        }
    }

    fun pushSnack(msg: String) {
        CustomSnackbar.make(mBinding.lyMainPhone, msg, 0).show()
    }

}
