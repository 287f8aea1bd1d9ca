/*
 * Connects the security-key view to RUFSecurityKeyModel. Each request is forwarded to the model,
 * and then the view's loading animation is switched on. Each listener callback first switches the
 * animation off and then relays the result, or the message and service code unchanged, to the
 * view. The presenter passes itself to the model, so no separate callback object is kept.
 */
package com.dradatro.barurecoveryusermodule.presenter.securityKey

import android.content.Context
import com.dradatro.barurecoveryusermodule.data.model.RUFSecurityKeyModel
import com.dradatro.barurecoveryusermodule.data.response.BARURecoveryUserResponse

class RUFSecurityKeyPresenter (private val view: RUFSecurityKeyContract.View,context: Context
):
    RUFSecurityKeyContract.Presenter, RUFSecurityKeyContract.Model.dataListener{
    /**
     * Assigned in init because it needs this presenter and the constructor's context; the context
     * is not stored as a field.
     */
    private val model: RUFSecurityKeyContract.Model
    init {
        model = RUFSecurityKeyModel(this,context)
    }

    override fun onError(message: String,service:Int) {
        view.showLottie(bool = false)
        view.onError(message,service)
    }

    override fun onSuccessRecoverUser(response: BARURecoveryUserResponse) {
        view.showLottie(bool = false)
        view.onSuccessRecoverUser(response)
    }

    override fun onSuccessValidateCode() {
        view.showLottie(bool = false)
        view.onSuccessValidateCode()
    }

    override fun recoverUser(apellidoPaterno: String, apellidoMaterno: String, nombre: String, curp: String) {
        model.recoverUser(apellidoPaterno,apellidoMaterno,nombre,curp)
        view.showLottie("cargando", true)
    }

    override fun validarCodigoConfirmacion(
        apellidoPaterno: String,
        apellidoMaterno: String,
        nombre: String,
        codigo: String,
        correo: String,
        telefono: String
    ) {
        model.validarCodigoConfirmacion(apellidoPaterno,apellidoMaterno,nombre,codigo,correo,telefono)
        view.showLottie("cargando", true)
    }
    
}
