/*
 * Pairs a Presenter and a View for the beneficiary personal-data form. The view hands field
 * values, the birthday and percentages to the Presenter, which validates them. The Presenter then
 * calls back into the View to show errors or dialogs and to clear rejected inputs.
 */
package com.dradatro.babeneficiarymodule.ui.beneficiaryAdd.beneficiaryPersonalData

import com.dradatro.babeneficiarymodule.data.model.Beneficiary
import java.util.ArrayList

interface BeneficiaryPersonalDataContract {
    interface Presenter{
        fun validateField(idView : Int, value : String, isRequired : Boolean) : Boolean
        fun isBeneficiaryAdult(stgBirthday: String)

        fun validateMaximumPercentage(beneficiaryList: ArrayList<Beneficiary>, newPercent: Int)
    }

    interface View{
        fun showEditTextError(idView : Int)
        fun showSimpleDialog(title : String, message : String, btnAccept : String, btnNegative : String)
        fun clearBeneficiaryBirthday()

        fun clearBeneficiaryPercent()
    }
}
