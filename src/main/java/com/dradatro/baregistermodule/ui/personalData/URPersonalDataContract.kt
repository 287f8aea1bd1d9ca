/*
 * Declares the view-presenter contract for the personal-data registration step. The View enables
 * the continue action, shows or clears field errors and dialogs, and builds a BARDataUser from its
 * inputs. The Presenter checks each entry, often pairing an input value with the matching value
 * from a BARDataUserCurp.
 */
package com.dradatro.baregistermodule.ui.personalData

import com.dradatro.baregistermodule.data.model.curp.BARDataUserCurp
import com.dradatro.baregistermodule.data.model.datauser.BARDataUser

interface URPersonalDataContract {

    interface View {

        fun enableContinue(enable: Boolean)

        fun buildBADataUser(): BARDataUser

        fun showEditTextError(idView: Int)

        fun clearEditTextError(idView: Int)

        fun showEmailComparisonError(message: String)

        fun showDialogError(title: String, message: String)

    }

    interface Model

    interface Presenter {

        fun registerIntent(userData: BARDataUserCurp)

        /**
         * idView links the result to showEditTextError and clearEditTextError, which take the same
         * view id.
         */
        fun validateField(idView: Int, value: String, isRequired: Boolean): Boolean

        fun validateNames(inputNames: String, serverFistName: String, serverSecondName: String): Boolean

        /**
         * The whole BARDataUserCurp is passed here, while the other checks take single compared
         * strings.
         */
        fun validateLastNames(
            inputLastName: String,
            inputSurname: String,
            serverUserdata: BARDataUserCurp,
        ): Boolean

        fun validateBirthday(inputBirthday: String, serverBirthday: String): Boolean

        fun validateGender(inputGender: String, serverGender: String): Boolean

        fun validateEmail(email: String, emailCompare: String): Boolean

        fun validatePhoneNumber(inputPhone: String, serverPhone: String): Boolean

        fun validateServerEmail(inputEmail: String, serverEmail: String): Boolean
    }

}
