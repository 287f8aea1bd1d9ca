/*
 * Reasons an amount can fail validation, each emitted inside DataState.Error by the presenter.
 */
package com.dradatro.atmmodule.confirmamount.data

enum class ErrorType {
    AMOUNT_ZERO,
    AMOUNT_MAX,
    AMOUNT_MAX_USER,
    AMOUNT_MAX_DAILY,
    NOT_DIV
}
