/*
 * Relays update-data recovery requests to RUFUpdateDataModel, which receives this presenter, and
 * shows the loading animation while a request is out. Unlike the security-key presenter, its
 * callbacks give the result or error to the view first and hide the animation afterwards.
 */
package com.dradatro.barurecoveryusermodule.presenter.updateData

import android.content.Context
import com.dradatro.barurecoveryusermodule.data.model.RUFUpdateDataModel
import com.dradatro.barurecoveryusermodule.data.response.BARURecoveryUserResponse

class RUFUpdateDataPresenter (private val view : RUFUpdateDataContract.View,
    context: Context
) : RUFUpdateDataContract.Presenter, RUFUpdateDataContract.Model.DataListener {

    private val model : RUFUpdateDataContract.Model = RUFUpdateDataModel(this,context)

    override fun onError(message: String) {
        view.onError(message)
        view.showLottie(bool = false)
    }

    override fun onSuccessRecoverUser(response: BARURecoveryUserResponse) {
        view.onSuccessRecoverUser(response)
        view.showLottie(bool = false)
    }

    override fun recoverUser(apellidoPaterno: String, apellidoMaterno: String, nombre: String, curp: String) {
        model.recoverUser(apellidoPaterno,apellidoMaterno,nombre,curp)
        view.showLottie("cargando", true)
    }
}
