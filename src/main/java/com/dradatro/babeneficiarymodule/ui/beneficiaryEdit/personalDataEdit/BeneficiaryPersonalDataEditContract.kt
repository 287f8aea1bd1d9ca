/*
 * Splits the personal-data edit screen in two: the presenter checks the birthday and field input,
 * and reports failures through the view's dialog, birthday-clearing and field-error calls.
 */
package com.dradatro.babeneficiarymodule.ui.beneficiaryEdit.personalDataEdit

interface BeneficiaryPersonalDataEditContract {

    interface Presenter {
        fun isBeneficiaryAdult(stgBirthday: String)
        fun validateField(idView: Int, value: String, isRequired: Boolean): Boolean
    }

    interface View {
        fun showSimpleDialog(title: String, message: String, btnAccept: String, btnNegative: String)
        fun clearBeneficiaryBirthday()
        fun showEditTextError(idView: Int)
    }


}
