/*
 * Passes requests from the questions screen to BAUQuestionsModel and passes the model's results
 * back to the view. Each request starts the model call and then shows a loading indicator with
 * "cargando". Every result callback hides the indicator again. On success the view is updated
 * before the indicator is hidden, and on error it is hidden first.
 */
package com.dradatro.baupdatedatausermodule.ui.questions

import com.dradatro.baupdatedatausermodule.data.model.BAUQuestionsModel
import com.dradatro.baupdatedatausermodule.data.response.SecurityQuestions

class BAUQuestionsPresenter(private val view:BAUQuestionsContract.View) :BAUQuestionsContract.Presenter,
    BAUQuestionsContract.Model.DataListener {

    /**
     * The model is built with this presenter as its listener, so its results arrive through the
     * three DataListener methods below.
     */
    private val model: BAUQuestionsContract.Model = BAUQuestionsModel(this)

    override fun getSecurityQuestions(matricula: String) {
        model.getSecurityQuestions(matricula)
        view.showLottie(true,"cargando")
    }

    override fun onError(message: String) {
        view.showLottie(false)
        view.onError(message)
    }

    override fun onSuccessGetQuestions(response: List<SecurityQuestions>) {
       view.onSuccessGetQuestions(response)
        view.showLottie(false)
    }

    override fun onSuccessValidateQuestions() {
        view.onSuccessValidateQuestions()
        view.showLottie(false)
    }

    override fun validateSecurityQuestions(
        respuesta1: String,
        respuesta2: String,
        matricula: String,
        idPregunta1: String,
        idPregunta2: String
    ) {
        model.validateSecurityQuestions(
            respuesta1,respuesta2,matricula, idPregunta1, idPregunta2
        )
        view.showLottie(true,"cargando")
    }
}
