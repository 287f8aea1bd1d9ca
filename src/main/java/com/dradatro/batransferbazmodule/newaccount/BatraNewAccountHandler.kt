/*
 * Fixed set of states and next steps for the new-account flow.
 */
package com.dradatro.batransferbazmodule.newaccount

enum class BatraNewAccountHandler {
    CLOSE,
    GO_TO_ALL_READY,
    GO_TO_CONTACTS,
    LOADING,
    ERROR
}
