/*
 * Names the actions the send-to screen can ask its host to perform.
 */
package com.dradatro.batransferbazmodule.sendto

enum class HandlerSendToActions {
    CLOSE,
    GO_TO_NEW_ACCOUNT,
    GO_TO_NEW_ACCOUNT_WITH_DATA,
    SHOW_LOTTIE,
    DIALOG_UNREGISTER_FREQUENT,
    GO_TO_SEARCH,
    GO_TO_AIRBAZ
}
