/*
 * Carries an operation's status: an integer code, message type, message, detail, and datosSalida,
 * the only nullable field.
 */
package com.dradatro.findestablishmentsmodule.nuevo.io.model.response

data class Response(
	val codigoOperacion: Int,
	val tipoMensaje: String,
	val mensaje: String,
	val detalleMensaje: String,
	val datosSalida: String?
) {

	override fun toString(): String {
		return "Response(codigoOperacion=$codigoOperacion, tipoMensaje=$tipoMensaje, " +
				"mensaje=$mensaje, detalleMensaje=$detalleMensaje, datosSalida=$datosSalida)"
	}
}
