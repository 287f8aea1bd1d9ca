/*
 * Pairs a phone number with an alias and converts the pair into a BAMSDataContact.
 */
package com.dradatro.bamobileservices.data.domain.response

import com.dradatro.bamobileservices.data.domain.BAMSDataContact
import com.dradatro.bamobileservices.util.getInitials

data class BAMFrequentNumberResponse(
    val numero: String,
    val alias: String
) {
    /**
     * A getter with no backing field, so a new contact is built on every access.
     */
    val toDataContact: BAMSDataContact
        get() {
            // Splitting on single spaces makes each word of the alias, including empty pieces from
            // repeated spaces, a separate argument to getInitials.
            val initials = getInitials(*alias.split(" ").toTypedArray())
            return BAMSDataContact(
                alias,
                numero,
                initials
            )
        }
}
