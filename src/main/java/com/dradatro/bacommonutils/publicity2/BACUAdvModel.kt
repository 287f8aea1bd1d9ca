/*
 * Matches the remote JSON object whose data array lists advertising entries.
 */
package com.dradatro.bacommonutils.publicity2

data class BACUAdvModel(
    val data: List<BACUAdvData>
)
