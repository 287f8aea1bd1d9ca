/*
 * Names the reasons an amount is rejected: zero, over a fixed maximum, or over the user's limit.
 */
package com.dradatro.batransferbazmodule.amount.data

enum class ErrorType {
    AMOUNT_ZERO, AMOUNT_MAX, AMOUNT_MAX_USER
}
