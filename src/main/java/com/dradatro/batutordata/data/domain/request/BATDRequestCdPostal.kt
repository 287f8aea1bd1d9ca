/*
 * Holds a postal code and a country id, both as strings, for a postal-code request.
 */
package com.dradatro.batutordata.data.domain.request

data class BATDRequestCdPostal(
	var codigoPostal: String,
	var idPais: String
)
