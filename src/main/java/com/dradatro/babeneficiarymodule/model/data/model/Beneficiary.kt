/*
 * Holds one beneficiary as personal data, an address and an integer percentage, and derives
 * display text from them. The derived properties are recomputed on each read from the mutable
 * fields, so changes to personalData or address show up at once. The relationship comes from
 * passing personalData.relationship to BABERelationship.createById.
 */
package com.dradatro.babeneficiarymodule.model.data.model

import protection.strings.StringDecoder

/**
 * Class Beneficiary
 *
 * @constructor
 * @property personalData representa los datos personales del beneficiario.
 * @property address representa la direccion del beneficiario.
 * @property percentage representa el porcentaje asignado al beneficiario.
 */
data class Beneficiary(
    var personalData: PersonalData,
    var address: Address,
    var percentage: Int
) {

    override fun toString(): String {
        return StringDecoder.decode("12951") + personalData + StringDecoder.decode("12952") + address +
                StringDecoder.decode("12953") + percentage + StringDecoder.decode("12954")
    }

    val fullName: String
        get() {
            // Joins name, lastName and surname in that order, with this one separator between each
            // pair; empty parts still get their separators.
            val separator = StringDecoder.decode("12944")
            return StringBuilder().apply {
                append(personalData.name)
                append(separator)
                append(personalData.lastName)
                append(separator)
                append(personalData.surname)
            }
                .toString()
        }

    val relationship: BABERelationship
        get() = BABERelationship.createById(relationshipId = personalData.relationship)

    val shortAddress: String
        get() {
            val shortAddressBuilder = StringBuilder()
            shortAddressBuilder.append(address.street)
            shortAddressBuilder.append(StringDecoder.decode("12946"))
            shortAddressBuilder.append(address.extNumber)
            // Street and extNumber are always appended, but the interior number and its prefix are
            // added only when intNumber is non-null and non-empty.
            if (!address.intNumber.isNullOrEmpty()) {
                shortAddressBuilder.append(StringDecoder.decode("12947"))
                shortAddressBuilder.append(address.intNumber)
            }
            return shortAddressBuilder.toString()
        }

    /**
     * Requires non-empty name and lastName, since substring(0, 1) throws otherwise.
     */
    fun getCapitalInitials(): String = StringBuilder().apply {
        append(personalData.name
            .substring(0, 1)
            .capitalize())
        append(personalData.lastName
            .substring(0, 1)
            .capitalize())
    }
        .toString()
}
