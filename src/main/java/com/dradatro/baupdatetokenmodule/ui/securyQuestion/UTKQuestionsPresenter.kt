/*
 * Passes security question calls from the view straight to the model and each model callback
 * straight back to the view. Unlike the OTP presenter it never touches the loader, so the fragment
 * shows and hides it itself. The model is built with this presenter as its listener.
 */
package com.dradatro.baupdatetokenmodule.ui.securyQuestion

import com.dradatro.baupdatetokenmodule.data.model.UTKQuestionsModel
import com.dradatro.baupdatetokenmodule.data.response.UTKGetQuestionsResponse

class UTKQuestionsPresenter(private val view: UTKQuestionsContract.View):
  UTKQuestionsContract.Presenter,
  UTKQuestionsContract.Model.DataListener {
  private val model: UTKQuestionsContract.Model = UTKQuestionsModel(this)

  override fun getSecurityQuestions() {
    model.getSecurityQuestions()
  }

  override fun onError(message: String) {
    view.onError(message)
  }

  override fun onSuccessGetQuestions(response: List<UTKGetQuestionsResponse>) {
    view.onSuccessGetQuestions(response)
  }

  override fun onSuccessValidateQuestions() {
    view.onSuccessValidateQuestions()
  }

  override fun validateSecurityQuestions(
    respuesta1: String,
    respuesta2: String,
    idPregunta1: String,
    idPregunta2: String
  ) {
    model.validateSecurityQuestions(respuesta1, respuesta2, idPregunta1, idPregunta2)
  }

}
