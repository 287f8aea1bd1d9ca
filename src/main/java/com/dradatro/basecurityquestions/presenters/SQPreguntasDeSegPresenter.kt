/*
 * Sits between a view and SQPreguntasDeSegModel. Each save call first shows the loading animation
 * with a message, then hands the data to the model. The model calls back onSuccess or onError, and
 * each callback hides the animation before forwarding the same service code to the view.
 */
package com.dradatro.basecurityquestions.presenters

import android.content.Context

import com.dradatro.basecurityquestions.models.SQPreguntasDeSegModel
import com.dradatro.basecurityquestions.presenters.Contracts.SQPreguntasDeSegContract

class SQPreguntasDeSegPresenter(
    private val view: SQPreguntasDeSegContract.View,
    context: Context
) : SQPreguntasDeSegContract.Presenter, SQPreguntasDeSegContract.Model.DataListener{

    /**
     * Passing this as the listener sends the model's callbacks to onSuccess and onError below.
     */
    private val model : SQPreguntasDeSegContract.Model = SQPreguntasDeSegModel(this, context)

    override fun saveSecurityQuestions(q1: String, idq1: Int, q2: String, idq2: Int) {
        view.showLottie("cargando", true)
        model.saveSecurityQuestions(q1, idq1, q2, idq2)
    }

    override fun saveAlternativeNumber(alternativeNumber: String) {
        view.showLottie("cargando", true)
        model.saveAlternativeNumber(alternativeNumber)
    }

    override fun onSuccess(service: Int) {
        // The loader is switched off before the view is notified, so the view's handler runs with
        // it already hidden.
        view.showLottie(null, false)
        view.onSuccess(service)
    }

    override fun onError(message: String, service: Int) {
        view.showLottie(null, false)
        view.onError(message, service)
    }


}
