/*
 * Immutable ticket record of four strings and a visibleClose flag; money and date are kept as
 * text.
 */
package com.dradatro.bacommonutils.model

data class BACUDataTicketV2(
    val title: String,
    val subTitle: String,
    val money: String,
    val date: String,
    val visibleClose: Boolean
)
