/*
 * Wraps a single Response as the top-level reply object.
 */
package com.dradatro.findestablishmentsmodule.nuevo.io.model.response

data class BAFEResponse(
	val respuesta: Response
) {
	override fun toString(): String {
		return "BAFEResponse(respuesta=$respuesta)"
	}
}
