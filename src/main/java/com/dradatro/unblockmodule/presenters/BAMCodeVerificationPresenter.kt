/*
 * Sits between a code-verification view and its model. Each request method first shows the view's
 * loading animation with a decrypted message, then asks the model. The model is built with this
 * presenter as its listener and reports back through the callbacks below, which hide the animation
 * or pass navigation and errors to the view.
 */
package com.dradatro.unblockmodule.presenters

import android.content.Context

import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUAuthClientRetrofit
import com.dradatro.bacommonutils.common.BACUCommons
import com.dradatro.bacommonutils.config.encrypt.rsa.cifrados.BACUCipherRSA
import com.dradatro.unblockmodule.model.BAMModelCodeVerification
import com.dradatro.unblockmodule.presenters.contracts.BAMContractCodeVerification
import com.google.gson.Gson

import protection.strings.StringDecrypter
import app.util2.showLottie

class BAMCodeVerificationPresenter(
    context: Context,
    val view: BAMContractCodeVerification.codeVerificationView) :
    BAMContractCodeVerification.codeVerificationPresenter, BAMContractCodeVerification.codeVerificationModel.BAdataListener {
    /**
     * The client is built once per presenter, from a base URL deciphered with the RSA helper.
     */
    private val retrofit = BACUAuthClientRetrofit.getRetrofit(context,BACUCipherRSA.decipherAlgorithmRSA(BACUCommons.BASE_URL_DEV))
    /**
     * Because this is a var, replacing it changes where later requests go; a new model only
     * reports back here if it is given this presenter as its listener.
     */
    var model: BAMModelCodeVerification = BAMModelCodeVerification(this,retrofit, Gson())

    /**
     * tipoConsumo is passed to the model unchanged.
     */
    override fun senCodeVerification(tipoConsumo : Int) {
        this.view.showLottie(StringDecrypter.decrypt("42481"),true)
        this.model.getCodeVerification(tipoConsumo)
    }

    /**
     * This path calls validateCode without tipoConsumo; the alternative path uses validateOTP with
     * it.
     */
    override fun validateCodeVerification(code: String) {
        this.view.showLottie(StringDecrypter.decrypt("42483"),true)
        this.model.validateCode(code)
    }

    override fun validateCodeVerificationAlternative(code: String,tipoConsumo: Int) {
        this.view.showLottie(StringDecrypter.decrypt("42485"),true)
        this.model.validateOTP(code,tipoConsumo)
    }

    // The animation name keeps its default; only visibility is set
    override fun onSuccessPeticion() {
        this.view.showLottie(show = false)
    }

    /**
     * Error and cancel only hide the animation; any message reaches the view through seeError.
     */
    override fun onErrorPeticion() {
        this.view.showLottie(show = false)
    }

    override fun onCancelPeticion() {
        this.view.showLottie(show = false)
    }

    /**
     * This does not hide the animation itself; that is left to the success callback.
     */
    override fun nextView() {
        this.view.nextView()
    }

    override fun seeError(msg: String) {
        this.view.seeError(msg)
    }
}
