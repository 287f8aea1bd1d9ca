/*
 * Declares three enum constants that name actions and carry no behavior of their own.
 */
package com.dradatro.batransferbazmodule.amount

enum class BATransferBAZAmountHandler {
    HIDE_KEYBOARD, GO_TO_ABSTRACT, CLOSE
}
