/*
 * Declares the view, presenter and model roles for saving security questions and an alternative
 * number. The model reports back through DataListener, where the Int service tells the listener
 * which save finished or failed.
 */
package com.dradatro.basecurityquestions.presenters.Contracts

interface SQPreguntasDeSegContract{
    interface View {
        fun showLottie (message :String? = null, bool: Boolean)
        fun onSuccess(service: Int)
        fun onError(message: String, service: Int)
    }
    interface Presenter {
        fun saveSecurityQuestions(q1: String, idq1: Int, q2: String, idq2: Int)
        fun saveAlternativeNumber (alternativeNumber: String)
    }
    interface Model {
        fun saveSecurityQuestions(q1: String, idq1: Int, q2: String, idq2: Int)
        fun saveAlternativeNumber (alternativeNumber: String)
        interface DataListener {
            fun onSuccess(service: Int)
            fun onError(message: String, service: Int)
        }
    }
}
