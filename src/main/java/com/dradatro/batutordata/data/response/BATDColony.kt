/*
 * Holds one colony description; toString wraps it between two decoded text fragments.
 */
package com.dradatro.batutordata.data.response

import protection.strings.StringDecoder

data class BATDColony(
	var descripcion: String
) {
	override fun toString(): String {
		return StringDecoder.decode("35500")+ descripcion +StringDecoder.decode("35501")
	}
}
