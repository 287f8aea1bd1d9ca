/*
 * Declares a presenter contract with one operation that takes an email string to validate.
 */
package com.dradatro.baclarificationmodule.addemail

interface BACLAddEmailContract {
    interface BACLAddEmailPresenter {
        fun validateEmail(email:String)
    }
}
