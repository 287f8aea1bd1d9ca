/*
 * Mirrors the address contract for the editing screen, with the same presenter operations and view
 * callbacks. The one difference is that showLottieLoad takes a nullable message, so implementers
 * must handle a null text when the loader is toggled.
 */
package com.dradatro.babeneficiarymodule.ui.beneficiaryAdd.beneficiaryPersonalData.direccionBenef

interface BeneficiaryAddressEditContract {
    interface View{
        fun showDialogError(title: String, message: String)
        fun showLottieLoad(message: String?, show : Boolean)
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
