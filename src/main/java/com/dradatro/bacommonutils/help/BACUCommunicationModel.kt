/*
 * Pairs an integer id with an optional untyped payload, which defaults to null.
 */
package com.dradatro.bacommonutils.help

data class BACUCommunicationModel(
    val idPermission: Int,
    val data: Any? = null
)
