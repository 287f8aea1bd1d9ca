/*
 * Carries a person's contact and relationship details as immutable strings, with equality and copy
 * generated by the data class.
 */
package com.dradatro.babeneficiarymodule.model.data.model

import protection.strings.StringDecoder

data class PersonalData(
    val name: String,
    val lastName: String,
    val surname: String,
    val birthday: String,
    val relationship: String,
    val email: String,
    val phoneNumber: String,
    val lada: String,
    val extension: String
) {
    /**
     * Replaces the generated toString, so the text around each value comes from
     * StringDecoder.decode lookups.
     */
    override fun toString(): String {
        // One key in a consecutive run comes before each field, in declaration order, plus one
        // closing key.
        return StringDecoder.decode("12980") + name +
                StringDecoder.decode("12981") + lastName +
                StringDecoder.decode("12982") + surname +
                StringDecoder.decode("12983") + birthday +
                StringDecoder.decode("12984") + relationship +
                StringDecoder.decode("12985") + email +
                StringDecoder.decode("12986") + phoneNumber +
                StringDecoder.decode("12987") + lada +
                StringDecoder.decode("12988") + extension +
                StringDecoder.decode("12989")
    }
}
