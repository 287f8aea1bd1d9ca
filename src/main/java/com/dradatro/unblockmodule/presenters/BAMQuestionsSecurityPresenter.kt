/*
 * Drives the security-question and address checks of a step flow. It forwards the view's requests
 * to BAMModelQuestionSecurity and receives the results back as the model's DataListener. Each
 * request method shows the view's loading animation before calling the model, and every callback
 * hides it again. Successful validations move the view to its next step, and validation errors
 * show a message.
 */
package com.dradatro.unblockmodule.presenters

import android.content.Context

import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUAuthClientRetrofit
import com.dradatro.bacommonutils.common.BACUCommons
import com.dradatro.bacommonutils.config.encrypt.rsa.cifrados.BACUCipherRSA
import com.dradatro.unblockmodule.model.BAMModelQuestionSecurity
import com.dradatro.unblockmodule.model.questions.SecurityQuestions
import com.dradatro.unblockmodule.presenters.contracts.BAMContractQuestionSecurity
import com.google.gson.Gson

import protection.strings.StringDecrypter

import retrofit2.Retrofit

class BAMQuestionsSecurityPresenter (context:Context,private val view: BAMContractQuestionSecurity.questionSecurityView): BAMContractQuestionSecurity.questionSecurityPresenter, BAMContractQuestionSecurity.questionSecurityModel.DataListener{

    /**
     * Built when the presenter is constructed, and the context is used only here; the base URL is
     * what BACUCipherRSA.decipherAlgorithmRSA returns for BACUCommons.BASE_URL_DEV.
     */
    private val retrofit: Retrofit = BACUAuthClientRetrofit.getRetrofit(context, BACUCipherRSA.decipherAlgorithmRSA(BACUCommons.BASE_URL_DEV))
    /**
     * Passes this presenter as the listener, so the model reports back through the callback
     * methods below.
     */
    private val model = BAMModelQuestionSecurity(this, retrofit, Gson())

    override fun getQuestions() {
        view.showLottie(StringDecrypter.decrypt("42500"),true)
        model.getSecurityQuestions()
    }

    override fun validateQuestions(answer1: String, answer2: String, idP1: String, idP2: String) {
        view.showLottie(StringDecrypter.decrypt("42511"),true)
        model.validateSecurityQuestions(answer1, answer2, idP1, idP2)
    }

    override fun onSuccessPeticion(questions: MutableList<SecurityQuestions>) {
        view.showLottie(show = false)
        view.showQuestion(questions)
    }

    /**
     * Only hides the loading animation, with no step change or message.
     */
    override fun onSuccessQuestions() {
        view.showLottie(show = false)
    }

    override fun onErrorValidateQuestions(errorMessage: String) {
        view.showLottie(show = false)
        view.showError(errorMessage)
    }

    override fun onSuccessValidationQuestions() {
        view.showLottie(show = false)
        view.nextViewStep()
    }

    /**
     * Failed or cancelled requests only hide the animation and show no message, unlike the
     * validation errors.
     */
    override fun onErrorPeticion() {
        view.showLottie(show = false)
    }

    override fun onCancelPeticion() {
        view.showLottie(show = false)
    }

    override fun validateAddress(codigoPostal: String, colonia: String) {
        view.showLottie(StringDecrypter.decrypt("42506"),true)
        model.validateAddress(codigoPostal, colonia)
    }

    override fun onSuccessAddress() {
        view.showLottie(show = false)
        view.nextViewStep()
    }

    override fun onErrorValidationAddress(errorMessage: String) {
        view.showLottie(show = false)
        view.showError(errorMessage)
    }
}
