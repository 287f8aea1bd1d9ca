package com.dradatro.baregisterqrmodule.ui.otp

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dradatro.bacommonutils.common.BACUDataState
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUCustomViewModel
import com.dradatro.baregisterqrmodule.R
import com.dradatro.baregisterqrmodule.VERIFICAR
import com.dradatro.baregisterqrmodule.data.RegisterQRPresenterImpl
import com.dradatro.baregisterqrmodule.ui.loadView.loadViewFragment
import com.dradatro.baregisterqrmodule.utils.Utils
import kotlinx.coroutines.launch
import qrregister.module.ui.databinding.FragmentQrRegisOtpBinding
import java.util.concurrent.TimeUnit

/**
 * QR registration, the SMS code: asks for a code by SMS on opening (BAZV20091), checks the code typed (BAZV20092)
 * and, once it is right, goes on to the registration; a wrong code offers the program's code instead
 * ([ErrorStateBinder]). Resending is possible when the wait runs out. [verify] is the mode the activity or the
 * password step opened it with (2: resuming the registration at the code).
 */
class QrRegisOtpFragment : BACUBaseFragment() {

    companion object {
        val TAG: String = QrRegisOtpFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(verificar: Int) = QrRegisOtpFragment().apply {
            arguments = Bundle().apply { putInt(VERIFICAR, verificar) }
        }
    }

    val presenter = RegisterQRPresenterImpl()
    var verify = 1
    private lateinit var mBinding: FragmentQrRegisOtpBinding
    private var countDownTimer: CountDownTimer? = null

    override fun getLayout(): Int = R.layout.fragment_qr_regis_otp

    override fun initBinding(view: View) {
        mBinding = FragmentQrRegisOtpBinding.bind(view)
    }

    override fun initDependency(savedInstanceState: Bundle?) {
        verify = arguments?.getInt(VERIFICAR, 1) ?: 1
    }

    override fun initView(view: View) {
        val activity = requireActivity()
        lifecycleScope.launch { resendSmsFromInitView() }
        setupCountdown()
        mBinding.btnContinue.setOnClickListener { launchValidateSms(lifecycleScope, mBinding) }
        presenter.responseSMS.observe(viewLifecycleOwner) { state ->
            when (state) {
                is BACUDataState.Loading -> Utils.showLottieU(this, null, true, activity)
                is BACUDataState.Success -> {
                    Utils.showLottieU(this, null, false, activity)
                    countDownTimer?.cancel()
                    Utils.codSMS = mBinding.etNumQrReg.text.toString().trim()
                    Utils.otpVerify = true
                    backHandler.changeFragment(loadViewFragment.newInstance(), R.id.lienzo, loadViewFragment.TAG)
                }
                is BACUDataState.Error -> {
                    Utils.showLottieU(this, null, false, activity)
                    Utils.dialogError = BACUDialogGeneric(
                        BACUTypeDialogGeneric.ERROR_DIALOG,
                        customView = BACUCustomViewModel(R.layout.fragment_qr_regis_error, ErrorStateBinder(state, this)),
                        isCancelable = false
                    )
                    Utils.dialogError!!.show(childFragmentManager, TAG)
                }
                else -> {}
            }
        }
    }

    /** Resend waits 90 s; when the wait runs out the button asks for a new code and the wait starts again. */
    private fun setupCountdown() {
        countDownTimer?.cancel()
        mBinding.btnResendCode.isEnabled = false
        countDownTimer = object : CountDownTimer(90000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = (millisUntilFinished / 1000 % 60).toString().padStart(2, '0')
                mBinding.tvTimer.text = "${TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)}:$seconds"
            }

            override fun onFinish() {
                mBinding.btnResendCode.isEnabled = true
                mBinding.btnResendCode.setOnClickListener {
                    setupCountdown()
                    launchResendSmsOnFinish(lifecycleScope)
                }
            }
        }.start()
    }

    override fun onDestroyView() {
        countDownTimer?.cancel()
        super.onDestroyView()
    }
}
