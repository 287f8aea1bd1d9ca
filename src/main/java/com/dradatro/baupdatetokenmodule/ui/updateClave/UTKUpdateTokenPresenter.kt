/*
 * Connects the view to UTKUpdateTokenModel. It forwards a code to the model and shows a loader; on
 * either model callback it hides the loader before passing the result to the view.
 */
package com.dradatro.baupdatetokenmodule.ui.updateClave

import com.dradatro.baupdatetokenmodule.data.model.UTKUpdateTokenModel

class UTKUpdateTokenPresenter(private val view : UTKUpdateTokenContract.View):
    UTKUpdateTokenContract.Presenter, UTKUpdateTokenContract.Model.DataListener {

    private val model : UTKUpdateTokenContract.Model

    init {
        model = UTKUpdateTokenModel(this)
    }

    override fun updateToken(code: String) {
        model.updateToken(code)
        view.showLottie(true, "Cargando...")
    }

    override fun onError(message: String) {
        view.showLottie(false)
        view.onError(message)
    }

    override fun onSuccess() {
        view.showLottie(false)
        view.onSuccess()
    }
}
