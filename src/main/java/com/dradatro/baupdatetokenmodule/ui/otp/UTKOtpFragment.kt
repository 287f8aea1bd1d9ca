/*
 * Screen for the OTP step that requests a code as soon as its view is set up, then lets the user
 * type and submit it. It builds its presenter in initView and handles the outcomes through the
 * View callbacks. A passed check swaps in the token update screen, and errors only show a toast.
 * Tapping the title label requests a new code, and the icon pops this fragment.
 */
package com.dradatro.baupdatetokenmodule.ui.otp

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import app.databinding.otp.PhoneInputBindingBase
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.baupdatetokenmodule.ui.updateClave.UTKUpdateTokenFragment
import com.dradatro.bienestarazteca.R

/**
 * A simple [Fragment] subclass.
 * Use the [UTKOtpFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class UTKOtpFragment : BACUBaseFragment(), UTKOtpContract.View {
  companion object {
    val TAG: String = UTKOtpFragment::class.java.simpleName

    @JvmStatic
    fun newInstance(): UTKOtpFragment {
      return UTKOtpFragment()
    }
  }

  private lateinit var mBinding: PhoneInputBindingBase
  private lateinit var presenter: UTKOtpContract.Presenter

  override fun getLayout(): Int {
    return R.layout.fragment_utk_otp
  }

  override fun initBinding(view: View) {
    mBinding = PhoneInputBindingBase.bind(view)
  }

  override fun initView(view: View) {
    // The presenter must exist before getOtp and the listeners below use it.
    presenter = UTKOtpPresenter(this)

    presenter.getOtp()

    mBinding.progressIndicator.moveNewProgress(99f)

    mBinding.actionButton.isEnabled = false
    mBinding.phoneField.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      }

      override fun afterTextChanged(s: Editable?) {
        // Enabled only at exactly seven characters, so six or eight typed characters leave the
        // button disabled.
        mBinding.actionButton.isEnabled = !(s == null || s.isEmpty() || s.length != 7)
      }

    })

    mBinding.titleLabel.setOnClickListener {
      presenter.getOtp()
    }

    mBinding.actionButton.setOnClickListener {
      presenter.validateOtp(mBinding.phoneField.text.toString())
    }

    mBinding.iconView.setOnClickListener {
      backHandler.popFragment()
    }
  }

  override fun initDependency(savedInstanceState: Bundle?) {
  }

  override fun onError(message: String) {
    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
  }

  override fun onSuccess() {
    // Runs after a code request succeeds, so the user can start typing right away.
    mBinding.phoneField.requestFocus()
  }

  override fun onSuccessOTPValidation() {
    backHandler.changeFragment(UTKUpdateTokenFragment.newInstance(), R.id.lienzo, UTKUpdateTokenFragment.TAG)
  }

  override fun showLottie(bool: Boolean, message: String?) {
    if (bool) showProgressBarCustom(message, false)
    else {
      hideProgressBarCustom()
    }
  }
}
