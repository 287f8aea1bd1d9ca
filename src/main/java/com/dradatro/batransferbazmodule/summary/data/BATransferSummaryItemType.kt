/*
 * Kinds of summary rows; the adapter tells them apart by ordinal.
 */
package com.dradatro.batransferbazmodule.summary.data

enum class BATransferSummaryItemType (value: Int){
    INFO(1),
    MONEY(2),
    BUTTON(3)
}
