/*
 * Contracts for the OTP step: the view drives the presenter, the presenter calls the model, and
 * the model reports back through DataLister, which the presenter relays to the view.
 */
package com.dradatro.baupdatetokenmodule.ui.otp

interface UTKOtpContract {

  interface Presenter {
    fun getOtp()
    fun validateOtp(code: String)
  }

  interface Model {
    interface DataLister {
      fun onError(message: String)
      fun onSuccess()
      fun onSuccessOTPValidation()
    }

    fun getOtp()
    fun validateOtp(code: String)
  }

  interface View {
    fun onSuccess()
    fun onError(message: String)
    fun onSuccessOTPValidation()
    fun showLottie(bool: Boolean, message: String? = null)
  }
}
