/*
 * Holds the list of BranchOffices records carried in one reply.
 */
package com.dradatro.findestablishmentsmodule.nuevo.io.model.response

data class BAFEResponseOut(
	val sucursales: List<BranchOffices>
) {
	override fun toString(): String {
		return "BAFEResponseOut(sucursales=$sucursales)"
	}
}
