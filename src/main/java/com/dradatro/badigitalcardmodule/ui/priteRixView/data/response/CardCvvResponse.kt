/*
 * Holds a single CVV string, fixed once the object is built.
 */
package com.dradatro.badigitalcardmodule.ui.priteRixView.data.response

class CardCvvResponse(
    val cvv: String
)
