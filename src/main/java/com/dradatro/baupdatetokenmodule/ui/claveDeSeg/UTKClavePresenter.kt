/*
 * Sits between the view and a UTKClaveModel that it creates with itself as listener. It forwards
 * codes to the model, shows a loader, and hides the loader before passing each model result on to
 * the view.
 */
package com.dradatro.baupdatetokenmodule.ui.claveDeSeg

import com.dradatro.baupdatetokenmodule.data.model.UTKClaveModel

class UTKClavePresenter(private val view: UTKClaveContract.View): UTKClaveContract.Presenter, UTKClaveContract.Model.DataListener {

    private val model: UTKClaveContract.Model = UTKClaveModel(this)

    override fun onError(message: String) {
        view.showLottie(show = false)
        view.onError(message)
    }
    override fun onSuccess() {
        view.showLottie(show = false)
        view.onSuccess()
    }
    override fun validateToken(code: String) {
        model.validateToken(code)
        // The loader is shown after model.validateToken returns.
        view.showLottie(show = true, message = "Cargando...")
    }
}
