/*
 * Drives the security-verification screen by passing the view's requests to
 * BAMModelQuestionSecurity and turning the model's callbacks into view updates. The requests are:
 * load the questions, check two answers, and check codigoPostal with colonia. Each request first
 * shows a loading animation, and every callback hides it before doing anything else. A successful
 * answer or address check moves the view to its next step. A failed check passes the model's
 * message to the view.
 */
package app.unblock.verification

import android.content.Context
import app.config.AppConfig
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUAuthClientRetrofit
import com.dradatro.bacommonutils.config.encrypt.rsa.cifrados.BACUCipherRSA
import com.dradatro.unblockmodule.model.BAMModelQuestionSecurity
import com.dradatro.unblockmodule.model.questions.SecurityQuestions
import com.dradatro.unblockmodule.presenters.contracts.BAMContractQuestionSecurity
import com.google.gson.Gson
import retrofit2.Retrofit
import app.util2.showLottie

class SecurityQuestionsPresenter(context: Context, val view: BAMContractQuestionSecurity.questionSecurityView): BAMContractQuestionSecurity.questionSecurityPresenter,BAMContractQuestionSecurity.questionSecurityModel.DataListener{

    val retrofit: Retrofit
    val model: BAMModelQuestionSecurity

    /**
     * The client is built once, at construction, so the address is deciphered only then; the model
     * is created afterwards because it needs that client.
     */
    init {
        // The service address is stored RSA-encrypted
        retrofit = BACUAuthClientRetrofit.getRetrofit(context, BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrl))
        // Passing this makes the presenter the model's DataListener, which is how the callbacks
        // below are reached.
        model = BAMModelQuestionSecurity(this, retrofit, Gson())
    }

    override fun getQuestions() {
        view.showLottie("Cargando...", true)
        model.getSecurityQuestions()
    }

    override fun validateQuestions(r1: String, r2: String, idP1: String, idP2: String) {
        view.showLottie("validando", true)
        // The four arguments reach the model unchanged and in the same order.
        model.validateSecurityQuestions(r1, r2, idP1, idP2)
    }

    override fun validateAddress(codigoPostal: String, colonia: String) {
        view.showLottie("Validando...", true)
        model.validateAddress(codigoPostal, colonia)
    }

    override fun onSuccessPeticion(questions: List<SecurityQuestions>) {
        view.showLottie(show = false)
        view.showQuestion(questions)
    }

    /**
     * A failed or cancelled request only hides the loader; no message is shown and the view stays
     * on its step.
     */
    override fun onErrorPeticion() {
        view.showLottie(show = false)
    }

    override fun onCancelPeticion() {
        view.showLottie(show = false)
    }

    override fun onSuccessValidationQuestions() {
        view.showLottie(show = false)
        view.nextViewStep()
    }

    override fun onErrorValidateQuestions(errorMessage: String) {
        view.showLottie(show = false)
        view.showError(errorMessage)
    }

    override fun onSuccessAddress() {
        view.showLottie(show = false)
        view.nextViewStep()
    }

    override fun onErrorValidationAddress(errorMessage: String) {
        view.showLottie(show = false)
        view.showError(errorMessage)
    }

    /**
     * Unlike the two validation successes, this callback does not call nextViewStep and only hides
     * the loader.
     */
    override fun onSuccessQuestions() {
        view.showLottie(show = false)
    }


}
