/*
 * Declares the MVP interfaces for creating a password. The View shows field errors, password-rule
 * indicators, mismatch messages and the continue button state. The Presenter validates the fields
 * and checks that both passwords match.
 */
package com.dradatro.baregistermodule.ui.createPassword

interface URCreatePasswordContract {

    interface Model

    interface View {

        fun clearEditTextError(idView: Int)
        fun showEditTextError(idView: Int)
        fun changeValidatorsStatus(id: Int, status: Boolean)
        fun clearPasswordValidators()
        fun noMatchPassword()
        fun enableContinue(enable: Boolean)
        fun showLottieLoad(message: String, show: Boolean)

    }

    interface Presenter {
        fun validateField(idView: Int, value: String): Boolean
        fun validatePassword(value: String): Boolean
        fun validatePasswordsFields(password: String, confPassword: String)
    }

    /**
     * URCreatePasswordModel takes this listener in its constructor.
     */
    interface DataListener

}
