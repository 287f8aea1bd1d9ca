/*
 * Declares the phone-registration contract: the View shows errors, loading and navigation, the
 * Presenter validates input and sends the confirmation code, and Model lists code generation and
 * validation.
 */
package com.dradatro.baregistermodule.ui.phoneVerification

import com.dradatro.baregistermodule.data.model.datauser.BARDataUser

interface URPhoneNumberRegisterContract {


    interface Model {
        fun generateCodeConfirm(dataUser: BARDataUser)
        fun validateCodeConfirm()
    }

    interface View {
        fun nextConfirmationCode()
        fun showDialogError(title: String, message: String)
        fun showEditTextError()
        fun enableContinue(enable: Boolean)
        fun showLottieLoad(message: String, show: Boolean)
    }

    interface Presenter {
        fun sendCodeConfirm(dataUser: BARDataUser)
        fun validatePhone(value: String)
    }
}
