/*
 * Declares the contract between an address screen and its presenter. The presenter looks up
 * colonies by postal code and validates fields. It reports back through the View callbacks for the
 * loader, errors, the colony list and state/municipality autofill.
 */
package com.dradatro.babeneficiarymodule.ui.beneficiaryAdd.beneficiaryPersonalData.direccionBenef

interface BeneficiaryAddressContract {
    interface View{
        fun showDialogError(title: String, message: String)
        fun showLottieLoad(message: String, show : Boolean)
        fun showEditTextError(idView: Int)
        fun checkFocusTxtCodePostal()
        fun changedDataSpinnerColony(listColonies: Collection<String>?)
        fun showSimpleDialog(
            title: String, message: String,
            btnAccept: String, btnNegative: String
        )
        fun autocompleteAddressData(state: String, municipality: String)
    }
    interface Presenter{
        fun getColonies(idView : Int , postalCode: String)
        fun validatePostalCode(idView: Int, value: String): Boolean
        fun validateField(idView: Int, value: String, isRequired: Boolean): Boolean
    }
}
