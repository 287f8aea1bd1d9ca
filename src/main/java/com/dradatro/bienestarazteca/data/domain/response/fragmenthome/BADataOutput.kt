/*
 * Gson model that reads the balance from the JSON key saldo as text.
 */
package com.dradatro.bienestarazteca.data.domain.response.fragmenthome

import com.google.gson.annotations.SerializedName

data class BADataOutput (
	@SerializedName("saldo")
	var balance: String,
)
