/*
 * Gson-mapped postal-code lookup result: the state, municipality and the list of colonies for that
 * code.
 */
package com.dradatro.batutordata.data.response

import protection.strings.StringDecoder

import com.google.gson.annotations.SerializedName

data class BATDResponseDirectionCodePostal (
	@SerializedName("estado") var estado: String,
	@SerializedName("municipio") var municipio: String,
	@SerializedName("colonias") var colonias: List<BATDColony>
){
	/**
	 * Concatenates each field between decoded fragments; colonies uses List.toString, which calls
	 * each BATDColony.toString.
	 */
	override fun toString(): String {
		return StringDecoder.decode("35511")+ estado +StringDecoder.decode("35512")+ municipio +
			StringDecoder.decode("35513")+ colonias +StringDecoder.decode("35514")
	}
}
