/*
 * Contracts for the security question step: presenter and model both load the questions and check
 * two answers against their question ids, and the model reports results through DataListener,
 * whose methods mirror the View's.
 */
package com.dradatro.baupdatetokenmodule.ui.securyQuestion

import com.dradatro.baupdatetokenmodule.data.response.UTKGetQuestionsResponse

interface UTKQuestionsContract {
  interface Presenter {
    fun getSecurityQuestions()
    fun validateSecurityQuestions(
      respuesta1: String,
      respuesta2: String,
      idPregunta1: String,
      idPregunta2: String
    )
  }

  interface Model {
    fun getSecurityQuestions()
    fun validateSecurityQuestions(
      respuesta1: String,
      respuesta2: String,
      idPregunta1: String,
      idPregunta2: String
    )

    interface DataListener {
      fun onError(message: String)
      fun onSuccessGetQuestions(response: List<UTKGetQuestionsResponse>)
      fun onSuccessValidateQuestions()
    }
  }

  interface View {
    fun onError(message: String)
    fun onSuccessGetQuestions(response: List<UTKGetQuestionsResponse>)
    fun onSuccessValidateQuestions()
    /**
     * Shows the loader when bool is true, with an optional message, and hides it otherwise.
     */
    fun showLottie(bool: Boolean, message: String? = null)
  }
}
