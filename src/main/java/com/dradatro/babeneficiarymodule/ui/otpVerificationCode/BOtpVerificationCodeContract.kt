/*
 * Declares the four roles of the confirmation-code screen. The View shows the loader and the
 * outcomes, and the Presenter takes user requests. The Model sends the code and save requests. The
 * DataListener carries the Model's asynchronous results back; the Presenter implements it and
 * relays them to the View.
 */
package com.dradatro.babeneficiarymodule.ui.otpVerificationCode

import com.dradatro.babeneficiarymodule.data.model.Beneficiary

interface BOtpVerificationCodeContract {
    interface View{
        fun showLottieLoad(message: String, show: Boolean)
        fun beneficiariesSaveFailure(message: String)
        fun beneficiariesSavedSuccess()
        fun confirmationCodeFailure(message: String)
        fun successGenerateConfirmationCode()
    }
    interface Presenter{
        fun sendCodeConfirm()
        fun saveBeneficiaryList(beneficiaryList: ArrayList<Beneficiary>,
                                confirmationCode: String)
    }
    interface Model{
        fun generateCodeConfirm()
        fun saveBeneficiaryList(beneficiaryList: ArrayList<Beneficiary>,
                                confirmationCode: String)
    }
    interface DataListener{
        fun beneficiariesSaveFailure(message: String)
        fun beneficiariesSavedSuccess()
        fun confirmationCodeFailure(message: String)
        fun confirmationCodeSuccess()
    }
}
