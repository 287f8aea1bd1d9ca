/*
 * Mutable record of personal, address and contact values, all nullable strings defaulting to null,
 * so BATDTutorData() starts empty and can be filled field by field.
 */
package com.dradatro.batutordata.data.model

data class BATDTutorData(
    var apMother: String? = null,
    var apFather: String? = null,
    var street: String? = null,
    var zipCode: String? = null,
    var colony: String? = null,
    var email: String? = null,
    var entityBirth: String? = null,
    var state: String? = null,
    var birthday: String? = null,
    var gener: String? = null,
    var municipy: String? = null,
    var name: String? = null,
    var noExt: String? = null,
    var noInt: String? = null,
    var phoneNumberTutor: String? = null,
    var secondName: String? = null,
)
