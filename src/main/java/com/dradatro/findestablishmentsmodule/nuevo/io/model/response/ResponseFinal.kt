/*
 * Holds a branch's ids, name, coordinates and address as six strings, none of which may be null,
 * unlike in BranchOffices.
 */
package com.dradatro.findestablishmentsmodule.nuevo.io.model.response

data class ResponseFinal(
	val idTienda: String,
	val idSucursal: String,
	val tienda: String,
	val latitud: String,
	val longitud: String,
	val direccion: String,
) {
	override fun toString(): String {
		return "ResponseFinal(idTienda=$idTienda, idSucursal=$idSucursal, tienda=$tienda, " +
				"latitud=$latitud, longitud=$longitud, direccion=$direccion)"
	}
}
