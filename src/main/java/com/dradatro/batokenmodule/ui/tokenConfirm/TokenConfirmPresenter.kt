/*
 * Relays confirm and cancel requests from the view to a TokenConfirmModel, which it creates with
 * itself as listener. After each request it shows a loading indicator. Every success, cancel or
 * error callback hides that indicator before being passed on to the view.
 */
package com.dradatro.batokenmodule.ui.tokenConfirm

import com.dradatro.batokenmodule.data.model.TokenConfirmModel
import com.dradatro.batokenmodule.ui.tokenConfirm.TokenConfirmContract.Model
import com.dradatro.batokenmodule.ui.tokenConfirm.TokenConfirmContract.Model.DataListener
import com.dradatro.batokenmodule.ui.tokenConfirm.TokenConfirmContract.Presenter
import com.dradatro.batokenmodule.ui.tokenConfirm.TokenConfirmContract.View

class TokenConfirmPresenter(private val view: View) : Presenter, DataListener {

    private val model: Model = TokenConfirmModel(this)


    override fun confirmToken(code: String) {
        model.confirmToken(code)
        view.showLottie(true, "Cargando...")
    }

    override fun cancelToken() {
        model.cancelToken()
        view.showLottie(true, "Cargando...")
    }

    override fun onSuccess() {
        view.showLottie(false)
        view.onSuccess()
    }

    override fun onSuccessCancel() {
        view.showLottie(false)
        view.onSuccessCancel()
    }

    override fun onError(message: String) {
        view.showLottie(false)
        view.onError(message)
    }
}
