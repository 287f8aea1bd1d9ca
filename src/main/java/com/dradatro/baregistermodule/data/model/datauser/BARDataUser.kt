/*
 * A mutable holder for the entries in a user's registration form: names, birth date parts, CURP,
 * address, contact details, photo, consent flags, folio and tutor data. Most fields start as null,
 * while a few start as empty strings. The fields are filled one at a time as the user moves
 * through the flow, and the full birth date is built only when it is read.
 */
package com.dradatro.baregistermodule.data.model.datauser

import com.dradatro.baregistermodule.data.model.dadatutor.BARDataTutor

class BARDataUser {
    var name: String? = null
    var secondName: String? = ""
    var paternalSurname: String? = null
    var surname: String? = null
    var birthDay: String? = null
    var birthMonth: String? = null
    var birthYear: String? = null
    /**
     * Joins the parts with "/" only when all three are non-null, so "05", "11" and "1990" give
     * "05/11/1990"; otherwise it returns null, and the parts are never checked or padded.
     */
    val birthDayDDMMYYYY: String?
        get() {
            if (birthDay != null && birthMonth != null && birthYear != null) {
                return StringBuilder(birthDay!!)
                    .append(SEPARATOR).append(birthMonth!!)
                    .append(SEPARATOR).append(birthYear!!).toString()
            }
            return null
        }

    var curp: String? = null
    var street: String? = null
    var numberIn: String? = ""
    var numberStreet: String? = null
    var y: String? = null
    var colony: String? = null
    var municipality: String? = null
    var cdPostal: String? = null
    var state: String? = null
    var cellular: String? = null
    var email: String? = null
    var alternativePhone: String? = null
    var base64Photo: String? = null
    var isCheckedContract: Boolean = false
    var isCheckedBanca: Boolean = false
    var isCheckedRequest: Boolean = false
    var noticeTermsConditions: String? = null
    var noticePrivate: String? = null
    var matricula: String? = ""
    var idFolio: String? = ""
    var dataTutor: BARDataTutor? = null
    var liveWithTutor: Boolean? = null
    var codeConfirmNum: String? = null

    /**
     * This is declared below the getter but set when the object is built, so the getter always
     * sees it.
     */
    val SEPARATOR = "/"
}
