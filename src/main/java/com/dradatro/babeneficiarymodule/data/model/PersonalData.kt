/*
 * Holds a beneficiary's contact details. The relationship field stores a code that
 * BABERelationship.createById resolves.
 */
package com.dradatro.babeneficiarymodule.data.model

data class PersonalData (
    val name: String,
    val lastName: String,
    val surname: String,
    val birthday: String,
    val relationship: String,
    val email: String,
    val phoneNumber: String,
    val lada: String,
    val extension: String,
)
