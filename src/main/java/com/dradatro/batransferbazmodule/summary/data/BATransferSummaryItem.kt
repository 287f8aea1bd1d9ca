/*
 * One summary row; the defaults give a card icon, empty texts, no edit link and the INFO type.
 */
package com.dradatro.batransferbazmodule.summary.data

import com.dradatro.batransferbazmodule.R

data class BATransferSummaryItem(
    val icon: Int = R.drawable.batra_ic_card,
    val title: String = "",
    val message: String = "",
    val showEdit: Boolean = false,
    val type: BATransferSummaryItemType = BATransferSummaryItemType.INFO
)
