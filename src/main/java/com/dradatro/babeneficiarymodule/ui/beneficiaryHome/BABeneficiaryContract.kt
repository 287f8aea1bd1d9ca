/*
 * Defines the contracts for the beneficiary home screen: a model that requests beneficiaries and a
 * confirmation code, a listener that receives those results or error messages, a presenter the
 * view calls, and the view callbacks the presenter drives.
 */
package com.dradatro.babeneficiarymodule.ui.beneficiaryHome

import com.dradatro.babeneficiarymodule.data.model.Beneficiary

import java.util.ArrayList

interface BABeneficiaryContract {

    /**
     * Results a Model hands back; each error or failure carries only a message string.
     */
    interface DataListener {

        fun beneficiaryError(message: String)

        fun beneficiaryFailure(message: String)

        fun beneficiaryList(beneficiariesList: ArrayList<Beneficiary>)

        fun confirmationCodeSuccess()

        fun confirmationCodeFailure(message: String)
    }

    interface Model {

        fun requestBeneficiaries()

        fun requestConfirmationCode()
    }

    interface Presenter {

        fun getBeneficiaries()

        fun sendConfirmationCode()

        fun saveBeneficiaries(beneficiaryList: ArrayList<Beneficiary>, confirmationCode: String)

        fun validateMaximumPercentage(beneficiaryList: ArrayList<Beneficiary>)
    }

    interface View {

        fun showAddBeneficiaryFlow(show: Boolean)

        fun onBeneficiariesObtained(beneficiariesList: ArrayList<Beneficiary>)

        fun showBeneficiaryError(message: String)

        fun showLottieLoad(message: String, show: Boolean)

        fun confirmationCodeSuccess()

        fun confirmationCodeFailure(message: String)

        fun showWarningLimitPercentage(show: Boolean)

        fun enableSaveButton(enable: Boolean)
    }

}
