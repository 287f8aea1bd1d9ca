/*
 * Connects the confirmation screen's View to BOtpVerificationCodeModel. Each user request shows a
 * loading animation and then starts the matching Model call. The Model's asynchronous results come
 * back through this class, acting as DataListener, and are forwarded to the View.
 */
package com.dradatro.babeneficiarymodule.ui.otpVerificationCode

import android.content.Context

import com.dradatro.babeneficiarymodule.data.model.Beneficiary

class BOtpVerificationCodePresenter(
    private val otpVerificationCodeView: BOtpVerificationCodeContract.View,
    context: Context):BOtpVerificationCodeContract.Presenter, BOtpVerificationCodeContract.DataListener {
    /**
     * The Model is created with this presenter as its listener, so the results of both requests
     * return to the methods below.
     */
    private var model: BOtpVerificationCodeContract.Model = BOtpVerificationCodeModel(this, context)
    /**
     * Both save outcomes hide the loader first, so the View handles the result with the loading
     * state already cleared.
     */
    override fun beneficiariesSaveFailure(message: String) {
        otpVerificationCodeView.showLottieLoad("", false)
        otpVerificationCodeView.beneficiariesSaveFailure(message)
    }

    override fun beneficiariesSavedSuccess() {
        otpVerificationCodeView.showLottieLoad("", false)
        otpVerificationCodeView.beneficiariesSavedSuccess()
    }

    /**
     * A confirmation-code failure hides the loader from sendCodeConfirm before reaching the view;
     * success goes straight to the view.
     */
    override fun confirmationCodeFailure(message: String) {
        otpVerificationCodeView.showLottieLoad("", false)
        otpVerificationCodeView.confirmationCodeFailure(message)
    }

    override fun confirmationCodeSuccess() {
        otpVerificationCodeView.successGenerateConfirmationCode()
    }

    /**
     * The loader is shown before the request starts, because the Model's reply can only arrive
     * later through a listener callback.
     */
    override fun sendCodeConfirm() {
        otpVerificationCodeView.showLottieLoad("Cargando...", true)
        model.generateCodeConfirm()
    }

    override fun saveBeneficiaryList(beneficiaryList: ArrayList<Beneficiary>,
        confirmationCode: String ) {
        otpVerificationCodeView.showLottieLoad("Cargando...", true)
        model.saveBeneficiaryList(beneficiaryList, confirmationCode)
    }
}
