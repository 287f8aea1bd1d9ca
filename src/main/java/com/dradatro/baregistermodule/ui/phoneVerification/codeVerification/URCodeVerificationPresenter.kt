/*
 * Connects the code verification view to its model. User actions go from the view to the model,
 * and the model's asynchronous results return through this class's DataListener methods and reach
 * the view unchanged.
 */
package com.dradatro.baregistermodule.ui.phoneVerification.codeVerification

import android.content.Context

import com.dradatro.baregistermodule.data.model.datauser.BARDataUser

class URCodeVerificationPresenter(private val codeVerificationCodeView: URCodeVerificationContract.View,   private val context: Context) : URCodeVerificationContract.Presenter, URCodeVerificationContract.DataListener {
    /**
     * Passing this as the listener routes every model result back through this presenter; one
     * model is kept for the presenter's lifetime.
     */
    private val model: URCodeVerificationContract.Model = URCodeVerificationModel(this, context)
    override fun errorCodeGeneration(message: String) {
        codeVerificationCodeView.errorCodeGeneration(message)
    }

    override fun errorCodeValidation(message: String) {
        codeVerificationCodeView.errorCodeValidation(message)
    }

    override fun sendCodeConfirm(dataUser: BARDataUser) {
        // The loader is shown before the request is sent; this class never calls showLottieLoad
        // with false.
        codeVerificationCodeView.showLottieLoad("Cargando...", true)
        model.generateCodeConfirm(dataUser)
    }

    override fun successGenerateConfirmationCode(message: String) {
        codeVerificationCodeView.successGenerateConfirmationCode(message)
    }

    override fun successValidateConfirmationCode(message: String) {
        codeVerificationCodeView.successValidateConfirmationCode(message)
    }

    override fun validateConfirmationCode(phoneNumber: String, confirmationCode: String, matricula: String) {
        // Unlike sendCodeConfirm, no loader is shown here before the validation request.
        model.validationConfirmationCode(phoneNumber, confirmationCode, matricula)
    }
}
