/*
 * Shows a six-field code screen that requests an SMS code as soon as it opens, fills the fields
 * from the returned code and then runs a countdown before a new code can be requested. initView
 * sets up the back button, calls generateSMS and observes presenter.getInfoSMS, whose Success,
 * Error and Loading states drive the loading animation, the fields and setupCountdown. The actionF
 * value passed to newInstance picks one of two flows, and both the continue dialog and the resend
 * button read it. Accepting the dialog sets Utils.otpVerify and replaces this screen with
 * loadViewFragment.
 */
package com.dradatro.baregisterqrmodule.ui.genCode

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.Toast

import protection.strings.StringDecoder

import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUGenericViewModel
import com.dradatro.baregisterqrmodule.R
import com.dradatro.baregisterqrmodule.data.RegisterQRPresenterImpl
import com.dradatro.baregisterqrmodule.data.response.RegisQRgeneraSMSResponse
import com.dradatro.baregisterqrmodule.ui.loadView.loadViewFragment
import com.dradatro.baregisterqrmodule.utils.BARQRTaggingAuxiliar
import com.dradatro.baregisterqrmodule.utils.Utils

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import qrregister.module.ui.databinding.FragmentQrRegisCodeGenBinding

class QrRegisCodeGenFragment() : BACUBaseFragment() {
    companion object {
        val TAG: String = StringDecoder.decode("30540")

        /**
         * Only actionF values 1 and 2 are handled; any other value leaves continue, and later
         * resend, without click listeners.
         */
        @JvmStatic
        fun newInstance(action: Int) =
            QrRegisCodeGenFragment().apply {
                actionF = action
            }
    }

    private var actionF: Int = 0
    /**
     * Wait in milliseconds before resend is allowed: 90000 ms is 90 seconds, so the first tick
     * shows 1:30.
     */
    private var timeResendCode: Long = 90000
    /**
     * Kept so setupCountdown can cancel a running timer before starting another, and so the
     * dialog's accept can run the finish step.
     */
    private var countDownTimer: CountDownTimer? = null
    val presenter = RegisterQRPresenterImpl()
    lateinit var mBinding: FragmentQrRegisCodeGenBinding
    var simpleDialog: BACUDialogGeneric? = null
    override fun getLayout(): Int {
        return R.layout.fragment_qr_regis_code_gen
    }

    override fun initBinding(view: View) {
        mBinding = FragmentQrRegisCodeGenBinding.bind(view)

    }

    override fun initDependency(savedInstanceState: Bundle?) {
    }

