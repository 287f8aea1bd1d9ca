/*
 * Immutable value pairing a session string with a started flag.
 */
package com.dradatro.bacommonutils.model

data class BACUDataSession(
	val lastSession: String,
	val started: Boolean
)
