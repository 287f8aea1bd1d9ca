/*
 * Connects an OTP view to BAUOTPModel. Each request goes to the model and then turns on the
 * loading animation with the text "cargando". Each DataListener callback passes its outcome to the
 * view and then hides the animation, so every success or error result ends the loading state.
 */
package com.dradatro.baupdatedatausermodule.ui.otp

import com.dradatro.baupdatedatausermodule.data.model.BAUOTPModel

class BAUOTPPresenter(private val view: BAUOTPContract.View):BAUOTPContract.Presenter, BAUOTPContract.Model.DataListener  {

    /**
     * Built with this presenter as its listener, so the model's results arrive at onError,
     * onSuccess and onSuccessResend below.
     */
    private val model: BAUOTPContract.Model = BAUOTPModel(this)

    override fun validateOTP(matricula: String, codigoConfirmacion: String, numeroTelefono: String) {
        model.validateOTP(matricula,codigoConfirmacion,numeroTelefono)
        view.showLottie(true,"cargando")
    }

    override fun validatePhoneNumber (matricula: String, apMaterno: String?,  apPaterno: String?, nombre: String, segundoNombre: String?, email: String, numeroTelefono: String) {
        model.validatePhoneNumber(matricula,apMaterno,apPaterno,nombre,segundoNombre,email,numeroTelefono)
        view.showLottie(true,"cargando")
    }

    override fun onError(message: String) {
        // The error text reaches the view before the animation is hidden.
        view.onError(message)
        view.showLottie(false)
    }

    override fun onSuccess() {
        view.onSuccess()
        view.showLottie(false)
    }

    override fun onSuccessResend() {
        view.onSuccessResend()
        view.showLottie(false)
    }

}
