/*
 * Holds the fields for updating one notification, identified by its notification id.
 */
package com.dradatro.bienestarazteca.data.domain.request.fragmentnotifications

data class BAUpdateNotificationRequest(
	val codigoSesion: String,
	val idCanal: Int,
	val idNotificacion: String,
	val idPais: String,
	val numeroTelefono: String
)
