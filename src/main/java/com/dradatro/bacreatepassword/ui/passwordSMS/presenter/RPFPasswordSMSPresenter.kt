/*
 * Passes the SMS-code checks, the user check and the OTP request from the view to
 * RPFPasswordSMSModel, and passes the results back. Each request method first shows the loading
 * animation with "cargando" and then calls the matching model method. Each listener callback hides
 * the animation before it hands the result to the view.
 */
package com.dradatro.bacreatepassword.ui.passwordSMS.presenter

import android.content.Context
import com.dradatro.bacreatepassword.data.model.RPFPasswordSMSModel

class RPFPasswordSMSPresenter(private val view: RPFPasswordSMSContract.View, context: Context) :
    RPFPasswordSMSContract.Presenter, RPFPasswordSMSContract.Model.DataListenaer{

    /**
     * Built here with this as the listener, so the model's results arrive at the overrides below.
     */
    private var model: RPFPasswordSMSContract.Model = RPFPasswordSMSModel(this,context)

    override fun generaOTP(matricula: String, apMaterno: String?, apPaterno: String?, nombre: String, segundoNombre: String?, email: String, numeroTelefono: String) {
        // The loader is shown before the model call. If the model answers at once, the hide in the
        // callback still comes after the show, and the loader does not stay on screen.
        view.showLottie(message = "cargando", bool = true )
        model.generaOTP(matricula,apMaterno,apPaterno,nombre,segundoNombre,email,numeroTelefono)
    }

    /**
     * service goes to the view unchanged, after the loader is hidden.
     */
    override fun onError(message: String, service: Int) {
        view.showLottie(bool = false )
        view.onError(message,service)
    }

    override fun onSuccessValidateCode(service: Int) {
        view.showLottie(bool = false )
        view.onSuccessValidateCode(service)
    }

    /**
     * The model reports success as onSuccessValidateUser, and the view receives it as
     * onSuccessValidate.
     */
    override fun onSuccessValidateUser() {
        view.showLottie(bool = false )
        view.onSuccessValidate()
    }

    override fun validateCode(code: String, number: String) {
        view.showLottie(message = "cargando", bool = true )
        model.validateCode(code, number)
    }

    override fun validateCodeGeoo(code: String, number: String, matricula: String) {
        view.showLottie(message = "cargando", bool = true )
    model.validateCodeGeoo(code, number, matricula)
}

    override fun validateCodeLogin(code: String, number: String, matricula: String) {
        view.showLottie(message = "cargando", bool = true )
        model.validateCodeLogin(code, number, matricula)
    }

    override fun validateUser(user: String, birthday: String) {
        view.showLottie(message = "cargando", bool = true )
        model.validateUser(user, birthday)
    }

}
