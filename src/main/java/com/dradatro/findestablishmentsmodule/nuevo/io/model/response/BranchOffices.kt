/*
 * Describes one branch with ten string fields, where only latitud is non-null.
 */
package com.dradatro.findestablishmentsmodule.nuevo.io.model.response

data class BranchOffices(
	val direccion: String?,
	val idSucursal: String?,
	val idTienda: String?,
	val idTipoTienda: String?,
	val latitud: String,
	val longitud: String?,
	val operaciones: String?,
	val sucursal: String?,
	val tienda: String?,
	val tipoTienda: String?
) {
	/**
	 * Lists every field in declaration order, in the same shape a data class prints by default.
	 */
	override fun toString(): String {
		return "BranchOffices(direccion=$direccion, idSucursal=$idSucursal, idTienda=$idTienda, " +
				"idTipoTienda=$idTipoTienda, latitud=$latitud, longitud=$longitud, operaciones=$operaciones, " +
				"sucursal=$sucursal, tienda=$tienda, tipoTienda=$tipoTienda)"
	}
}
