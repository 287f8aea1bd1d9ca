/*
 * Declares the presenter contract for validating a phone number in a suspending call.
 */
package com.dradatro.baclarificationmodule.addphone

interface BACLAddPhoneContract {

    interface BACLAddPhonePresenter {
        suspend fun validatePhone(phone: String)
    }
}
