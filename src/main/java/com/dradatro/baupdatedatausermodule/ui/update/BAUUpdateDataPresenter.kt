/*
 * Connects the update-data view to its model. Saving shows a loader, and each model callback
 * forwards the outcome to the view and then hides the loader.
 */
package com.dradatro.baupdatedatausermodule.ui.update

import com.dradatro.baupdatedatausermodule.data.model.BAUUpdateDataModel

class BAUUpdateDataPresenter(private val view: BAUUpdateDataContract.View): BAUUpdateDataContract.Presenter, BAUUpdateDataContract.Model.DataListener {
    /**
     * The presenter builds its own model and passes itself in, so the model's result callbacks
     * come back to this object.
     */
    private val model: BAUUpdateDataContract.Model = BAUUpdateDataModel(this)
    override fun onError(message: String) {
        // The also block runs after view.onError returns, so the error reaches the view before the
        // loader is hidden.
        view.onError(message).also {
            view.showLottie(false)
        }
    }

    override fun onSuccess() {
        view.onSuccess().also {view.showLottie(false)}
    }

    override fun saveDataUpdated(matricula: String, celular: String?, correo: String?, curp: String) {
        model.saveDataUpdated(
            matricula = matricula,
            celular = celular,
            correo = correo,
            curp = curp
        )
        // The loader is turned on with the "cargando" message after the model call has been
        // issued.
        view.showLottie(true, "cargando")
    }
}