    override fun initView(view: View) {
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.v2_green_status_bar)
        val activity = requireActivity()
        mBinding.progressToolbar.moveNewProgress(60F)
        mBinding.ivBack.setOnClickListener {
            backHandler.popFragment()
        }
        // Requests the SMS code as soon as the screen opens
        runBlocking {
            // runBlocking waits until the launched generateSMS call returns before the flow
            // listeners and the observer below are set up.
            launch {
                presenter.generateSMS(StringDecoder.decode("30531"), 1)
            }
        }
        when(actionF){
            1 ->{
                mBinding.btnContinue.setOnClickListener {
                    alertCodeGob(1)
                }
            }
            // Flow 2 hides resend and its separator and shows the no-OTP label; onFinish makes
            // resend and the separator visible again.
            2 ->{
               mBinding.btnResendCode.visibility = View.GONE
               mBinding.separator1.visibility = View.GONE
               mBinding.lblInfoNoOtp.visibility = View.VISIBLE
               mBinding.btnContinue.setOnClickListener {
                    alertCodeGob(2)
               }
            }
        }
        presenter.getInfoSMS.observe(viewLifecycleOwner){ data ->
            when (data) {
                is BACUDataState.Success -> {
                    // Hides the loading animation shown by the Loading state before the reply is
                    // handled.
                    Utils.showLottieU(this,StringDecoder.decode("30549"),false, activity)
                    val newRequest = data.data as RegisQRgeneraSMSResponse
                    val code = newRequest.codigo
                    // An empty code only shows a toast: the fields stay blank and no countdown
                    // starts, so resend stays as it was.
                    if (code.isNotEmpty()){
                        Utils.codGobUtils = code
                        // One character of the code per input field
                        val codigoJuntos :List<String> = code.chunked(1)
                        // The code is read by index 0 to 5, so "123456" puts one digit in each of
                        // et1 to et6; a code shorter than six characters throws at the first
                        // missing index, and characters after the sixth are dropped.
                        mBinding.et1.setText(codigoJuntos[0])
                        mBinding.et2.setText(codigoJuntos[1])
                        mBinding.et3.setText(codigoJuntos[2])
                        mBinding.et4.setText(codigoJuntos[3])
                        mBinding.et5.setText(codigoJuntos[4])
                        mBinding.et6.setText(codigoJuntos[5])
                        // Also runs after each resend reply; setupCountdown cancels the earlier
                        // timer first, so only one countdown runs at a time.
                        setupCountdown()
                    }else{
                        Toast.makeText(context,"Codigo Vacio",Toast.LENGTH_LONG).show()

                    }
                }
                is BACUDataState.Error ->{
                    Utils.showLottieU(this,StringDecoder.decode("30549"),false, activity)
                    Utils.messageError(data.message, activity)
                }
                is BACUDataState.Loading -> {
                    Utils.showLottieU(this,"Generando c\u00f3digo...",true, activity)
                }
            }
        }

    }

    /**
     * otp is the flow number, 1 or 2. Accept calls the timer's onFinish directly, which shows the
     * finished timer text and enables resend, then sets Utils.otpVerify to true for 1 or false for
     * 2 and swaps in loadViewFragment in the lienzo container. Cancel only dismisses. isCancelable
     * is false, so the dialog closes only through its two buttons.
     */
    private fun alertCodeGob(otp: Int) {
        simpleDialog = BACUDialogGeneric(
            BACUTypeDialogGeneric.SIMPLE_DIALOG,
            BACUGenericViewModel(
                StringDecoder.decode("30541"),
                StringDecoder.decode("30542"),
                buttonAceptTopTitle = StringDecoder.decode("30543"),
                buttonCancelBottomTitle = StringDecoder.decode("30544"),
                onClickTopAceptListener = {
                    countDownTimer?.onFinish()
                    when (otp){
                        1 ->{
                            Utils.otpVerify = true
                        }
                        2 ->{
                            Utils.otpVerify = false

                        }
                    }
                    backHandler.changeFragment(loadViewFragment.newInstance(),R.id.lienzo, loadViewFragment.TAG)

                },
                onClickBottomCancelListener = {
                    simpleDialog?.dismiss()
                }
            ),
            isCancelable = false
        )
        simpleDialog?.let { dialog ->
            if (!dialog.isAdded) {
                dialog.show(childFragmentManager, StringDecoder.decode("30545"))
            }
        }
    }
    /**
     * Cancels any running timer, disables resend and greys its text, then counts down from
     * timeResendCode with a tick every 1000 ms.
     */
    private fun setupCountdown() {
        countDownTimer?.cancel()
        mBinding.btnResendCode.isEnabled = false
        mBinding.tvResendCode.setTextColor(requireContext().getColor(R.color.text_2_v2))
        mBinding.btnResendCode.isEnabled = false
            countDownTimer = object : CountDownTimer(timeResendCode, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Minutes are not padded but seconds are: 65000 ms gives 1 minute and 65 % 60
                    // = 5, shown as "1:05".
                    val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                    val seconds = ((millisUntilFinished / 1000) % 60).toString().let {
                        if (it.length == 1)
                            "0$it"
                        else
                            it
                    }
                    mBinding.tvTimer.text = "$minutes:$seconds"
                }

                // Enables resend in green and attaches its click handler for the current flow. A
                // click restarts the countdown and requests a new code, and a successful reply
                // starts the countdown again through the observer.
                override fun onFinish() {
                    mBinding.tvTimer.text = StringDecoder.decode("30539")
                    mBinding.btnResendCode.isEnabled = true
                    mBinding.tvResendCode.setTextColor(BACUAppInit.getAppContext().getColor(R.color.v2_green_text))
                    when(actionF) {
                        1 ->{
                            mBinding.btnResendCode.setOnClickListener {
                                setupCountdown()
                                runBlocking {
                                    launch {
                                        presenter.generateSMS(StringDecoder.decode("30535"), 1)
                                    }
                                }
                            }
                        }
                        2 ->{
                            // In flow 2 the resend button and separator first appear here, after
                            // the first countdown has ended.
                            mBinding.btnResendCode.visibility = View.VISIBLE
                            mBinding.separator1.visibility = View.VISIBLE
                            mBinding.btnResendCode.setOnClickListener {
                                setupCountdown()
                                runBlocking {
                                    launch {
                                        presenter.generateSMS(StringDecoder.decode("30537"), 1)
                                    }
                                }
                            }
                        }
                    }
                }
            }.start()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Records a page view for this screen each time its view is created.
        BARQRTaggingAuxiliar.tagPageView(BARQRTaggingAuxiliar.codeCoordSN)

    }
}
