/*
 * Relays between the OTP view and model: each request shows the loader and forwards to the model,
 * and every model callback hides the loader before passing the outcome on to the view.
 */
package com.dradatro.baupdatetokenmodule.ui.otp

import com.dradatro.baupdatetokenmodule.data.model.UTKOtpModel

class UTKOtpPresenter(private val view: UTKOtpContract.View): UTKOtpContract.Presenter, UTKOtpContract.Model.DataLister {

  private val model: UTKOtpContract.Model = UTKOtpModel(this)

  override fun getOtp() {
    view.showLottie(true, "Cargando...")
    model.getOtp()
  }

  override fun onError(message: String) {
    view.showLottie(false)
    view.onError(message)
  }

  override fun onSuccess() {
    view.showLottie(false)
    view.onSuccess()
  }

  override fun onSuccessOTPValidation() {
    view.showLottie(false)
    view.onSuccessOTPValidation()
  }

  override fun validateOtp(code: String) {
    view.showLottie(true, "Cargando...")
    model.validateOtp(code)
  }

}
