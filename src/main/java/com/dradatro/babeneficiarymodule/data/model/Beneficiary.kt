/*
 * Holds one beneficiary's personal data, address and percentage, and derives display strings and
 * the relationship constant from them.
 */
package com.dradatro.babeneficiarymodule.data.model

data class Beneficiary (
    var personalData: PersonalData,
    var address: Address,
    var percentage: Int
) {
    val fullName: String
        get() = "${personalData.name} ${personalData.lastName} ${personalData.surname}"

    /**
     * Both name and lastName must be non-empty, or substring throws.
     */
    val capitalInitials: String
        get() = "${personalData.name.substring(0,1).uppercase()}${personalData.lastName.substring(0,1).uppercase()}"

    /**
     * For street "Reforma", extNumber "12" and intNumber "3", this gives "Reforma 12 Int. 3". A
     * null or empty intNumber drops the interior part.
     */
    val shortAddress: String get() {
        val builder = StringBuilder()
        builder.append(address.street)
        builder.append(" ")
        builder.append(address.extNumber)
        address.intNumber?.let {
            if (it.isNotEmpty()) {
                builder.append(" Int. ")
                builder.append(address.intNumber)
            }
        }
        return builder.toString()
    }

    /**
     * Looked up again on each read.
     */
    val relationship get() = BABERelationship.createById(personalData.relationship)
}
