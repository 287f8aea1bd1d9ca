/*
 * Card summary holding date, number and status but no CVV field, with equality and copy from the
 * data class.
 */
package com.dradatro.badigitalcardmodule.ui.priteRixView.data

data class PriteRixData(
    val expirationDate : String,
    val cardNumber : String,
    val estatus : Int,
){
    override fun toString(): String {
        return "PriteRixData(expirationDate=$expirationDate, cardNumber=$cardNumber, estatus=$estatus)"
    }
}
