/*
 * Holds notification query fields, all required, with the channel id as an Int.
 */
package com.dradatro.bienestarazteca.data.domain.request.fragmentnotifications

data class BAGetNotificationsRequest(
	val idCanal: Int,
	val idPais: String,
	val matricula: String,
	val numeroTelefono: String,
	val codigoSesion: String
)
