/*
 * Lists the actions the voucher screen can report to its handler.
 */
package com.dradatro.batransferbazmodule.voucher

enum class BATransferBAZVoucherActionsHandler {

    SHOW_LOTTIE,

    GO_TO_HOME,

    SHOW_NOTIFICATION,

    ERROR_VOUCHER,

    REQUEST_WRITE_EXTERNAL_STORAGE,
}
