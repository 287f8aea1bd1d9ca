/*
 * Carries the balance request fields with no defaults, so callers supply every value.
 */
package com.dradatro.bienestarazteca.data.domain.request.fragmenthome

data class BAGetSaldoRequest(

	var idPais: String,
	var numeroTelefono: String,
	var idCanal: String,
	var codigoSesion: String
)
