/*
 * Events the summary screen reports to its fragment's handler lambda.
 */
package com.dradatro.batransferbazmodule.summary

enum class BATransferBAZSummaryHandler {
    CLOSE, EDIT_CLICKED, GO_TO_CHECK_TOKEN
}
