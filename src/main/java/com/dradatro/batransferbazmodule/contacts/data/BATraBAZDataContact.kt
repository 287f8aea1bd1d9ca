/*
 * Holds one contact's name, number, initials and an integer type code that defaults to CONTACT;
 * toString serializes the record to a JSON string through Gson.
 */
package com.dradatro.batransferbazmodule.contacts.data

import com.google.gson.Gson

data class BATraBAZDataContact(
    var name: String,
    var number: String,
    var initials: String,
    var typeContact: Int = CONTACT
) {

    override fun toString(): String {
        return Gson().toJson(this)
    }

    companion object {
        const val MY_CONTACT = 1
        const val CONTACT = 0
        const val FREQUENT = 2
        const val HEADER = 3
    }

}
