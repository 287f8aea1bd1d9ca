/*
 * An immutable value with an expiry string, a tarjetaDig string and an Int estatus, compared by
 * its fields.
 */
package com.dradatro.badigitalcardmodule.ui.priteRixView.data.response

data class PriteRixResponse(
    val fechaExp: String,
    val tarjetaDig: String,
    val estatus: Int
)
