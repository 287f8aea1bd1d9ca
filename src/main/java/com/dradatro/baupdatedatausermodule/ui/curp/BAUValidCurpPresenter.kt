/*
 * Passes a CURP from the view to a BAUValidCurp model and acts as that model's listener. Each
 * result is forwarded to the view before the loader is hidden.
 */
package com.dradatro.baupdatedatausermodule.ui.curp

import com.dradatro.baupdatedatausermodule.data.model.BAUValidCurp

class BAUValidCurpPresenter(private val view: BAUValidCurpContract.View) : BAUValidCurpContract.Presenter, BAUValidCurpContract.Model.DataListener {

    private val model: BAUValidCurpContract.Model = BAUValidCurp(this)

    override fun ValidCurp(valor: String) {
        model.ValidCurpM(valor)
        // The loader is shown only after the model call returns.
        view.showLottie(true, "cargando")
    }

    override fun onSuccess() {
        view.onSuccess()
        view.showLottie(false)
    }

    override fun onError(message: String) {
        view.onError(message)
        view.showLottie(false)
    }
}
