/*
 * Sets out how the security-question step is split into three parts: the view asks the presenter
 * to load two questions or check two answers, and the presenter passes each request to the model.
 * The model replies through DataListener. Its callbacks match the view's result methods one to
 * one, so the presenter can hand each result straight on.
 */
package com.dradatro.baupdatedatausermodule.ui.questions

import com.dradatro.baupdatedatausermodule.data.response.SecurityQuestions

interface BAUQuestionsContract {
    interface Model {
        interface DataListener {
            fun onSuccessGetQuestions(response: List<SecurityQuestions>)
            fun onSuccessValidateQuestions()
            fun onError(message: String)
        }
        fun getSecurityQuestions(matricula: String)
        fun validateSecurityQuestions(
            respuesta1: String,
            respuesta2: String,
            matricula: String,
            idPregunta1: String,
            idPregunta2: String
        )
    }
    interface View {
        fun onSuccessGetQuestions(response: List<SecurityQuestions>)
        fun onSuccessValidateQuestions()
        fun onError(message:String)
        /**
         * Only this method has a default parameter, so callers can hide the indicator without
         * giving a message.
         */
        fun showLottie(bool: Boolean, message: String? = null)
    }
    interface Presenter{
        fun getSecurityQuestions(matricula: String)
        fun validateSecurityQuestions(
            respuesta1: String,
            respuesta2: String,
            matricula: String,
            idPregunta1: String,
            idPregunta2: String
        )
    }
}
