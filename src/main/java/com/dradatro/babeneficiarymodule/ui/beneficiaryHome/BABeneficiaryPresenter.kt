/*
 * Connects the beneficiary home view to its model. Each request method turns the loading animation
 * on and asks the model for data. The model answers through the DataListener callbacks, which turn
 * the animation off and pass the result or error message to the view. validateMaximumPercentage
 * runs without the model: it adds up the percentages to decide whether adding, saving and the
 * limit warning are shown.
 */
package com.dradatro.babeneficiarymodule.ui.beneficiaryHome

import android.content.Context
import com.dradatro.babeneficiarymodule.data.model.Beneficiary

class BABeneficiaryPresenter(
    private val beneficiaryHomeView: BABeneficiaryContract.View,
    private val context: Context
) : BABeneficiaryContract.Presenter, BABeneficiaryContract.DataListener {

    /**
     * The model receives this presenter as its DataListener, so its responses come back to the
     * callback methods of this same instance.
     */
    private val model: BABeneficiaryContract.Model = BABeneficiaryModel(this, context)

    override fun getBeneficiaries() {
        beneficiaryHomeView.showLottieLoad("Cargando...", true)
        model.requestBeneficiaries()
    }

    /**
     * Failure and error are handled the same way: hide the loader, then show the message.
     */
    override fun beneficiaryFailure(message: String) {
        beneficiaryHomeView.showLottieLoad("", false)
        beneficiaryHomeView.showBeneficiaryError(message)
    }

    override fun beneficiaryError(message: String) {
        beneficiaryHomeView.showLottieLoad("", false)
        beneficiaryHomeView.showBeneficiaryError(message)
    }

    /**
     * An empty list also hides the add-beneficiary flow before the list is given to the view.
     */
    override fun beneficiaryList(beneficiariesList: ArrayList<Beneficiary>) {
        if (beneficiariesList.isEmpty()) {
            beneficiaryHomeView.showAddBeneficiaryFlow(false)
        }
        beneficiaryHomeView.showLottieLoad("", false)
        beneficiaryHomeView.onBeneficiariesObtained(beneficiariesList)
    }

    override fun sendConfirmationCode() {
        beneficiaryHomeView.showLottieLoad("Cargando...", true)
        model.requestConfirmationCode()
    }

    override fun confirmationCodeSuccess() {
        beneficiaryHomeView.showLottieLoad("", false)
        beneficiaryHomeView.confirmationCodeSuccess()
    }

    override fun confirmationCodeFailure(message: String) {
        beneficiaryHomeView.showLottieLoad("", false)
        beneficiaryHomeView.confirmationCodeFailure(message)
    }

    override fun saveBeneficiaries(beneficiaryList: ArrayList<Beneficiary>, confirmationCode: String) {
    }

    /**
     * The sum is an integer compared against 100. For example, 40 + 30 = 70 falls in 1..99, so
     * saving stays off and the warning shows. Adding stays open unless three beneficiaries already
     * exist.
     */
    override fun validateMaximumPercentage(beneficiaryList: ArrayList<Beneficiary>) {
        var acumulado = 0
        for (beneficiary in beneficiaryList) {
            acumulado += beneficiary.percentage
        }
        if (acumulado in 1..99) {
            beneficiaryHomeView.enableSaveButton(false)
            // Three beneficiaries is the cap, so adding closes even while the total is short of
            // 100.
            if (beneficiaryList.size == 3) {
                beneficiaryHomeView.showAddBeneficiaryFlow(false)
            } else {
                beneficiaryHomeView.showAddBeneficiaryFlow(true)
            }
            beneficiaryHomeView.showWarningLimitPercentage(true)
        } else if (acumulado == 100) {
            beneficiaryHomeView.showAddBeneficiaryFlow(false)
            beneficiaryHomeView.showWarningLimitPercentage(false)
            beneficiaryHomeView.enableSaveButton(true)
        } else if (acumulado > 100) {
            beneficiaryHomeView.enableSaveButton(false)
            beneficiaryHomeView.enableSaveButton(false)
            beneficiaryHomeView.showAddBeneficiaryFlow(false)
            beneficiaryHomeView.showWarningLimitPercentage(true)
        } else if (acumulado == 0) {
            beneficiaryHomeView.showAddBeneficiaryFlow(true)
            beneficiaryHomeView.showWarningLimitPercentage(false)
            beneficiaryHomeView.enableSaveButton(false)
        }
    }
}
