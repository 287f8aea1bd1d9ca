/*
 * Relays address validation between the fragment and BAUAddressModel. It starts the model call and
 * shows the loader with a "cargando" message. As the model's listener, it forwards each result to
 * the view and then hides the loader.
 */
package com.dradatro.baupdatedatausermodule.ui.address

import com.dradatro.baupdatedatausermodule.data.model.BAUAddressModel

class BAUAddressPresenter(private val view: BAUAddressContract.View)
    : BAUAddressContract.Presenter, BAUAddressContract.Model.DataListener {

    private val model: BAUAddressContract.Model = BAUAddressModel(this)

    override fun onError(message: String) {
        view.onError(message)
        view.showLottie(false)
    }

    override fun onSuccess() {
        view.onSuccess()
        view.showLottie(false)
    }

    override fun validateAddress(matricula: String, codigoPostal: String, colonia: String) {
        model.validateAddress(matricula, codigoPostal, colonia)
        view.showLottie(true, "cargando")
    }
}
