/*
 * Gson-mapped state entry pairing an id with a name read from the "nombre" key.
 */
package com.dradatro.batutordata.data.response

import protection.strings.StringDecoder

import com.google.gson.annotations.SerializedName

/**
 * id has no annotation, so Gson matches the JSON key "id".
 */
data class BATDStatesResponse(
	val id: String,
	@SerializedName("nombre") val name: String,
) {
	override fun toString(): String {
		return StringDecoder.decode("35519")+ id +StringDecoder.decode("35520")+ name +StringDecoder.decode("35521")
	}
}
