/*
 * One advertising entry; fetch keeps it when enabled or forceShow, ordered by priority.
 */
package com.dradatro.bacommonutils.publicity2

data class BACUAdvData(
    val priority: Int,
    val advertising: String,
    val environment: String,
    val enabled: Boolean,
    val forceShow: Boolean
)
