/*
 * Declares the MVP interfaces for the address screen. The presenter asks the View to show or hide
 * the loader and errors, fill the state and municipality fields, and reload the colony spinner.
 * The Model interface has no members.
 */
package com.dradatro.baregistermodule.ui.address

/** URAddressContract
 * Clase que contiene las interfaces para los objetos MVP, conexion entre
 * presenter y vista.
 *
 */
interface URAddressContract {

    interface Model

    interface View {
        fun autocompleteAddressData(state: String, municipality: String)
        fun showDialogError(title: String, message: String)

        fun clearEditTextError(idView: Int)
        fun showEditTextError(idView: Int)
        fun showLottieLoad(message: String, show: Boolean)

        //check focus
        fun checkFocusTxtCodePostal ()
        /**
         * URAddressPresenter passes null here after a failed or cancelled lookup, and a list,
         * possibly empty, after a successful one.
         */
        fun changedDataSpinnerColony (listColonies: Collection<String>? )
        fun enableContinue(enable: Boolean)
    }

    interface Presenter {
        fun getColonies(idView: Int, postalCode : String)
        fun validateField(idView: Int, value: String, isRequired: Boolean) : Boolean
        /**
         * The first overload checks the typed value's format; the second compares the typed code
         * with the code the server returns.
         */
        fun validatePostalCode(idView: Int, value: String): Boolean
        fun validatePostalCode(inputCp: String, serverCp: String): Boolean
    }

}
