package com.dradatro.bamobileservices.data.domain

import com.dradatro.bamobileservices.data.domain.response.BAMFrequentNumberResponse

/**
 * @param name nombre.
 * @param number numero telefonico.
 * @param initials iniciales.
 * @param typeContact tipo de contacto.
 */
data class BAMSDataContact(
    var name: String,
    var number: String,
    var initials: String,
    var typeContact: Int = CONTACT
) {

    /**
     * Allowed typeContact values; the constructor defaults to CONTACT (0).
     */
    companion object{
        const val CONTACT = 0
        const val MY_CONTACT = 1
        const val FREQUENT = 2
        const val HEADER = 3
    }

    /**
     * Copies number then name into the response; initials and typeContact are dropped.
     */
    fun getToFrequentNumberResponse(): BAMFrequentNumberResponse
        = BAMFrequentNumberResponse(number, name)
}
