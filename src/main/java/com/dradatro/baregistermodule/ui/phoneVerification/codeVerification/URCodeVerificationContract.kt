/*
 * Defines the roles of the phone code verification screen. The View shows results, the countdown
 * and the loader, the Presenter takes user actions, and the Model runs the network calls. The
 * DataListener carries the Model's outcomes back. Results flow from Model to DataListener to View,
 * and each one arrives as a ready-to-show message string.
 */
package com.dradatro.baregistermodule.ui.phoneVerification.codeVerification

import com.dradatro.baregistermodule.data.model.datauser.BARDataUser

interface URCodeVerificationContract {

    interface View {
        fun successGenerateConfirmationCode(messageSuccess: String)
        fun successValidateConfirmationCode(messageSuccess :String)
        fun errorCodeGeneration(message: String)
        fun errorCodeValidation(message: String)
        fun updateCountDownTime(timeLeft: String)
        fun enableResendCodeVerification(enable: Boolean)
        fun nextImportantDocs()
        fun showLottieLoad(message: String, show: Boolean)
    }

    interface Presenter {
        fun sendCodeConfirm(dataUser: BARDataUser)
        fun validateConfirmationCode( phoneNumber: String,confirmationCode: String,matricula: String)
    }

    interface Model {
        fun generateCodeConfirm(dataUser: BARDataUser)
        fun validationConfirmationCode(phoneNumber: String, confirmationCode: String, matricula: String)
    }

    /**
     * Implemented by the presenter; its methods are called from asynchronous network callbacks,
     * not on return from the Model calls.
     */
    interface DataListener {
        fun successGenerateConfirmationCode(message: String)
        fun successValidateConfirmationCode(message: String)
        fun errorCodeGeneration(message: String)
        fun errorCodeValidation(message: String)
    }

}
