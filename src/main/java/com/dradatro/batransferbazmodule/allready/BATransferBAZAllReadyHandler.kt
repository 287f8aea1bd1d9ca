/*
 * Names the three actions the all-ready view reports to its fragment.
 */
package com.dradatro.batransferbazmodule.allready

enum class BATransferBAZAllReadyHandler {
    CLOSE,
    GO_TO_ACCOUNT_FRAGMENT,
    EDIT_CLICKED
}
